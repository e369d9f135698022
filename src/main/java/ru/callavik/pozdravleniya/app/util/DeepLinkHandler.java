/*
 * Turns an incoming deep link URI into an in-app navigation call. handleUri cleans the URI and
 * skips links whose path is already on screen. redirectToPageByPath then matches the last path
 * segment against fixed sections. Anything unmatched is looked up through PostcardApi, and the
 * reply's type chooses a category list or a postcard detail. All navigation goes through the
 * NavigationCallback router, while ScreenManager supplies the currently visible fragment.
 */
package ru.callavik.pozdravleniya.app.util;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.di.NetModule;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.common.ui.ScreenManager;
import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.response.PostcardResponse;
import ru.callavik.pozdravleniya.app.screens.main.NavigationCallback;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;

public class DeepLinkHandler {

    private final NavigationCallback router;
    private final PostcardApi api;

    /**
     * Index plus MONTH_OFFSET gives the month number used for holidays: january is 1 and december
     * is 12.
     */
    private static final String[] MONTHS = {"january", "february", "march", "april", "may", "june", "july", "august", "september", "october", "november", "december"};

    private ScreenManager screenManager;

    public static final String CARDS_PATH_SEGMENT = "cards";
    /**
     * Same value as ANGEL_DAY_PATH_SEGMENT, so isNamesPath and isAngelDayCategory match the same
     * segment.
     */
    public static final String NAME_PATH_SEGMENT = "den-angela";
    public static final String NAME_PATH_SEGMENT_BD = "den-rozhdeniya";
    public static final String ANGEL_DAY_PATH_SEGMENT = "den-angela";
    public static final String PRAZDNIKI_PATH_SEGMENT = "prazdnik";
    public static final String RULES_PATH_SEGMENT = "rules";
    public static final String ANNIVERSARY_PATH_SEGMENT = "yubiley";
    public static final String BD_NAME_PATH_SEGMENT = "den-rozhdeniya-imena";
    public static final String LANGUAGE_PATH = "language";
    public static final String SETTINGS_PATH = "settings";
    public static final String ERROR_PAGE_PATH_SEGMENT = "errorPage";

    private static final String PATH_DELIMITER = "/";
    private static final int MONTH_OFFSET = 1;

    private ResponseUtil responseUtil;


    public DeepLinkHandler(NavigationCallback router, PostcardApi api, ScreenManager screenManager, ResponseUtil responseUtil){
        this.router = router;
        this.api = api;
        this.screenManager = screenManager;
        this.responseUtil = responseUtil;
    }

    public void handleUri(Uri uri, FragmentActivity activity) {
        // After filtering, the path always has at least one segment; a bare host becomes /cards,
        // which redirectToPageByPath sends home.
        uri = filterUri(uri.toString());
        final String path = uri.getPath();
        if (containsPath(path)) {
            // A link to the page already shown is dropped, except names pages, which are opened
            // again even when they are current.
            if (!isPathAlreadyHandled(path) || isNamesPath(uri.getLastPathSegment())) {
                redirectToPageByPath(uri, activity);
            }
        } else {
            router.goToHome();
        }
    }

    private Uri filterUri(String uriString) {
        // The filters are cut in this order, each at its first occurrence, so /cards/x?a=1#top
        // becomes /cards/x. A % also truncates, which removes percent-encoded parts of the path.
        final List <String> filters = Arrays.asList("?", "#", "%");
        if (StringUtil.isNotNullOrEmpty(uriString)) {
            for (String filter : filters) {
                int i = uriString.indexOf(filter);
                if (i != -1) {
                    uriString = uriString.substring(0, i);
                }
            }
        }
        Uri filteredUri = Uri.parse(uriString);
        // A URI with no path segments falls back to the cards home path.
        if (filteredUri.getPathSegments().size() < 1) {
            filteredUri = Uri.parse(PATH_DELIMITER + CARDS_PATH_SEGMENT);
        }
        return filteredUri;
    }

    private boolean isPathAlreadyHandled(String path) {
        final Fragment lastFrag = screenManager.getOokLastVisibleFragment();
        // Assumes the visible fragment is a BaseFragment; its full slug with a leading slash is
        // compared with the path, ignoring case.
        return (lastFrag != null && path.equalsIgnoreCase(PATH_DELIMITER + ((BaseFragment) lastFrag).getFullSlug()));
    }

    private void redirectToPageByPath(Uri uri, FragmentActivity activity) {
        final String pathSegment = uri.getLastPathSegment();
        // A "restart" segment keeps the screen restored with the activity; with none, or with the
        // error page whose reload restarted it, it goes home.
        if (pathSegment != null && pathSegment.equals(GlobalConst.RESTART)) {
            if (screenManager.getOokLastVisibleFragment() == null || isPathAlreadyHandled(PATH_DELIMITER + ERROR_PAGE_PATH_SEGMENT)) {
                router.goToHome();
            }
            return;
        } else if (isHomePath(pathSegment)) {
            router.goToHome();
        } else if (isHolidaysPath(uri)) {
            // The last segment here is prazdnik or a month name, which getMonthId turns into 0 or
            // 1 to 12.
            router.goToHolidays(getMonthId(uri.getLastPathSegment()));
        } else if (isAnniversaryPath(pathSegment)) {
            router.goToAnniversaryCategories();
        } else if (isNamesPath(pathSegment)) {
            router.goToNamesCategories(getNameCategory(pathSegment, activity, uri));
        } else if (isRulesPath(pathSegment)) {
            router.goToRules(NetModule.USER_TYPE);
        } else if (isPrivacyPolicyPath(uri.toString())) {
            router.goToRules(NetModule.PRIVACY_POLICY_TYPE);
        } else {
            navigateToScreenByLinkType(uri, activity);
        }
    }

