/*
 * Builds share intents and hands each one, with a freshly built list of share targets, to
 * ShareHelper, which shows the bottom-sheet chooser. The service passes itself along, and
 * ShareHelper gives it to the item adapter. The two entry points differ in the intent, in the
 * analytics event for the fallback button, and in whether a postcard id is given, which decides
 * whether the sent-postcard counter goes up.
 */
package ru.callavik.pozdravleniya.app.services.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.AnalyticsTags;
import ru.callavik.pozdravleniya.app.screens.main.NavigationCallback;
import ru.callavik.pozdravleniya.app.screens.share.ShareItem;
import ru.callavik.pozdravleniya.app.screens.share.utils.ShareConsts;
import ru.callavik.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.callavik.pozdravleniya.app.services.share.helpers.ShareHelper;

public class ShareServiceImpl implements ShareService {

    private GetShareElementsHelper shareElementsHelper;
    private ShareHelper helper;

    public ShareServiceImpl(Context context, ShareHelper helper, GetShareElementsHelper elementsHelper) {
        this.helper = helper;
        this.shareElementsHelper = elementsHelper;
    }

    @Override
    public void initShareAppDialog(Activity activity) {
        Intent intent = helper.initShareAppIntent();
        // A null postcardId keeps an app invite from counting as a sent postcard.
        helper.initShareDialog(intent, activity, this, null, AnalyticsTags.INVITE_FRIENDS_CHOOSE_ANOTHER, getShareElements());
    }

    @Override
    public void initSharePostcard(Activity activity, Uri imagePath, String postcardId, String extension, NavigationCallback navigationCallback) {
        Intent intent = initSharePostcardIntent(imagePath, extension);
        helper.initShareDialog(intent, activity, this, postcardId, AnalyticsTags.SHARE_POSTCARD_CHOOSE_ANOTHER, getShareElements());
    }

    @Override
    public void startIntent(Activity activity, Intent intent, String name) {
        helper.startIntent(activity, intent, name);
    }

    @Override
    public Intent initSharePostcardIntent(Uri imagePath, String extension) {
        final Intent intent = new Intent(Intent.ACTION_SEND);
        // The read and write grants let the receiving app open the content Uri it is given.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        intent.putExtra(Intent.EXTRA_STREAM, imagePath);
        // extension is set as the intent's MIME type, with the Uri as its data.
        intent.setDataAndType(imagePath, extension);

        return intent;
    }

    @Override
    public List<ShareItem> getShareElements() {
        List<ShareItem> shareItems = shareElementsHelper.buildItems();

        // Without the ITEM_IS_CLICKED flag, the list keeps the fixed order buildItems produces.
        if (ShareConsts.ITEM_IS_CLICKED) {
            shareElementsHelper.sortShareItem(shareItems);
        }

        return shareItems;
    }
}
