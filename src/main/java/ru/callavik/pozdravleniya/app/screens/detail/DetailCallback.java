/*
 * Lets a caller open a given postcard on the detail screen.
 */
package ru.callavik.pozdravleniya.app.screens.detail;

import ru.callavik.pozdravleniya.app.net.models.Postcard;

public interface DetailCallback {

    void goToDetail(Postcard postcard);
}
