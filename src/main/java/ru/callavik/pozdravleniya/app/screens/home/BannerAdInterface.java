/*
 * Callback that is given a container view to fill with banner content.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;

public interface BannerAdInterface {

    void getView(View view);

}
