/*
 * Builds the share target list from string resources, keeping a target only when its package is
 * installed, and can reorder that list by how often and how recently each target was used.
 * buildItems calls addItem once per candidate in a fixed order, and addItem asks isAppAvailable.
 * The SMS candidate takes its package from the device's default SMS app rather than from a
 * resource. With a null context the list is empty.
 */
package ru.callavik.pozdravleniya.app.services.share.helpers;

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
import ru.callavik.pozdravleniya.app.screens.share.ShareItem;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;

public class GetShareElementsHelperImpl implements GetShareElementsHelper {
    /**
     * Also handed to every ShareItem that addItem creates.
     */
    private Context mContext;

    public GetShareElementsHelperImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public List<ShareItem> buildItems() {
        List<ShareItem> shareItems = new ArrayList<ShareItem>();

        if (mContext != null) {
            addItem(shareItems, mContext.getString(R.string.ok_id),
                    mContext.getString(R.string.ok_icon),
                    mContext.getString(R.string.ok_title),
                    mContext.getString(R.string.ok_event));

            addItem(shareItems, mContext.getString(R.string.whatsapp_id),
                    mContext.getString(R.string.whatsapp_icon),
                    mContext.getString(R.string.whatsapp_title),
                    mContext.getString(R.string.whatsapp_event));

            addItem(shareItems, mContext.getString(R.string.viber_id),
                    mContext.getString(R.string.viber_icon),
                    mContext.getString(R.string.viber_title),
                    mContext.getString(R.string.viber_event));

            addItem(shareItems, mContext.getString(R.string.vk_id),
                    mContext.getString(R.string.vk_icon),
                    mContext.getString(R.string.vk_title),
                    mContext.getString(R.string.vk_event));

            addItem(shareItems, mContext.getString(R.string.telegram_id),
                    mContext.getString(R.string.telegram_icon),
                    mContext.getString(R.string.telegram_title),
                    mContext.getString(R.string.telegram_event));

            addItem(shareItems, mContext.getString(R.string.facebook_id),
                    mContext.getString(R.string.facebook_icon),
                    mContext.getString(R.string.facebook_title),
                    mContext.getString(R.string.facebook_event));

            addItem(shareItems, mContext.getString(R.string.skype_id),
                    mContext.getString(R.string.skype_icon),
                    mContext.getString(R.string.skype_title),
                    mContext.getString(R.string.skype_event));

            addItem(shareItems, mContext.getString(R.string.tamtam_id),
                    mContext.getString(R.string.tamtam_icon),
                    mContext.getString(R.string.tamtam_title),
                    mContext.getString(R.string.tamtam_event));

            // The SMS entry follows whichever app getDefaultSmsPackage reports, so it changes with
            // the device default. Its package can be null when none is found.
            addItem(shareItems, getDefaultSmsPackage(),
                    mContext.getString(R.string.sms_icon),
                    mContext.getString(R.string.sms_title),
                    mContext.getString(R.string.sms_event));
        }
        // Holds from 0 to 9 items, in the order of the calls above.
        return shareItems;
    }

    @Override
    public void sortShareItem(List<ShareItem> shareItems) {
        // Sorts ascending by share count, then by share date, and then reverses, so the most
        // shared item comes first and ties go to the later date. For example, counts A=5, B=2, C=5
        // with C shared later sort to B, A, C and end as C, A, B. Because the sort is stable,
        // items equal on both keys end up in the reverse of their original order.
        Collections.sort(shareItems,
                (ShareItem left, ShareItem right) -> ComparisonChain.start()
                        .compare(left.getSharedCount(), right.getSharedCount())
                        .compare(left.getShareDate(), right.getShareDate())
                        .result());

        Collections.reverse(shareItems);
    }

    @Override
    public void addItem(List<ShareItem> shareItemList, String packageName, String imageName, String title, String name) {
        if (isAppAvailable(packageName)) {
            shareItemList.add(new ShareItem(packageName, imageName, title, name, mContext));
        }
    }

    private boolean isAppAvailable(String packageName) {
        if (mContext == null) {
            return false;
        }

        PackageManager packageManager = mContext.getPackageManager();
        try {
            // GET_ACTIVITIES only chooses what to load. Success alone means the package is
            // installed, and NameNotFoundException means it is not. That exception is logged to
            // Crashlytics for every absent candidate on each build.
            packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            CrashlyticsUtils.logException(e);
        }

        return false;
    }

    private String getDefaultSmsPackage() {
        if (mContext == null) {
            return null;
        }

        String defaultPackage = null;

        // From KitKat on, the platform reports the default SMS app directly. Earlier versions have
        // no such call, so the package of the first activity that handles viewing the mms-sms type
        // is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            defaultPackage = Telephony.Sms.getDefaultSmsPackage(mContext);
        } else {
            final Intent smsIntent = new Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .setType("vnd.android-dir/mms-sms");

            final List<ResolveInfo> resolveInfos = mContext.getPackageManager().queryIntentActivities(smsIntent, 0);

            // When no activity matches, the result stays null.
            if (!CollectionUtils.isEmpty(resolveInfos)) {
                defaultPackage = resolveInfos.get(0).activityInfo.packageName;
            }
        }

        return defaultPackage;
    }
}
