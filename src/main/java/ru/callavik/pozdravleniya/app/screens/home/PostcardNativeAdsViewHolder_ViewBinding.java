/*
 * Binds views for PostcardNativeAdsViewHolder in the ButterKnife pattern. The constructor looks up
 * each view by id in the source view, checks its type and stores it in the holder's
 * package-private fields. unbind sets those fields back to null and refuses to run a second time.
 * Once unbound, the holder's setup methods return early because their container fields are null.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.my.target.nativeads.views.MediaAdView;

import ru.callavik.pozdravleniya.app.R;

public class PostcardNativeAdsViewHolder_ViewBinding implements Unbinder {
  private PostcardNativeAdsViewHolder target;

  public PostcardNativeAdsViewHolder_ViewBinding(PostcardNativeAdsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.textAdVisibility = Utils.findRequiredViewAsType(source, R.id.text_empty_ad, "field 'textAdVisibility'", TextView.class);
    target.googleAdView = Utils.findRequiredViewAsType(source, R.id.google_native_ads, "field 'googleAdView'", NativeAdView.class);
    target.googleAdBody = Utils.findRequiredViewAsType(source, R.id.google_ad_body, "field 'googleAdBody'", TextView.class);
    target.googleAdMedia = Utils.findRequiredViewAsType(source, R.id.google_ad_media, "field 'googleAdMedia'", MediaView.class);
    target.yandexAdView = Utils.findRequiredViewAsType(source, R.id.yandex_native_ads, "field 'yandexAdView'", com.yandex.mobile.ads.nativeads.NativeAdView.class);
    target.mailRuAdView = Utils.findRequiredViewAsType(source, R.id.mail_ru_native_ads, "field 'mailRuAdView'", ConstraintLayout.class);
    target.mailRuBody = Utils.findRequiredViewAsType(source, R.id.mail_ru_body, "field 'mailRuBody'", TextView.class);
    target.mailRuAdMedia = Utils.findRequiredViewAsType(source, R.id.mail_ru_media_view, "field 'mailRuAdMedia'", MediaAdView.class);
    target.mailRuButton = Utils.findRequiredViewAsType(source, R.id.mail_ru_button, "field 'mailRuButton'", Button.class);
    target.mailRuAge = Utils.findRequiredViewAsType(source, R.id.mail_ru_age, "field 'mailRuAge'", TextView.class);
    target.mailRuAdv = Utils.findRequiredViewAsType(source, R.id.mail_ru_adv, "field 'mailRuAdv'", TextView.class);
  }

  @Override
  public void unbind() {
    PostcardNativeAdsViewHolder target = this.target;
    // A second unbind fails here, because the target reference was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so even this binding no longer holds
    // the holder.
    this.target = null;

    target.textAdVisibility = null;
    target.googleAdView = null;
    target.googleAdBody = null;
    target.googleAdMedia = null;
    target.yandexAdView = null;
    target.mailRuAdView = null;
    target.mailRuBody = null;
    target.mailRuAdMedia = null;
    target.mailRuButton = null;
    target.mailRuAge = null;
    target.mailRuAdv = null;
  }
}