    private int getMonthId(String pathSegment) {
        // prazdnik gives 0; february gives indexOf 1 plus 1, which is 2; an unknown segment gives
        // -1 + 1, which is 0.
        return (PRAZDNIKI_PATH_SEGMENT.equals(pathSegment)) ? 0 : Arrays.asList(MONTHS).indexOf(pathSegment) + MONTH_OFFSET;
    }

    private Category getNameCategory(String pathSegment, FragmentActivity activity, Uri uri) {
        // Only the angel-day segment gets a localized title; other names links, or a null
        // activity, keep an empty name.
        String name = "";
        if (activity != null && isAngelDayCategory(pathSegment)) {
            name = activity.getResources().getString(R.string.by_names_text);
        }
        return new Category(name, getLink(uri));
    }

    private void navigateToScreenByLinkType(Uri uri, FragmentActivity activity) {
            api.getPostcardInfo(getLink(uri)).enqueue(new Callback<PostcardResponse>() {
                @Override
                public void onResponse(Call<PostcardResponse> call, Response<PostcardResponse> response) {
                    // When ResponseUtil decides to show an error page, it handles the response and
                    // no navigation happens here.
                    if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
                        return;
                    } else {
                        final PostcardResponse resp = response.body();
                        if (response.isSuccessful() && resp != null && !resp.isFailed() && resp.getData() != null) {
                            DeepLinkType linkType = resp.getData().getType();
                            String path = uri.getPath();
                            // Any type other than CATEGORY, including a missing one, opens the
                            // postcard detail.
                            if (DeepLinkType.CATEGORY == linkType) {
                                router.goToCategoryPostcardList(new Category("", getLink(uri)));
                                if (containsHolidaysInPath(path)) {
                                    NavigationViewUtil.setHolidaysItemSelected();
                                } else {
                                    NavigationViewUtil.setCategoryItemSelected();
                                }
                            } else {
                                router.goToDetail(new Postcard(getLink(uri)));
                                if (containsHolidaysInPath(path)) {
                                    NavigationViewUtil.setHolidaysItemSelected();
                                }
                            }
                        } else {

                            // An unsuccessful, failed or empty reply ends on the not-found page,
                            // while a transport failure in onFailure goes home instead.
                            router.goToErrorPage(GlobalConst.PAGE_NOT_FOUND, false);
                        }
                    }
                }

                @Override
                public void onFailure(Call<PostcardResponse> call, Throwable t) {
                    router.goToHome();
                }
            });
    }

    private boolean containsHolidaysInPath(String path) {
        // Needs a segment after prazdnik, so a path ending in /prazdnik alone does not match.
        return path.contains("prazdnik/");
    }

    private String getLink(Uri uri) {
        // Drops the leading slash, so /cards/x becomes cards/x, the form passed to the API,
        // Category and Postcard.
        return uri.getPath().substring(1);
    }

    private boolean isHomePath(String pathSegment) {
        // app or cards as the last segment means home, whatever the case.
        return GlobalConst.APP.equalsIgnoreCase(pathSegment) || CARDS_PATH_SEGMENT.equalsIgnoreCase(pathSegment);
    }

    private boolean isHolidaysPath(Uri uri) {
        return PRAZDNIKI_PATH_SEGMENT.equalsIgnoreCase(uri.getLastPathSegment()) || isHolidayByMonth(uri);
    }

    private boolean isHolidayByMonth(Uri uri) {
        final String path = uri.getPath();
        for (String month : MONTHS) {
            // Case-sensitive suffix match: /prazdnik/march matches but /prazdnik/March does not.
            if (path.endsWith(PRAZDNIKI_PATH_SEGMENT + PATH_DELIMITER + month)) {
                return true;
            }
        }
        return false;
    }

    private boolean isNamesPath(String pathSegment) {
        return BD_NAME_PATH_SEGMENT.equalsIgnoreCase(pathSegment) || NAME_PATH_SEGMENT.equalsIgnoreCase(pathSegment) || isAngelDayCategory(pathSegment);
    }

    private boolean isAngelDayCategory(String pathSegment) {
        return ANGEL_DAY_PATH_SEGMENT.equalsIgnoreCase(pathSegment);
    }

    private boolean isAnniversaryPath(String pathSegment) {
        return ANNIVERSARY_PATH_SEGMENT.equalsIgnoreCase(pathSegment);
    }

    private boolean isRulesPath(String pathSegment) {
        return RULES_PATH_SEGMENT.equalsIgnoreCase(pathSegment);
    }

    private boolean isPrivacyPolicyPath(String path) {
        return ConfigUtil.getPrivacyLink().contains(path);
    }

    private boolean containsPath(String path) {
        // Rejects null, empty and the bare root /.
        return path != null && !PATH_DELIMITER.equalsIgnoreCase(path) && !path.isEmpty();
    }

}
