/*
 * Callback that receives the downloaded file, or null when the download failed.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

import java.io.File;

public interface ImageDownloadCallback {

  void storeFile(File file);
}
