/*
 * Shows the share bottom sheet and launches the chosen share. initShareDialog stores the intent
 * and the dialog in fields, builds the grid of targets, and then calls setupShareDialog, which
 * wires the fallback button and shows the sheet. startIntent later reads the same dialog field to
 * dismiss it. Because of this shared state, initShareDialog has to run before the other two, and a
 * second call replaces the intent and dialog that the earlier one used.
 */
package ru.callavik.pozdravleniya.app.services.share.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;

import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.rating.AppRatePreferenceHelper;
import ru.callavik.pozdravleniya.app.screens.share.ShareItem;
import ru.callavik.pozdravleniya.app.screens.share.ShareItemAdapter;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslateKeys;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class ShareHelperImpl implements ShareHelper {

    private Context mContext;
    private Intent intent;
    private BottomSheetDialog dialog;

    public ShareHelperImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public void initShareDialog(Intent intent,
                                Activity activity,
                                ShareService shareService,
                                String postcardId,
                                String eventName,
                                List<ShareItem> shareItems) {

        this.intent = intent;


        dialog = new BottomSheetDialog(activity);
        // attachToRoot is false, so inflate does not attach the view and setContentView attaches
        // it instead.
        View bottomSheet = activity.getLayoutInflater()
                .inflate(R.layout.fragment_intent_chooser,
                        (ViewGroup) dialog.findViewById(android.R.id.content),
                        false);
        dialog.setContentView(bottomSheet);

        RecyclerView rvShareItems = dialog.findViewById(R.id.social_share);
        // Five columns, so nine targets lay out as a row of five and a row of four.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);

        if (rvShareItems != null) {
            rvShareItems.setLayoutManager(layoutManager);
            rvShareItems.setAdapter(new ShareItemAdapter(activity, shareService, intent, shareItems, postcardId));
        }

        setupShareDialog(activity, postcardId, eventName);
    }

    @Override
    public Intent initShareAppIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // A plain-text send that carries the translated invite message.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, TranslatesUtil.translate(TranslateKeys.INVITE_FRIENDS, mContext));

        return intent;
    }

    @Override
    public void setupShareDialog(Activity activity, String postcardId, String eventName) {
        TextView tvOtherApps = dialog.findViewById(R.id.button_other);

        if (tvOtherApps != null) {
            StringUtil.setText(TranslatesUtil.translate(TranslateKeys.OTHER, mContext), tvOtherApps);
            // The lambda reads the intent field at click time, so it sends whatever
            // initShareDialog stored last.
            tvOtherApps.setOnClickListener(view -> startIntent(activity, intent, eventName));
        }

        if(dialog != null) {
            try {
                // The counter goes up when a postcard's sheet opens, before show and whether or
                // not the user shares. An error from either step shows a translated toast and is
                // logged.
                if (postcardId != null) {
                    iterateSentPostcards();
                }

                dialog.show();
            } catch (Exception e) {
                Toast.makeText(mContext, TranslatesUtil.translate("error_message", mContext), Toast.LENGTH_SHORT).show();
                CrashlyticsUtils.logException(e);
            }
        }
    }

    @Override
    public void iterateSentPostcards() {
        int currentSentPostcards = AppRatePreferenceHelper.getActualSentPostcards(mContext);
        // A read-modify-write of the stored count, so 4 becomes 5.
        AppRatePreferenceHelper.setActualSentPostcards(mContext, currentSentPostcards + 1);
    }

    @Override
    public void startIntent(Activity activity, Intent intent, String eventName) {
        if (activity != null) {
            // Logs the event to both Firebase Analytics, with an empty bundle, and Yandex Metrica
            // before launching, then closes the sheet.
            FirebaseAnalytics.getInstance(activity).logEvent(eventName, new Bundle());
            YandexMetrica.reportEvent(eventName);
            activity.startActivity(Intent.createChooser(intent, TranslatesUtil.translate(TranslateKeys.SHARE_POSTCARD_DIALOG_TITLE, activity)));
            dialog.dismiss();
        } else {
            // With no activity, nothing is launched or logged and the sheet stays open.
            Toast.makeText(mContext, TranslatesUtil.translate("error_message", mContext), Toast.LENGTH_SHORT).show();
        }
    }
}
