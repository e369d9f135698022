/*
 * Callback that hands an Intent to its implementer to start.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.content.Intent;

public interface ShareCallback {
    void startIntent(Intent intent);
}
