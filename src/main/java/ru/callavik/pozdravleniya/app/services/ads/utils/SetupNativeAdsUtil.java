/*
 * Loads native ads from the Yandex, MY_TARGET and Appodeal SDKs, stores them in static lists keyed
 * by ad feature, and later places them into postcard lists. Each setup registers its provider in
 * activeNativeAds and sends requests. Every load callback, success or failure, goes through
 * loadAds, which counts callbacks per feature. Each time a count reaches NATIVE_ADS_LIMIT, loadAds
 * marks one provider round as finished, and it emits true on nativeAdListener once the finished
 * rounds reach the registered provider count. managePostcardsAds then interleaves ContentItem and
 * AdsItem entries, with getAds choosing the provider; all of this state is static and shared, and
 * clearNativeAds resets it.
 */
package ru.callavik.pozdravleniya.app.services.ads.utils;

import android.app.Activity;
import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NativeCallbacks;
import com.google.android.gms.common.util.CollectionUtils;
import com.my.target.nativeads.NativeAd;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.net.models.ConfigDTO;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdNative;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.AdsDetails;
import ru.callavik.pozdravleniya.app.screens.home.items.AdsItem;
import ru.callavik.pozdravleniya.app.screens.home.items.ContentItem;
import ru.callavik.pozdravleniya.app.screens.home.items.HeaderItem;
import ru.callavik.pozdravleniya.app.services.ads.helpers.AdsLimitHelper;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;

public class SetupNativeAdsUtil {

    /**
     * Serves three roles: the number of requests each provider sends, the callbacks per feature
     * that count as one finished round, and the most ads kept in a MY_TARGET or Yandex feature
     * list.
     */
    private static final int NATIVE_ADS_LIMIT = 2;
    private static int countProvider = 0;
    /**
     * One-shot flag: the next managePostcardsAds call puts a HeaderItem at index 0 and sets the
     * flag back to false.
     */
    public static boolean ADD_HEADER = false;
    /**
     * Keyed by ad feature, not by provider, so callbacks from different providers on one feature
     * share a counter: with Yandex and MY_TARGET on the same feature, any two callbacks in a row
     * finish a round. The whole map is cleared whenever any feature reaches the limit.
     */
    private static Map<String, Integer> countAds = new TreeMap<>();
    /**
     * Flipped on every getAds call to alternate between the first and the last active provider.
     */
    private static boolean switcher = true;

    public static Disposable disposable;
    /**
     * A PublishSubject replays nothing, so a subscriber attached after the emission misses it.
     */
    public static PublishSubject<Boolean> nativeAdListener = PublishSubject.create();
    public static CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Provider names in the order they were first set up, without duplicates; its size is the
     * number of finished rounds loadAds waits for.
     */
    private static List<String> activeNativeAds = new ArrayList<>();

    /**
     * These maps are filled under AdsDetails.getAdFeature() but read in getAds under the place
     * string, so both must use the same keys for ads to be found.
     */
    private static Map<String, List<NativeAd>> mailRuNativeAds = new TreeMap<>();
    private static Map<String, List<com.google.android.gms.ads.nativead.NativeAd>> googleNativeAds = new TreeMap<>();
    private static Map<String, List<com.yandex.mobile.ads.nativeads.NativeAd>> yandexNativeAds = new TreeMap<>();
    private static Map<String, List<com.appodeal.ads.NativeAd>> appodealNativeAds = new TreeMap<>();


