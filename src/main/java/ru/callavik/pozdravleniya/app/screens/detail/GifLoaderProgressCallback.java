/*
 * Callback that receives an integer progress value through updateProgress.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

public interface GifLoaderProgressCallback {
    void updateProgress(int progress);
}
