/*
 * Fixed strings for the base site, the Play Store pages and category paths.
 */
package ru.callavik.pozdravleniya.app.util;

public class GlobalURI {

    public static final String BASE_URL = "https://greetings-app.example";

    /**
     * Needs a package name appended after id=.
     */
    public static final String GOOGLE_PLAY_URL = "https://play.google.com/store/apps/details?id=";

    /**
     * The market scheme opens the Play Store app; PLAY_STORE_APP_URL is the web form of the same
     * page.
     */
    public static final String APP_PACKAGE_PATH = "market://details?id=ru.callavik.pozdravleniya.app";

    public static final String PLAY_STORE_APP_URL = "https://play.google.com/store/apps/details?id=ru.callavik.pozdravleniya.app";

    public static final String BIRTHDAY_NAMES_URI = "postcards/categories/birthday/names";

    public static final String NAMES_URI = "postcards/categories/names";

    /**
     * Default list for ConfigUtil.getPagesWithCategoryChildren when no config is loaded.
     */
    public static final String WEDDING_URI = "vazhno/godovshina-svadbi";

}
