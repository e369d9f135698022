/*
 * Holds the app configuration that Gson parses from the server and turns its raw, often nullable
 * values into usable settings. Most getters apply their own default when a field is missing, and
 * several also read global state: the tablet flag, dev mode, the app language and the stored user
 * id. Some string fields hold embedded data. Banner options and the forced pop-up are JSON that is
 * parsed again on each call, while page slugs and hidden languages are comma-separated lists.
 */
package ru.callavik.pozdravleniya.app.net.models;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.GlobalURI;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.UserPreferenceUtil;

@SuppressWarnings("unused")
public class ConfigDTO {

    @SerializedName("phone_size_ad_step")
    @Expose
    private Integer phoneSizeAdStep;

    @SerializedName("tablet_sticker_pack_nr_of_ads")
    @Expose
    private Integer tabletStickerPackNrOfAds;

    @SerializedName("tablet_size_ad_step")
    @Expose
    private Integer tabletSizeAdStep;

    @SerializedName("mobile_banner_ad_opts")
    @Expose
    private String mobileBannerAdOpts;

    @SerializedName("tablet_banner_ad_opts")
    @Expose
    private String tabletBannerAdOpts;

    @SerializedName("pages_with_category_children")
    @Expose
    private String pagesWithCategoryChildren;

    @SerializedName("appodeal_banner_cache")
    @Expose
    private Boolean appodealBannerCache;

    @SerializedName("appodeal_interstitial_cache")
    @Expose
    private Boolean appodealInterstitialCache;

    @SerializedName("appodeal_native_ad_cache")
    @Expose
    private Boolean appodealNativeAdCache;

    @SerializedName("firebase_remote_config")
    @Expose
    private Boolean firebaseRemoteConfig;

    @SerializedName("firebase_remote_config_cache")
    @Expose
    private Long frcCacheExpire;

    /**
     * This field and hideUpdatePopup are primitives, so a missing key leaves 0 and the matching
     * method returns false. Only the value 1 counts as true.
     */
    @SerializedName("show_update_popup")
    @Expose
    private int showUpdatePopup;

    @SerializedName("hide_update_popup")
    @Expose
    private int hideUpdatePopup;

    @SerializedName("hide_holiday_nav_item")
    @Expose
    private String hideHolidayNavItem;

    @SerializedName("forced_popup")
    @Expose
    private String forcedPopUp;

    @SerializedName("cdn_link")
    @Expose
    private String cdnLink;

    @SerializedName("privacy_policy_link")
    @Expose
    private String privacyPolicyLink;

    @SerializedName("show_favorite")
    @Expose
    private Integer showFavorite;


    /**
     * The default of 6 applies only when the key is absent or null. A 0 sent by the server is
     * returned as 0.
     */
    public Integer getPhoneSizeAdStep() {
        return phoneSizeAdStep != null ? phoneSizeAdStep : 6;
    }

    public Integer getTabletSizeAdStep() {
        return tabletSizeAdStep != null ? tabletSizeAdStep : 8;
    }

    /**
     * The user id must be non-empty and different from EMPTY_UID. A missing showFavorite flag then
     * enables the feature. For example, with a valid id, null gives true and 1 gives true, but 0
     * or 2 gives false.
     */
    public boolean showFavorite(Context context) {
        final String userId = UserPreferenceUtil.getAccessIdForFavoritePostcards(context);
        return StringUtil.isNotNullOrEmpty(userId)
                && !userId.equals(GlobalConst.EMPTY_UID)
                && (showFavorite == null
                    || showFavorite==1);
    }

    public String getPrivacyPolicyLink() {
        return privacyPolicyLink;
    }

    /**
     * Falls back to a fixed CDN base when the server sends none.
     */
    public String getCdnLink() {
        return cdnLink == null ? "https://cdn.postcards.example/storage" : cdnLink ;
    }

    public boolean showUpdatePopup() {
        return showUpdatePopup == 1;
    }

    public boolean hideUpdatePopup() { return hideUpdatePopup == 1; }

    /**
     * Returns a ForcedPopUpData in every case. Malformed JSON yields one with show set to 0. A
     * null parse result, which Gson gives for null input, yields a default-constructed instance.
     */
    public ForcedPopUpData getForcedPopUp() {

        Gson gson = new Gson();

        ForcedPopUpData data = null;
        try {
            data = gson.fromJson(forcedPopUp, ForcedPopUpData.class);
        } catch (JsonSyntaxException e) {
            data = new ForcedPopUpData();
            data.setShow(0);
        }

        return data != null ? data : new ForcedPopUpData();
    }

    /**
     * Picks the tablet or phone JSON through ConfigUtil.isTablet and reads the size under key. The
     * default is 50 for "my_target" and 90 for any other key.
     */
    public Integer getBannerAdOpts(String key) {

        String bannerAdOpts = ConfigUtil.isTablet ? tabletBannerAdOpts : mobileBannerAdOpts;

        int defaultSize = key.equals("my_target") ? 50 : 90;
        Integer size = null;

        try {
            if (bannerAdOpts != null) {
                JSONObject jsonObject = new JSONObject(bannerAdOpts);
                // getInt throws JSONException when the key is missing or is not a number. The
                // exception is logged below and the default is used.
                size = jsonObject.getInt(key);
            }
        } catch (JSONException e) {
            CrashlyticsUtils.logException(e);
        }

        // Sizes of 0 or less also fall back. For example, {"my_target":0} gives 50, and
        // {"my_target":70} gives 70.
        return size != null && size > 0 ? size : defaultSize;
    }

    /**
     * A null field yields a one-item list holding the wedding slug. Otherwise the comma-separated
     * pieces are returned untrimmed in a fixed-size list, so "a,b" gives [a, b].
     */
    public List<String> getPagesWithCategoryChildren() {

        final String defaultSlug = GlobalURI.WEDDING_URI;
        String[] slugs =  pagesWithCategoryChildren!=null ? pagesWithCategoryChildren.split(",") : new String[0];

        return slugs.length > 0 ? Arrays.asList(slugs) : Collections.singletonList(defaultSlug);
    }

    public Boolean getAppodealBannerCache() {
        return appodealBannerCache != null ? appodealBannerCache : true;
    }

    public Boolean getAppodealInterstitialCache() {
        return appodealInterstitialCache != null ? appodealInterstitialCache : true;
    }

    public Boolean getAppodealNativeAdCache() {
        return appodealNativeAdCache != null ? appodealNativeAdCache : true;
    }

    /**
     * In dev mode the environment config decides, and the server value is ignored. Otherwise a
     * missing flag counts as disabled.
     */
    public boolean isFrcEnabled() {
        if (MainConfigs.isDevMode()) {
            return MainConfigs.getEnvConfig().isRemoteConfigEnabled();
        }
        return firebaseRemoteConfig != null && firebaseRemoteConfig;
    }

    /**
     * Returns 0 in dev mode. Otherwise it returns the server value, or 60 * 60 = 3600 when that
     * value is missing.
     */
    public Long getFrcCacheExpire() {
        if (MainConfigs.isDevMode()) {
            return 0L;
        }
        return frcCacheExpire != null ? frcCacheExpire : 60 * 60L;
    }

    public boolean isHolidayNavItemHidden() {
        if (hideHolidayNavItem == null) {
            // Stores the default list in the field, so later calls reuse it.
            hideHolidayNavItem = "en,pt,sp,ro,fr,de,id,it";
        }

        // This is a substring match on the comma-joined list, so with the default list, "de" or
        // "it" matches and the nav item is hidden.
        return hideHolidayNavItem.contains(TranslatesUtil.getAppLang());
    }

}
