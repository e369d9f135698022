/*
 * Builds the list of share targets offered to the user from a fixed set of messengers and social
 * networks plus the device's default SMS app, keeping only those whose package is installed.
 * getShareElements drives the flow: buildItems reads each target's package, icon, title and
 * analytics event from string resources and hands them to addItem, which keeps a target only if
 * isAppAvailable finds its package. When the ShareConsts.ITEM_IS_CLICKED flag is set, the finished
 * list is reordered by past use. With a null context, buildItems yields an empty list,
 * isAppAvailable returns false and getDefaultSMSPackage returns null.
 */
package ru.callavik.pozdravleniya.app.screens.share.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.provider.Telephony;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.common.collect.ComparisonChain;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.rating.AppRatePreferenceHelper;
import ru.callavik.pozdravleniya.app.screens.share.ShareItem;
import ru.callavik.pozdravleniya.app.screens.share.utils.ShareConsts;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;

public class ShareHelperImpl implements ShareHelper {

    /**
     * May be null; each method that reads it checks for null first, and addItem only builds a
     * ShareItem after isAppAvailable has passed that check.
     */
    private Context context;

    public ShareHelperImpl(Context context) {
        this.context = context;
    }

    @Override
    public List<ShareItem> getShareElements() {
        List<ShareItem> items = buildItems();
        // Without the flag the items keep the fixed order produced by buildItems.
        if (ShareConsts.ITEM_IS_CLICKED) {
            sortShareItem(items);
        }
        return items;
    }

    @Override
    public List<ShareItem> buildItems() {
        List<ShareItem> items = new ArrayList<>();
        // The order of the addItem calls is the default display order. SMS comes last and takes
        // its package from the device at runtime instead of from a resource string.
        if (context != null) {
            addItem(items, context.getString(R.string.ok_id), context.getString(R.string.ok_icon), context.getString(R.string.ok_title), context.getString(R.string.ok_event));
            addItem(items, context.getString(R.string.whatsapp_id), context.getString(R.string.whatsapp_icon), context.getString(R.string.whatsapp_title), context.getString(R.string.whatsapp_event));
            addItem(items, context.getString(R.string.viber_id), context.getString(R.string.viber_icon), context.getString(R.string.viber_title), context.getString(R.string.viber_event));
            addItem(items, context.getString(R.string.vk_id), context.getString(R.string.vk_icon), context.getString(R.string.vk_title), context.getString(R.string.vk_event));
            addItem(items, context.getString(R.string.telegram_id), context.getString(R.string.telegram_icon), context.getString(R.string.telegram_title), context.getString(R.string.telegram_event));
            addItem(items, context.getString(R.string.facebook_id), context.getString(R.string.facebook_icon), context.getString(R.string.facebook_title), context.getString(R.string.facebook_event));
            addItem(items, context.getString(R.string.skype_id), context.getString(R.string.skype_icon), context.getString(R.string.skype_title), context.getString(R.string.skype_event));
            addItem(items, context.getString(R.string.tamtam_id), context.getString(R.string.tamtam_icon), context.getString(R.string.tamtam_title), context.getString(R.string.tamtam_event));
            addItem(items, getDefaultSMSPackage(), context.getString(R.string.sms_icon), context.getString(R.string.sms_title), context.getString(R.string.sms_event));
        }
        return items;
    }

    @Override
    public void addItem(List<ShareItem> items, String packageName, String icon, String title, String analyticsAction) {
        // Targets whose package is not installed are dropped without notice, so the list holds at
        // most nine entries and may be empty.
        if (isAppAvailable(packageName)) {
            items.add(new ShareItem(packageName, icon, title, analyticsAction, context));
        }
    }

    @Override
    public void sortShareItem(List<ShareItem> items) {
        // Sorts ascending by shared count with ties broken by share date, then reverses so the
        // most-shared target comes first. Example: A=2, B=5, C=5 with C's date greater than B's
        // sorts to A, B, C and reverses to C, B, A.
        Collections.sort(items, (item1, item2) -> ComparisonChain.start()
                .compare(item1.getSharedCount(), item2.getSharedCount())
                .compare(item1.getShareDate(), item2.getShareDate())
                .result());
        Collections.reverse(items);
    }

    @Override
    public boolean isAppAvailable(String appPackage) {
        if (context == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed.
            // That exception is the "not available" signal, and it is also logged to Crashlytics.
            packageManager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            CrashlyticsUtils.logException(e);
            return false;
        }
    }

    @Override
    public String getDefaultSMSPackage() {
        if (context == null) {
            return null;
        }
        //Getting the default SMS app package on Android 4.4 (API 19) and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // From API 19 the system reports the user's chosen default SMS app directly.
            return Telephony.Sms.getDefaultSmsPackage(context);
        } else {
            //For the older devices.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT)
                    .setType(ShareConsts.SMS_PACK);
            // Older releases have no default-SMS API, so the package comes from the activities
            // that can view the ShareConsts.SMS_PACK MIME type. The entry at index
            // RESOLVE_INFO_NUMBER is taken, and null is returned when nothing matches.
            List<ResolveInfo> apps = context.getPackageManager().queryIntentActivities(sendIntent, 0);
            return !CollectionUtils.isEmpty(apps) ? apps.get(ShareConsts.RESOLVE_INFO_NUMBER).activityInfo.packageName : null;
        }
    }

    @Override
    public void iterateSentPostcards(Context context) {
        // Reads, increments and writes back the sent-postcard counter kept by
        // AppRatePreferenceHelper. It uses the passed context rather than the field, and two calls
        // raise the counter by two.
        int iteratedPostcard = AppRatePreferenceHelper.getActualSentPostcards(context) + 1;
        AppRatePreferenceHelper.setActualSentPostcards(context, iteratedPostcard);
    }
}
