/*
 * Screen contract for showing the network state and switching between the service and data
 * layouts.
 */
package ru.callavik.pozdravleniya.app.util;

import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public interface BaseView {
    void setState(NetworkState networkState);

    void hideServiceLayout();

    void showDataLayout();
}
