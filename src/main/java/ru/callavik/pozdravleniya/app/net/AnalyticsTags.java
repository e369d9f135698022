/*
 * Collects the fixed strings the app uses as analytics event names and keys, as public static
 * final fields so every caller shares one spelling. The class has no state or methods. All values
 * are compile-time constants, so Java copies them into calling classes, and a changed value takes
 * effect there only once those classes are recompiled.
 */
package ru.callavik.pozdravleniya.app.net;

@SuppressWarnings("unused")
public class AnalyticsTags {

    /**
     * These two tags mark a canceled and a failed request and share the frc prefix that ConfigDTO
     * uses for its isFrcEnabled and getFrcCacheExpire settings.
     */
    public static final String FRC_REQ_CANCELED = "frc_req_canceled";
    public static final String FRC_REQ_FAILED = "frc_req_failed";

    public static final String OPEN_TAGS = "openTags";
    public static final String OPEN_POSTCARDS_FROM_CATEGORIES = "openPostcardsFromCategories";

    public static final String POSTCARDS_BACK = "postCardsBack";
    public static final String CATEGORIES_BACK = "categoriesBack";

    /**
     * These four hold short lowercase words rather than camelCase event names. Callers get the
     * value, not the constant name.
     */
    public static final String CLIENT_ID = "client";
    public static final String SLOT_ID = "slot";
    public static final String LANGUAGE_FIELD = "language";
    public static final String MODE = "mode";

    public static final String SECOND_AD = "second";
    public static final String FIRST_AD = "first";

    public static final String CLICK_NEXT_BUTTON = "clickNextBtn";
    public static final String CLICK_PREV_BUTTON = "clickPrevBtn";

    /**
     * The value differs from the constant name: GIF_SEND_DIALOG_OPEN yields "shareDialogOpen", so
     * searching recorded data needs the value.
     */
    public static final String GIF_SEND_DIALOG_OPEN = "shareDialogOpen";

    /**
     * Unlike the others, this value is upper snake case and identical to its constant name.
     */
    public static final String INIT_AUDIENCE_NETWORK = "INIT_AUDIENCE_NETWORK";

    public static final String POSTCARD_LIST_OPENED = "postcardListOpened";
    public static final String POSTCARD_DETAILS = "postcardDetails";
    public static final String SEND_BUTTON = "sendButton";
    public static final String ERROR_404_PAGE_OPENED = "error404PageOpened";

    public static final String RATE_DIALOG_OPEN = "ratePopupDialogOpen";
    public static final String RATING_FEEDBACK_CLICKED = "ratingFeedbackCLicked";
    public static final String RATING_LATER_CLICKED = "ratingLaterClicked";
    public static final String RATING_RATE_CLICKED = "ratingRateCLicked";
    public static final String FAV_EXPLAIN_POPUP_OK_CLICKED = "favoritesExplainPopupOK";
    public static final String INVITE_FRIENDS = "inviteFriends";
    public static final String INVITE_FRIENDS_CHOOSE_ANOTHER = "inviteFriendsChooseAnother";
    public static final String ERROR_PAGE_OPENED = "errorPageOpened";
    public static final String CATEGORIES_LIST_OPENED = "categoriesListOpened";
    /**
     * These constants are declared final static, which Java treats the same as static final.
     */
    public final static String UPDATE_DIALOG_OPEN = "updateDialogOpen";
    public final static String ACCEPT_UPDATE_VERSION = "acceptUpdateVersion";
    public final static String DECLINE_UPDATE_VERSION = "declineUpdateVersion";
    public final static String SETTINGS_PAGE_OPENED = "settingsPageOpened";
    public final static String NOTIFICATION_ENABLE = "notificationEnable";
    public final static String NOTIFICATION_DISABLED = "notificationDisabled";
    public final static String LANGUAGE_PAGE_OPENED = "languagePageOpened";
    /**
     * RULES_CLICKED carries the value "openRulesScreen", which names a screen rather than a click.
     */
    public final static String RULES_CLICKED = "openRulesScreen";

    public final static String HOLIDAYS_OPENED = "holidaysOpened";
    public final static String BD_NAMES_LIST_OPENED = "birthdayNamesListOpened";
    public final static String NAMES_LIST_OPENED = "namesListOpened";
    public final static String ANNIVERSARY_LIST_OPENED = "anniversaryListOpened";
    public final static String SHARED_POSTCARD = "sharedPostcard";
    public final static String SIMILAR_POSTCARD = "similarPostcard";

    public static final String OPEN_HOME_SCREEN = "openHomeScreen";
    public static final String OPEN_HOME_POSTCARDS = "openHomePostcards";

    /**
     * These two form a pair in the same way as INVITE_FRIENDS and INVITE_FRIENDS_CHOOSE_ANOTHER
     * above.
     */
    public static final String SHARE_POSTCARD = "sharePostcardToFriends";
    public static final String SHARE_POSTCARD_CHOOSE_ANOTHER = "sharePostcardChooseAnother";



}
