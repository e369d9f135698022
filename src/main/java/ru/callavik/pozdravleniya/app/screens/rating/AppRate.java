/*
 * Decides from stored counters whether to show the rating dialog and, when it is due, adds the
 * dialog through the given fragment manager. logAppEnters raises the stored launch count and
 * returns the same instance, so a caller can chain it before openDialog. openDialog checks
 * shouldOpenDialog on every call.
 */
package ru.callavik.pozdravleniya.app.screens.rating;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import ru.callavik.pozdravleniya.app.util.PreferenceUtil;

public final class AppRate {

    /**
     * Used for every preference read and write made through AppRatePreferenceHelper and
     * PreferenceUtil.
     */
    private final Context mContext;
    private FragmentManager fragmentManager;

    public AppRate(Context context, FragmentManager manager) {
        mContext = context;
        fragmentManager = manager;
    }

    /**
     * A new instance on every call, holding the context and manager given.
     */
    public static AppRate with(Context context, FragmentManager manager) {
        return new AppRate(context, manager);
    }

    public void openDialog(Activity activity) {
        // A finishing activity gets no dialog.
        if (shouldOpenDialog() && !activity.isFinishing()) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            DialogFragment dialogFragment = DialogManager.create();
            transaction.add(dialogFragment, RateDialog.TAG);
            // Committing while allowing state loss does not throw if the activity state was
            // already saved, but the add may then be lost.
            transaction.commitAllowingStateLoss();
        }
    }

    public AppRate logAppEnters() {
        int appEnters = AppRatePreferenceHelper.getActualAppEnters(mContext);
        // Reads the count, then writes it back one higher: a stored 4 becomes 5.
        AppRatePreferenceHelper.setActualAppEnters(mContext, ++appEnters);
        return this;
    }

    public boolean shouldOpenDialog() {
        int sentPostcards = AppRatePreferenceHelper.getActualSentPostcards(mContext);
        int minSentPostcards = AppRatePreferenceHelper.getExpectedSentPostcards(mContext);
        int appEnters = AppRatePreferenceHelper.getActualAppEnters(mContext);
        int minAppEnters = AppRatePreferenceHelper.getExpectedAppEnters(mContext);
        // All four conditions must hold: not yet rated, the date check passed, and both counts at
        // least their minimums. With 5 of 3 postcards sent but only 2 of 4 launches, this returns
        // false.
        return !AppRatePreferenceHelper.getIsAppRated(mContext) && isRatingDateCome() && sentPostcards >= minSentPostcards && appEnters >= minAppEnters;
    }

    private boolean isRatingDateCome() {
        return PreferenceUtil.isOverDate(mContext, 3, AppRatePreferenceHelper.PREF_FILE_NAME, AppRatePreferenceHelper.APP_RATE_POPUP_DATE_KEY);
    }
}
