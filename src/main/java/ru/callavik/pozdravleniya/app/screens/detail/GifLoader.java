/*
 * Downloads a named picture from a configured base address into a directory, publishing
 * whole-percent progress while bytes are copied. doInBackground builds the address with getPath,
 * reads the content length, runs FileUtils.deleteAllByPrefix on the directory, then streams the
 * body to a file named with the prefix. Progress reaches the weak progress callback, and
 * onPostExecute hands the file, or null after any exception, to the weak download callback before
 * reporting 100. The base address is static, so once set it is shared by all instances.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

import android.os.AsyncTask;
import android.util.Log;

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

import ru.callavik.pozdravleniya.app.net.models.ConfigDTO;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.FileUtils;
import ru.callavik.pozdravleniya.app.util.StringUtil;

/**
 * Downloads one picture by name into fileDirs and reports percent progress. Any failure yields
 * null.
 */
public class GifLoader extends AsyncTask<String, Integer, File> {
    private static final String UTF_8 = "UTF-8";
    private static final String PREFIX = "sharePostcard";
    private static final int FIRST_PARAM = 0;
    private String fileDirs;
    /**
     * Shared across instances and empty until a config with values is found; while it is empty,
     * getPath returns only the encoded name.
     */
    private static String pictureUri = "";
    /**
     * Weak references let the callbacks' owners be collected while the task runs; a cleared
     * reference skips delivery.
     */
    private final WeakReference<ImageDownloadCallback> callback;
    private final WeakReference<FileLoaderProgressCallBack> progressCallback;

    public GifLoader(String fileDirs, ImageDownloadCallback callback, FileLoaderProgressCallBack progressCallback) {
        this.fileDirs = fileDirs;
        this.callback = new WeakReference<>(callback);
        this.progressCallback = new WeakReference<>(progressCallback);
    }

    @Override
    protected File doInBackground(String... param) {
        String urlParam = param[FIRST_PARAM];
        File file = null;
        InputStream input = null;
        OutputStream output = null;
        try {
            // If the base address was never set, the address has no protocol, so the URL
            // constructor throws and the task returns null.
            URL url = new URL(getPath(urlParam));
            URLConnection connection = url.openConnection();
            connection.connect();
            // The length comes from this connection, but the bytes are read through a separate
            // stream that url.openStream opens.
            int lengthOfFile = connection.getContentLength();
            input = new BufferedInputStream(url.openStream(), 8192);

            File directory = new File(fileDirs);
            if (!directory.exists()) {
                directory.mkdirs();
            }

            // The saved name is the prefix plus the unencoded name, so a.gif is stored as
            // sharePostcarda.gif.
            String newName = PREFIX + urlParam;
            file = new File(directory, newName);
            FileUtils.deleteAllByPrefix(directory, PREFIX);

            output = new FileOutputStream(file);

            byte data[] = new byte[1024];

            int total = 0;
            int progress = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                output.write(data, 0, count);
                total += count;

                // For example, 512 of 2048 bytes gives 25. A value is published only when the
                // rounded percent changes, and only when the length is known.
                int curProgress = Math.round((float) total / lengthOfFile * 100);
                if (lengthOfFile > 0 && progress != curProgress) {
                    publishProgress(progress = curProgress);
                }
            }

            output.flush();
            output.close();
            input.close();
        } catch (Exception e) {
            Log.d(getClass().getCanonicalName(), e.getMessage(), e);
            CrashlyticsUtils.logException(e);
            // Any failure, including one during the copy, reports null rather than the partly
            // written file.
            file = null;
        } finally {
            // Closes what the failure left open; closing again after success does nothing.
            try {
                if (output != null) output.close();
                if (input != null) input.close();
            } catch (Exception ignored) {
            }
        }
        return file;
    }

    private String getPath(String name) throws UnsupportedEncodingException {
        if (StringUtil.isEmpty(pictureUri)) {
            ConfigDTO configs = ConfigUtil.getConfigData().getConfigs();
            if (configs != null) {
                // This is only filled when configs exist; later calls reuse the stored value
                // without reading the config again.
                pictureUri = configs.getCdnLink() + "/posts/big/";
            }
        }
        // Encoding turns a name like my pic.gif into my+pic.gif.
        return pictureUri + URLEncoder.encode(name, UTF_8);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        final FileLoaderProgressCallBack progressCallback = this.progressCallback.get();
        if (progressCallback != null) {
            // Passes one less than the published percent, so 25 is shown as 24; a full 100 comes
            // only from onPostExecute.
            progressCallback.updateProgress(values[FIRST_PARAM] - 1);
        }
    }

    @Override
    protected void onPostExecute(File file) {
        final ImageDownloadCallback callback = this.callback.get();
        final FileLoaderProgressCallBack progressCallback = this.progressCallback.get();
        // Both callbacks must still be alive; if either was collected, neither the file nor the
        // final 100 is delivered.
        if (callback != null && progressCallback != null) {
            callback.storeFile(file);
            progressCallback.updateProgress(100);
        }
    }

}
