/*
 * Callback that receives integer progress values for a running download.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

public interface FileLoaderProgressCallBack {

  void updateProgress(int currentProgress);
}