    /**
     * Setup YANDEX native banner ad
     */
    public static void setupNativeAdsYandex(Context context, final AdsDetails adsDetails) {
        // check if household yandex banner ads is on
        String yandexId = AdsUtil.showAds(adsDetails, GlobalConst.YANDEX);

        // Without a context or a non-empty Yandex id the provider is not registered, so the round
        // does not wait for it.
        if (context != null && StringUtil.isNotNullOrEmpty(yandexId)) {
            // add provider name to active ads list
            addActiveAds(GlobalConst.YANDEX);

            NativeAdRequestConfiguration adRequestConfiguration =
                    new NativeAdRequestConfiguration.Builder(yandexId)
                            .build();
            NativeAdLoader nativeAdLoader = new NativeAdLoader(context);
            // Both outcomes call loadAds, so a failed request still counts; with two requests, the
            // second callback for this feature reaches the limit.
            nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
                @Override
                public void onAdLoaded(com.yandex.mobile.ads.nativeads.NativeAd nativeAd) {
                    // The ad is stored before counting, so it is already in the map if
                    // nativeAdListener fires.
                    addYandexAds(adsDetails.getAdFeature(), nativeAd);
                    loadAds(adsDetails.getAdFeature(), false);
                }

                @Override
                public void onAdFailedToLoad(AdRequestError adRequestError) {
                    loadAds(adsDetails.getAdFeature(), false);
                }
            });
            for (int i = 0; i < NATIVE_ADS_LIMIT; i++) {
                nativeAdLoader.loadAd(adRequestConfiguration);
            }
        }
    }

    /**
     * Setup APPODEAL ad
     */
    public static void setupNativeAppodeal(Activity context, final AdsDetails adsDetails) {
        String appodealId = AdsUtil.showAds(adsDetails, GlobalConst.APPODEAL);

        if (context != null && StringUtil.isNotNullOrEmpty(appodealId)) {
            try {
                addActiveAds(GlobalConst.APPODEAL);
                AdsUtil.initAppodeal(context, appodealId, Appodeal.NATIVE);
                // Takes any ad already cached right after init; addAppodealNativeAds ignores a
                // null or empty list, so nothing is stored if no ad is ready yet.
                addAppodealNativeAds(adsDetails.getAdFeature(), Appodeal.getNativeAds(1));

                Appodeal.setNativeCallbacks(new NativeCallbacks() {
                    @Override
                    public void onNativeLoaded() {
                        // The check covers the whole map, not just this feature. While it is
                        // empty, a load first retries storing ads; either way it is counted.
                        if (!getAppodealNativeAds().isEmpty()) {
                            loadAds(adsDetails.getAdFeature(), false);
                        } else {
                            addAppodealNativeAds(adsDetails.getAdFeature(), Appodeal.getNativeAds(1));
                            loadAds(adsDetails.getAdFeature(), false);
                        }
                    }

                    @Override
                    public void onNativeFailedToLoad() {
                        // A failure is counted too, so the round can finish without an Appodeal
                        // ad.
                        loadAds(adsDetails.getAdFeature(), false);
                    }

                    @Override
                    public void onNativeShown(com.appodeal.ads.NativeAd nativeAd) {

                    }

                    @Override
                    public void onNativeShowFailed(com.appodeal.ads.NativeAd nativeAd) {

                    }

                    @Override
                    public void onNativeClicked(com.appodeal.ads.NativeAd nativeAd) {

                    }

                    @Override
                    public void onNativeExpired() {

                    }
                });
            } catch (NumberFormatException nfe) {
                CrashlyticsUtils.logException(nfe);
            }
        }
    }


    /**
     * Setup MAILRU native ad
     */
    public static void setupNativeAdsMailRu(Context context, final AdsDetails adsDetails) {
        // check if household mailru ads is on
        String mailRuId = AdsUtil.showAds(adsDetails, GlobalConst.MY_TARGET);

        if (context != null && StringUtil.isNotNullOrEmpty(mailRuId)) {
            try {
                // The slot is parsed first, so a provider whose slot is not a number is not
                // registered active and completion does not wait for it.
                int slotId = Integer.parseInt(mailRuId);

                // add provider name to active ads list
                addActiveAds(GlobalConst.MY_TARGET);
                // The same NativeAd object is loaded twice; if both onLoad calls report that
                // object, the contains check in addMailRuAds keeps a single entry.
                NativeAd ad = new NativeAd(slotId, context);
                ad.setListener(new NativeAd.NativeAdListener() {
                    @Override
                    public void onLoad(NativePromoBanner nativePromoBanner, NativeAd nativeAd) {
                        addMailRuAds(adsDetails.getAdFeature(), nativeAd);
                        loadAds(adsDetails.getAdFeature(), false);
                    }

                    @Override
                    public void onNoAd(String s, NativeAd nativeAd) {
                        loadAds(adsDetails.getAdFeature(), false);
                    }

                    @Override
                    public void onShow(NativeAd nativeAd) {
                    }

                    @Override
                    public void onClick(NativeAd nativeAd) {
                    }

                    @Override
                    public void onVideoComplete(NativeAd nativeAd) {
                    }

                    @Override
                    public void onVideoPlay(NativeAd nativeAd) {
                    }

                    @Override
                    public void onVideoPause(NativeAd nativeAd) {
                    }
                });
                for (int i = 0; i < NATIVE_ADS_LIMIT; i++) {
                    ad.load();
                }

            } catch (NumberFormatException nfe) {
                CrashlyticsUtils.logException(nfe);
            }
        }
    }

    /**
     * Update number of loads
     */
    private static int getNumberOfLoads(String adFeature, boolean forceNumber) {
        // A missing count starts at 0, so the first call returns 1 and the next 2. With
        // forceNumber the stored count is ignored and 3 is returned.
        Integer numberOfLoads = !forceNumber ? countAds.get(adFeature) : Integer.valueOf(NATIVE_ADS_LIMIT);
        numberOfLoads = (numberOfLoads != null ? numberOfLoads : 0) + 1;
        // The forced value 3 is stored too, but it always meets the limit in loadAds, which then
        // clears the whole map.
        countAds.put(adFeature, numberOfLoads);
        return numberOfLoads;
    }

    /**
     * Store MAILRU native ads
     */
    private static void addMailRuAds(String adFeature, NativeAd nativeAd) {
        // Keeps the first two distinct ads per feature and drops later ones, unlike addYandexAds,
        // which starts a new list when full.
        List<NativeAd> nativeAds = mailRuNativeAds.get(adFeature);
        if (nativeAds == null) {
            nativeAds = new ArrayList<>();
        }

        if (nativeAds.size() < NATIVE_ADS_LIMIT) {
            if (!nativeAds.contains(nativeAd)) {
                nativeAds.add(nativeAd);
            }
            mailRuNativeAds.put(adFeature, nativeAds);
        }
    }

    /**
     * Store YANDEX native ads
     */
    private static void addYandexAds(String adFeature, com.yandex.mobile.ads.nativeads.NativeAd ad) {
        List<com.yandex.mobile.ads.nativeads.NativeAd> yandexNativeAd = yandexNativeAds.get(adFeature);

        if (yandexNativeAd == null) {
            yandexNativeAd = new ArrayList<>();

        } else if (yandexNativeAd.size() == NATIVE_ADS_LIMIT) {
            yandexNativeAd = new ArrayList<>();
        }
        if (yandexNativeAd.size() < NATIVE_ADS_LIMIT) {
            if (!yandexNativeAd.contains(ad)) {
                // add store ads to list
                yandexNativeAd.add(ad);
            }
            yandexNativeAds.put(adFeature, yandexNativeAd);
        }
    }

    /**
     * Check if number of loaded ads reached the limit
     */
    private static void loadAds(String adFeature, boolean forceNumber) {
        // Example with one feature and two Yandex requests: the first callback returns 1 and does
        // nothing; the second returns 2, finishes a round and clears all counts, so the next
        // callback for any feature starts again at 1.
        int numberOfLoads = getNumberOfLoads(adFeature, forceNumber);

        /** if numberOfLoads reached the limit get next banner  **/
        if (numberOfLoads >= NATIVE_ADS_LIMIT) {
            // The check counts only the providers registered at this moment and fires whenever
            // countProvider is at or above that size: with two active providers, the second
            // finished round emits true and a third emits again.
            countProvider++;

            // clear count ads map
            countAds.clear();

            // notify when all ads components are loaded
            if (countProvider >= activeNativeAds.size())
                nativeAdListener.onNext(true);
        }
    }


    /**
     * Add active provider name in list
     */
    private static void addActiveAds(String provider) {
        if (!activeNativeAds.contains(provider))
            activeNativeAds.add(provider);
    }


    /**
     * Clear native ads collections
     */
    public static void clearNativeAds() {
        // switcher and ADD_HEADER survive this reset.
        countProvider = 0;
        // Without resetting countProvider, it would already be at or above the new provider count,
        // and the first finished round of the next setup would emit at once.
        mailRuNativeAds.clear();
        yandexNativeAds.clear();
        googleNativeAds.clear();
        mCompositeDisposable.clear();
        activeNativeAds.clear();
        appodealNativeAds.clear();
        countAds.clear();
    }

    /**
     * Insert ad in list
     */
    public static void managePostcardsAds(List<Postcard> postcards, List<ViewItem> items, int totalNumberOfPostcards,
                                          int totalPages, int page, boolean adPeriodically,
                                          String place) {

        int counter = 0;
        int adsCounter = 0;
        int postcardsSize = postcards.size();
        // Read from config on every call; a step of 0 would throw ArithmeticException in
        // AdsLimitHelper and in the modulo below.
        int adStepLimit = SetupNativeAdsUtil.getAdStepLimit(place);

        // AdsLimitHelper treats this page's size as postcards per page and sets adsPerPage = size
        // / step. The limit is one less when size plus adsPerPage is odd, and on the last page the
        // last-page count is added to that sum when it is at most step. On a page that is not the
        // last, with step 5, 20 postcards give a limit of 4 and 21 give 3.
        AdsLimitHelper adsLimit = new AdsLimitHelper(postcardsSize, totalPages, page, totalNumberOfPostcards, place);

        // The header goes to the front of items even if the list already holds entries.
        if (SetupNativeAdsUtil.ADD_HEADER) {
            items.add(0, new HeaderItem(""));
            SetupNativeAdsUtil.ADD_HEADER = false;
        }

        while (counter < postcards.size()) {
            items.add(new ContentItem(postcards.get(counter)));

            // An ad follows every step-th postcard until the limit is reached: with step 5, 12
            // postcards and a limit of 2, ads come after the 5th and 10th. With adPeriodically
            // false only ContentItems are added.
            if (adPeriodically && (counter + 1) % adStepLimit == 0 && adsCounter < adsLimit.get()) {
                items.add(SetupNativeAdsUtil.getAds(place));
                adsCounter++;
            }
            counter++;
        }
    }

    /**
     * Return one of the postcards ads provider object
     */
    public static AdsItem getAds(String place) {
        // get one of the ad objects
        String postcardsProvider = CollectionUtils.isEmpty(activeNativeAds) ? ""
                : !switcher && activeNativeAds.size() > 1 ? ListUtil.getLast(activeNativeAds)
                : ListUtil.getFirst(activeNativeAds);
        // The choice is made in the expression above. An empty provider list gives a name that
        // matches no case. With one provider, that provider is always chosen. With two or more,
        // switcher true picks the first and false the last, so providers in the middle are never
        // used. The flip happens on every call, even ones that return the default item.
        switcher = !switcher;

        // create postcard ads component
        switch (postcardsProvider) {
            case GlobalConst.MY_TARGET:
                // The list is looked up by place; a place with no stored ads hands null to
                // ListUtil.getRandomElement.
                return new AdsItem(ListUtil.getRandomElement(mailRuNativeAds.get(place)));

            case GlobalConst.GOOGLE:
                return new AdsItem(ListUtil.getRandomElement(googleNativeAds.get(place)));

            case GlobalConst.YANDEX:
                return new AdsItem(ListUtil.getRandomElement(yandexNativeAds.get(place)));

            case GlobalConst.APPODEAL:
                return new AdsItem(ListUtil.getRandomElement(appodealNativeAds.get(place)));
        }
        return new AdsItem("");
    }


    /**
     * return TRUE if at least one home ad is set
     */
    public static boolean showHomeNativeAds() {
        AdNative nativeAds = AdsUtil.getNativeAds();
        // Without an AdNative configuration, null is passed on to adsActivated.
        return adsActivated(nativeAds != null ? nativeAds.getHomeAd() : null);
    }


    /**
     * return TRUE if at least one category ad is set
     */
    public static boolean showCategoryNativeAds(boolean isNativeSearchCategoryState) {
        AdNative nativeAds = AdsUtil.getNativeAds();
        // Also false while the category is in its native search state, whatever the configuration
        // says.
        return adsActivated(nativeAds != null ? nativeAds.getCategoryAd() : null) && !isNativeSearchCategoryState;
    }


    /**
     * return TRUE if at least one similar ad is set
     */
    public static boolean showDetailNativeAds() {
        AdNative nativeAds = AdsUtil.getNativeAds();
        return adsActivated(nativeAds != null ? nativeAds.getSimilarAd() : null);
    }


    /**
     * Return TRUE if at least one ad is available
     */
    public static boolean adsActivated(AdsDetails adsDetails) {
        // Only the GOOGLE, YANDEX and MY_TARGET ids are checked; an Appodeal id alone does not
        // make this true.
        return StringUtil.isNotNullOrEmpty(AdsUtil.showAds(adsDetails, GlobalConst.GOOGLE)) ||
                StringUtil.isNotNullOrEmpty(AdsUtil.showAds(adsDetails, GlobalConst.YANDEX)) ||
                StringUtil.isNotNullOrEmpty(AdsUtil.showAds(adsDetails, GlobalConst.MY_TARGET));
    }

    public static int getAdStepLimit(String place) {
        ConfigDTO config = ConfigUtil.getConfigData().getConfigs();
        int adStepLimit;
        // Tablets use the tablet step except for the "similar_postcard_teaser" place, which always
        // uses the phone step. place is only dereferenced on tablets, because && stops when
        // isTablet is false.
        if (ConfigUtil.isTablet && !place.equals("similar_postcard_teaser")) {
            adStepLimit = config.getTabletSizeAdStep();
        } else {
            adStepLimit = config.getPhoneSizeAdStep();
        }
        return adStepLimit;
    }

    public static Map<String, List<com.appodeal.ads.NativeAd>> getAppodealNativeAds() {
        // Returns the live static map, so changes made through it alter the shared state.
        return appodealNativeAds;
    }

    public static void addAppodealNativeAds(String adFeature, List<com.appodeal.ads.NativeAd> appodealNativeAds) {
        // A null or empty list is ignored. Otherwise the feature's list is replaced whole, with no
        // cap at NATIVE_ADS_LIMIT and no merge with earlier ads.
        if (SetupNativeAdsUtil.appodealNativeAds != null && appodealNativeAds != null && appodealNativeAds.size() > 0)
            SetupNativeAdsUtil.appodealNativeAds.put(adFeature, appodealNativeAds);
    }
}
