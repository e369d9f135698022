/*
 * Shared string and number constants, plus one mutable static slot for the current fragment name,
 * read and written through a getter and setter.
 */
package ru.callavik.pozdravleniya.app.util;

public class GlobalConst {

    public static final String MENU = "menu";
    public static final String APP = "app";
    public static final int POSITION_OF_VISIBILITY = 1;
    public static final int FIRST_POSITION = 0;
    public static final int FIRST_ITEM = 0;
    /**
     * The only non-constant field: it keeps the current fragment name until setCurrentFragment
     * replaces it.
     */
    private static String currentFragment;
    public static final int SPAN_COUNT = 5;
    public static final String UTF_8="utf-8";
    /**
     * HTTP status codes; PAGE_NOT_FOUND is the code DeepLinkHandler passes to its error page.
     */
    public static final int BAD_REQUEST = 400;
    public static final int INTERNAL_SERVER_ERROR = 500;
    public static final int PAGE_NOT_FOUND = 404;
    /**
     * SimpleDateFormat patterns for DateUtils.getDate and getTime.
     */
    public static final String DATEFORMAT = "yyyy-MM-dd";
    public static final String TIMEFORMAT = "HH:mm:ss";
    public static final String YANDEX = "yandex";
    public static final String MY_TARGET = "mailru";
    public static final String GOOGLE = "google";
    public static final String APPODEAL = "appodeal";
    public static final String BANNER_ADS = "bannerAds";
    public static final String INTERSTITIAL_ADS = "interstitialAds";
    public static final int SUCCESS = 200;

    public static final String MIME_TYPE = "text/html; charset=utf-8";

    public static final String POSTCARD_VIEW = "postcard";
    public static final String FAVORITES = "favorites";

    /**
     * Fallback privacy link when the config gives none or an empty one.
     */
    public static final String PRIVACY_URL = "https://greetings-app.example/privacy-policy/android";

    /**
     * Deep-link last segment that DeepLinkHandler treats as a restart instead of a page.
     */
    public static final String RESTART = "restart";

    public static final String INTERSTITIAL_FIELD = "interstitial";

    /**
     * Cached by ConfigUtil.getUID when ANDROID_ID cannot be read.
     */
    public static final String EMPTY_UID = "emptyUID";

    public static final String INTERSTITIAL_ON_POSTCARD_CLICK = "onPostcardClick";

    public static final String INTERSTITIAL_ON_POSTCARD_SHARE = "onPostcardShare";

    public static final int FIRST_ERROR = 0;

    public static final String IMAGE_JPG = "image/jpg";
    public static final String TEXT_PLAIN = "text/plain";

    public static final String GIF_EXT = ".gif";
    public static final String WEBP_EXT = ".webp";
    public static final String PNG_EXT = ".png";

    public static String getCurrentFragment() {
        return currentFragment;
    }

    public static void setCurrentFragment(String currentFragment) {
        GlobalConst.currentFragment = currentFragment;
    }


    //Languages
    public static final String EN_LANG = "en";
    public static final String RUSSIAN_LANG = "ru";
    public static final String UK_LANG = "uk";
    public static final String UA_LANG = "ua";
    public static final String IT_LANG = "it";
    public static final String DE_LANG = "de";
    public static final String SP_LANG = "sp";
    public static final String PT_LANG = "pt";
    public static final String RO_LANG = "ro";
    public static final String FR_LANG = "fr";
    public static final String ES_LANG = "es";
    public static final String ZH_LANG = "zh";
    public static final String ID_LANG = "id";
    /**
     * Java's Locale can report Indonesian as in instead of id.
     */
    public static final String IN_LANG = "in";
    /**
     * Written in Android resource qualifier form: the language, then r and the region.
     */
    public static final String ZH_TW_LANG = "zh-rTW";
    public static final String LANG_PREF = "lang_";

    public static final String EMPTY_STRING = "";

    /**
     * Matches the package named in GlobalURI's store links.
     */
    public static final String GOOGLE_PLAY_PACKAGE_NAME = "ru.callavik.pozdravleniya.app";
}
