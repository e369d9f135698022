/*
 * Answers each dialog question by combining remote config flags, stored preference dates and
 * app-rate counters. Each method is a stateless check, so callers may ask in any order.
 */
package ru.callavik.pozdravleniya.app.services.validation;

import android.content.Context;

import ru.callavik.pozdravleniya.app.screens.rating.AppRatePreferenceHelper;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.firebase.utils.ConfigKeys;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

public class DialogValidationServiceImpl implements DialogValidationService {

    /**
     * The rate dialog stays allowed while the recorded rate clicks are at most this, so zero or
     * one click still passes.
     */
    private static final int LIMIT_OPENS = 1;
    private final Context mContext;
    private final RemoteConfigService frcService;

    public DialogValidationServiceImpl(Context context, RemoteConfigService frcService) {
        this.mContext = context;
        this.frcService = frcService;
    }

    @Override
    public boolean shouldOpenUpdateDialog(boolean isUpdateAvailable) {
        // A hide flag in the config wins over the show flag. Without a show flag, the stored
        // update-popup date decides through PreferenceUtil.isOverDate.
        return isUpdateAvailable && !ConfigUtil.shouldHideUpdateDialog()
                && (ConfigUtil.shouldShowUpdateDialog()
                || PreferenceUtil.isOverDate(mContext, -1,
                "pref_update_popup", "update_popup_date_key"));
    }

    @Override
    public boolean shouldOpenForcedDialog() {
        return frcService.allowAction(ConfigKeys.FORCED_POPUP);
    }

    @Override
    public boolean shouldOpenAppRateDialog() {
        // All four conditions must hold: few enough rate clicks, a passing rate-popup date check,
        // and sent postcards and app enters each reaching their expected counts.
        return AppRatePreferenceHelper.getAppRateClicks(mContext) <= LIMIT_OPENS
                && PreferenceUtil.isOverDate(mContext, 3,
                "cardapp", "app_rate_popup_date_key")
                && AppRatePreferenceHelper.getActualSentPostcards(mContext) >= AppRatePreferenceHelper.getExpectedSentPostcards(mContext)
                && AppRatePreferenceHelper.getActualAppEnters(mContext) >= AppRatePreferenceHelper.getExpectedAppEnters(mContext);
    }
}
