/*
 * Downloads a postcard image by name from a remote address into a local directory on a background
 * thread. It passes start, progress and result events to the main thread. execute schedules
 * downloadFile after 200 ms on a single-thread executor, and each callback event is posted to a
 * main-looper Handler. The caller's callbacks are held weakly, so events for a callback that has
 * been collected are dropped. cancel sets a volatile flag that the copy loop checks on each chunk,
 * shuts the executor down and removes the last posted runnable.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import ru.callavik.pozdravleniya.app.util.FileUtils;
import ru.callavik.pozdravleniya.app.util.StorageUtil;

public class PostcardDownloader {

  private static final String PREFIX = "sharePostcard";
  private static final String UTF_8 = "UTF-8";
  /**
   * Weak references keep this downloader from holding its caller in memory while a download runs.
   */
  private final WeakReference<ImageDownloadCallback> callback;
  private final WeakReference<FileLoaderProgressCallBack> progressCallback;
  private final String fileDirs;
  /**
   * This is not final because downloadFile prepends the prefix to it before naming the local file.
   */
  private String fileName;
  private ScheduledExecutorService downloadFileExecutor;
  /**
   * downloadRunnable keeps only the most recently posted runnable, so cancel can remove that one
   * alone; runnables posted earlier may still run.
   */
  Handler downloadHandler;
  Runnable downloadRunnable;
  /**
   * This is volatile because cancel writes it on the caller's thread while the download thread
   * reads it.
   */
  volatile boolean canceled = false;

  public PostcardDownloader(String fileDirs, ImageDownloadCallback callback,
                            FileLoaderProgressCallBack progressCallback, String fileName) {
    this.fileDirs = fileDirs;
    this.callback = new WeakReference<>(callback);
    this.progressCallback = new WeakReference<>(progressCallback);
    this.fileName = fileName;
  }

  public void execute(Runnable runnable) {
    downloadFileExecutor = Executors.newSingleThreadScheduledExecutor();
    // Every posted event runs on the main thread, whatever thread the download uses.
    downloadHandler = new Handler(Looper.getMainLooper());

    downloadFileExecutor.schedule(() -> {
      downloadFile(new DownloaderCallback() {
        @Override
        public void onInit() {
          // The caller's runnable is posted before the address is even built, so it runs whether
          // or not the download succeeds.
          downloadRunnable = runnable;
          downloadHandler.post(downloadRunnable);
        }

        @Override
        public void onUpdate(int progress) {
          downloadRunnable = () -> onProgressUpdate(progress);
          downloadHandler.post(downloadRunnable);
        }

        @Override
        public void onComplete(File file) {
          downloadRunnable = () -> onPostExecute(file);
          downloadHandler.post(downloadRunnable);
        }

        @Override
        public boolean isCanceled() {
          return canceled;
        }

        @Override
        public void onNotFound() {
          // A failure is delivered as a null file through the same result path as success.
          downloadRunnable = () -> onPostExecute(null);
          downloadHandler.post(downloadRunnable);
        }
      });
    }, 200L, TimeUnit.MILLISECONDS);
  }

  /**
   * Events come in a set order: onInit first, then either onNotFound, or zero or more onUpdate
   * calls followed by onComplete. A cancelled copy ends without onComplete.
   */
  protected void downloadFile(DownloaderCallback callback) {
    OutputStream output = null;
    URL url;
    File file = null;
    if (callback != null) {
      callback.onInit();
    }
    try {
      // If the address cannot be built, the method reports not found and returns before any file
      // is touched.
      url = new URL(getPath(fileName));
    } catch (Exception e) {
      if (callback != null) {
        callback.onNotFound();
      }
      e.printStackTrace();
      return;
    }
    // The stream and the connection are opened separately, and the connection is used only to read
    // the content length.
    try (InputStream input = new BufferedInputStream(url.openStream(), 8192)) {
      URLConnection connection = url.openConnection();
      connection.connect();

      // The length is -1 when the server does not send it, and then no progress is reported.
      int lengthOfFile = connection.getContentLength();

      File directory = new File(fileDirs);
      if (!directory.exists() && !directory.mkdirs()) {
        // without a file the output stream below fails and the download is reported as not found
        file = null;
      } else {
        fileName = PREFIX + fileName;
        file = new File(directory, fileName);
        // This runs while only the File object exists, before the output stream below creates the
        // new file on disk.
        FileUtils.deleteAllByPrefix(directory, PREFIX, fileName);
      }
      output = new FileOutputStream(file);
      byte[] data = new byte[1024];
      int total = 0;
      int count;
      int lastProgress = 0;

      while ((count = input.read(data)) != -1) {
        // A cancelled download stops here; without a file it reports nothing more.
        if (callback != null && callback.isCanceled()) {
          file = null;
          break;
        }
        output.write(data, 0, count);
        total += count;
        // Example: 512 of 2048 bytes gives 25; a callback is sent only when the rounded percent
        // changes, and only when the length is known.
        int percent = Math.round(((float) total / lengthOfFile) * 100f);
        // With a length of -1 the percent is negative, but the length check stops it from being
        // sent.
        if (lengthOfFile > 0 && lastProgress != percent) {
          if (callback != null) {
            callback.onUpdate(percent);
          }
          lastProgress = percent;
        }
      }
      output.flush();
    } catch (Exception e) {
      file = null;
      // Failures that FileUtils classes as interruptions, such as those caused by cancel's
      // shutdownNow, are not reported as not found.
      if (callback != null &&
        !FileUtils.isInterruptedException(e)) {
        callback.onNotFound();
      }
      e.printStackTrace();
    } finally {
      if (output != null) {
        try {
          output.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      // onComplete is reached only after a successful copy, because every failure or cancel path
      // sets file to null.
      if (file != null && callback != null) {
        // For a cancelled copy, neither onComplete nor onNotFound is sent, so the result callback
        // hears nothing.
        callback.onComplete(file);
      }
    }
  }

  private String getPath(String imgName) throws UnsupportedEncodingException {
    // The name is form-encoded before being appended to the base URI, so a space becomes '+'.
    return StorageUtil.getBigPostcardImgUri() + URLEncoder.encode(imgName, UTF_8);
  }

  final void onProgressUpdate(int progress) {
    FileLoaderProgressCallBack callBack = this.progressCallback.get();
    if (callBack != null) {
      // Example: a transfer percent of 100 arrives here as 99, so only onPostExecute sends 100.
      callBack.updateProgress(progress - 1);
    }
  }

  final void onPostExecute(File file) {
    ImageDownloadCallback imageDownloadCallback = this.callback.get();
    FileLoaderProgressCallBack callBack = this.progressCallback.get();
    // Both references must still be alive; if the progress callback has been collected, the file
    // is not delivered either.
    if (imageDownloadCallback != null && callBack != null) {
      imageDownloadCallback.storeFile(file);
      // 100 is sent on failure too, right after storeFile(null).
      callBack.updateProgress(100);
    }
  }

  public void cancel() {
    canceled = true;
    if (downloadFileExecutor != null) {
      // shutdownNow drops the task if it is still inside its 200 ms delay and interrupts it if it
      // is running.
      downloadFileExecutor.shutdownNow();
    }
    if (downloadHandler != null && downloadRunnable != null) {
      downloadHandler.removeCallbacks(downloadRunnable);
    }
  }

  /**
   * isCanceled is polled once per read chunk, so a cancel takes effect at the next chunk boundary.
   */
  public interface DownloaderCallback {
    void onInit();

    void onUpdate(int progress);

    void onComplete(File file);

    boolean isCanceled();

    void onNotFound();
  }
}
