/*
 * Shows one native ad in a list row, using one of three containers in the same layout: Google,
 * Yandex or myTarget (the mail_ru views). bind looks at the runtime type of the item's data and
 * calls the matching setup method. That method hides the other two containers and fills its own,
 * because a recycled holder may still show the container of an earlier ad. The Google and myTarget
 * containers are made visible before they are filled. The Yandex container is made visible only
 * after its ad has been bound successfully.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.target.nativeads.banners.NativePromoBanner;
import com.my.target.nativeads.views.MediaAdView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.callavik.pozdravleniya.app.screens.home.items.AdsItem;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;

class PostcardNativeAdsViewHolder extends BaseViewHolder<AdsItem> {

    /**
     * Views of the myTarget container, filled from the ad's promo banner in bindMailRuNativeAd.
     */
    @BindView(R.id.mail_ru_native_ads)
    ConstraintLayout mailRuAdView;

    @BindView(R.id.mail_ru_body)
    TextView mailRuBody;

    @BindView(R.id.mail_ru_media_view)
    MediaAdView mailRuAdMedia;

    @BindView(R.id.mail_ru_button)
    Button mailRuButton;

    @BindView(R.id.mail_ru_age)
    TextView mailRuAge;

    @BindView(R.id.mail_ru_adv)
    TextView mailRuAdv;

    /**
     * Only the Yandex container is bound here; its child asset views are found by id each time
     * bindYandexNativeAd runs.
     */
    @BindView(R.id.yandex_native_ads)
    com.yandex.mobile.ads.nativeads.NativeAdView yandexAdView;

    @BindView(R.id.text_empty_ad)
    TextView textAdVisibility;

    /**
     * The media and body views are attached to googleAdView again on every Google bind.
     */
    @BindView(R.id.google_ad_media)
    MediaView googleAdMedia;

    @BindView(R.id.google_ad_body)
    TextView googleAdBody;

    @BindView(R.id.google_native_ads)
    NativeAdView googleAdView;

    PostcardNativeAdsViewHolder(View itemView) {
        super(itemView);
        // Fills the @BindView fields through the generated binding class, which throws if any of
        // these ids is missing from itemView.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(AdsItem ad) {
        // The three checks are independent; data of none of these types leaves every container as
        // it was.
        if (ad.getData() instanceof com.google.android.gms.ads.nativead.NativeAd) {
            setupGoogleAdView(ad);
        }
        if (ad.getData() instanceof NativeAd) {
            setupYandexAdView(ad);
        }
        if (ad.getData() instanceof com.my.target.nativeads.NativeAd) {
            setupMailRuAdView(ad);
        }
    }

    private void setupGoogleAdView(AdsItem ad) {
        // Returns without changing anything if a container field is null, for example after unbind
        // has cleared the fields.
        if (googleAdView == null || yandexAdView == null || mailRuAdView == null) {
            return;
        }
        yandexAdView.setVisibility(View.GONE);
        mailRuAdView.setVisibility(View.GONE);
        com.google.android.gms.ads.nativead.NativeAd googleAd = (com.google.android.gms.ads.nativead.NativeAd) ad.getData();
        googleAdView.setVisibility(View.VISIBLE);
        googleAdView.setMediaView(googleAdMedia);
        googleAdView.setBodyView(googleAdBody);
        // A missing body is made INVISIBLE rather than GONE, so the view keeps its space in the
        // layout.
        if (googleAd.getBody() == null) {
            googleAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            googleAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) googleAdView.getBodyView()).setText(googleAd.getBody());
        }
        // setNativeAd is called last, after the asset views are attached and the body text is set.
        googleAdView.setNativeAd(googleAd);
    }

    private void setupYandexAdView(AdsItem ad) {
        if (yandexAdView == null || googleAdView == null || mailRuAdView == null) {
            return;
        }
        // The Yandex container's own visibility is not set here; bindYandexNativeAd sets it.
        googleAdView.setVisibility(View.GONE);
        mailRuAdView.setVisibility(View.GONE);
        NativeAd yandexAd = (NativeAd) ad.getData();
        bindYandexNativeAd(yandexAd);
        // Asks the ad to load its images after the views have been bound to it.
        yandexAd.loadImages();
    }

    private void setupMailRuAdView(AdsItem ad) {
        if (yandexAdView == null || googleAdView == null || mailRuAdView == null) {
            return;
        }
        yandexAdView.setVisibility(View.GONE);
        googleAdView.setVisibility(View.GONE);
        com.my.target.nativeads.NativeAd nativeAd = (com.my.target.nativeads.NativeAd) ad.getData();
        mailRuAdView.setVisibility(View.VISIBLE);
        bindMailRuNativeAd(nativeAd);
    }

    /**
     * Returns without filling or registering when there is no banner or the banner has no image;
     * the container stays visible, as the caller set it.
     */
    private void bindMailRuNativeAd(com.my.target.nativeads.NativeAd nativeAd) {
        NativePromoBanner banner = nativeAd.getBanner();
        if (banner == null || banner.getImage() == null) {
            return;
        }
        String title = banner.getTitle();
        Bitmap mediaImage = banner.getImage().getBitmap();
        String caption = banner.getCtaText();
        String age = banner.getAgeRestrictions();
        String advInfo = banner.getDisclaimer();

        mailRuBody.setText(title);
        mailRuAdMedia.getImageView().setImageBitmap(mediaImage);
        mailRuButton.setText(caption);
        mailRuAge.setText(age);
        mailRuAdv.setText(advInfo);
        // Registers the filled container with the ad, so the ad is linked to the view the user
        // sees.
        nativeAd.registerView(mailRuAdView);
    }

    private void bindYandexNativeAd(NativeAd nativeAd) {
        // The builder maps each asset role (age, body, icon, media and so on) to a child view
        // looked up by id under itemView.
        NativeAdViewBinder viewBinder = new NativeAdViewBinder.Builder(yandexAdView)
                .setAgeView(itemView.findViewById(R.id.yandex_ad_age))
                .setBodyView(itemView.findViewById(R.id.yandex_ad_body))
                .setIconView(itemView.findViewById(R.id.yandex_ad_icon))
                .setMediaView(itemView.findViewById(R.id.yandex_ad_media))
                .setSponsoredView(itemView.findViewById(R.id.yandex_ad_sponsored))
                .setTitleView(itemView.findViewById(R.id.yandex_ad_title))
                .setCallToActionView(itemView.findViewById(R.id.yandex_ad_button))
                .setWarningView(itemView.findViewById(R.id.yandex_ad_warning))
                .build();
        try {
            // Only ads that have an image asset are bound and shown. If bindNativeAd throws
            // NativeAdException, the exception is logged and the container keeps its earlier
            // visibility.
            if (nativeAd.getAdAssets().getImage() != null) {
                nativeAd.bindNativeAd(viewBinder);
                yandexAdView.setVisibility(View.VISIBLE);
            }
        } catch (NativeAdException ex) {
            CrashlyticsUtils.logException(ex);
        }
    }
}
