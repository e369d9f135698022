/*
 * Contract for the bottom-sheet share chooser: building the invite intent, showing the dialog with
 * its share grid and fallback button, counting sent postcards, and launching an intent through the
 * system chooser.
 */
package ru.callavik.pozdravleniya.app.services.share.helpers;

import android.app.Activity;
import android.content.Intent;

import java.util.List;

import ru.callavik.pozdravleniya.app.screens.share.ShareItem;
import ru.callavik.pozdravleniya.app.services.share.ShareService;

public interface  ShareHelper {
    void initShareDialog(Intent intent, Activity activity, ShareService shareService, String postcardId, String eventName, List<ShareItem> shareItems);

    Intent initShareAppIntent();

    void setupShareDialog(Activity activity, String postcardId, String eventName);

    void iterateSentPostcards();

    void startIntent(Activity activity, Intent intent, String eventName);
}
