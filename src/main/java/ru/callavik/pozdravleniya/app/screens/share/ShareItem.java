/*
 * Holds one share target (package id, icon resource name, title and event label) together with
 * that app's share count and last share time. The count and time are saved through PreferenceUtil
 * in the "share" section, under keys ending in the app id. The constructor loads both values,
 * while iterShareCount and updateShareDate change the field and write it back at once. Building
 * items can also switch on the global ShareConsts.ITEM_IS_CLICKED flag.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.content.Context;

import java.util.Calendar;

import ru.callavik.pozdravleniya.app.screens.share.utils.ShareConsts;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

public class ShareItem {
    private String appId;
    private String icon;
    private String title;
    private String event;
    /**
     * Kept so that later count and date writes can reach the preferences.
     */
    private Context mContext;
    private int sharedCount;
    private long shareDate;

    public ShareItem(String appId, String icon, String title, String event, Context mContext) {
        this.mContext = mContext;
        this.appId = appId;
        this.icon = icon;
        this.title = title;
        this.event = event;
        // Keys are built as prefix plus app id, for example "count-" followed by the package id,
        // so each target app keeps its own counter and date.
        this.sharedCount = PreferenceUtil.getInt(mContext, ShareConsts.SHARE_FIELD, ShareConsts.COUNT_FIELD + appId);
        this.shareDate = PreferenceUtil.getDate(mContext, ShareConsts.SHARE_FIELD, ShareConsts.DATE_FIELD + appId);
        // Once any constructed item has a nonzero stored count, the shared flag turns true.
        // Nothing in this class sets it back to false.
        if ( !ShareConsts.ITEM_IS_CLICKED && this.sharedCount != 0 ) {
            ShareConsts.ITEM_IS_CLICKED = true;
        }
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    String getAppId() {
        return this.appId;
    }

    public String getIcon() {
        return this.icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getEvent() {
        return this.event;
    }

    public int getSharedCount() {
        return this.sharedCount;
    }

    public void iterShareCount() {
        // Increments in memory and then saves the new value, so the field and the stored value
        // stay equal after each call.
        this.sharedCount++;
        PreferenceUtil.setInt(this.mContext, this.sharedCount, ShareConsts.SHARE_FIELD, ShareConsts.COUNT_FIELD + this.appId);
    }

    public void updateShareDate() {
        // Current wall-clock time in milliseconds since the epoch. It is saved straight away under
        // the date key for this app.
        this.shareDate = Calendar.getInstance().getTime().getTime();
        PreferenceUtil.setDate(this.mContext, this.shareDate, ShareConsts.SHARE_FIELD, ShareConsts.DATE_FIELD + this.appId);
    }

    public long getShareDate() {
        return this.shareDate;
    }
}
