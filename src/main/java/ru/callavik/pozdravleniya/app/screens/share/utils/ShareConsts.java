/*
 * Constants for the share feature: the preference section, the per-app key prefixes, and one
 * mutable static flag.
 */
package ru.callavik.pozdravleniya.app.screens.share.utils;

public class ShareConsts {
    public static final int RESOLVE_INFO_NUMBER = 0;
    public static final String SHARE_FIELD = "share";
    public static final String SMS_PACK = "vnd.android-dir/mms-sms";
    public static final String COUNT_FIELD = "count-";
    public static final String DATE_FIELD = "date-";
    /**
     * Not final: ShareItem's constructor sets it to true when any item has a stored share count.
     */
    public static boolean ITEM_IS_CLICKED = false;
}
