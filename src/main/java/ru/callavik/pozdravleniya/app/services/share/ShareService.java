/*
 * Contract for opening the in-app share sheet for the app invite or a postcard image, building the
 * postcard send intent, launching an intent with analytics, and listing share targets.
 */
package ru.callavik.pozdravleniya.app.services.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import ru.callavik.pozdravleniya.app.screens.main.NavigationCallback;
import ru.callavik.pozdravleniya.app.screens.share.ShareItem;

public interface ShareService {
    void initShareAppDialog(Activity activity);

    void initSharePostcard(Activity activity, Uri imagePath, String postcardId, String extension, NavigationCallback navigationCallback);

    void startIntent(Activity activity, Intent intent, String name);

    Intent initSharePostcardIntent(Uri imagePath, String extension);

    List<ShareItem> getShareElements();
}
