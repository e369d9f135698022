/*
 * RecyclerView adapter that shows one row per ShareItem. On a tap it records the share on that
 * item and launches the shared intent, aimed at the tapped app's package, through ShareService.
 * One Intent object is changed in place: each tap sets its package, and storeFile attaches an
 * image stream when a file arrives. eventAction keeps the last tapped item's event. getEventAction
 * joins it with a prefix, chosen by whether a fileName was given, to form the action string passed
 * to startIntent.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.detail.FileLoaderProgressCallBack;
import ru.callavik.pozdravleniya.app.screens.detail.ImageDownloadCallback;
import ru.callavik.pozdravleniya.app.screens.share.helpers.ShareHelper;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class ShareItemAdapter extends RecyclerView.Adapter<ShareItemViewHolder> implements
        ImageDownloadCallback, FileLoaderProgressCallBack {
    private Activity activity;
    /**
     * Shared by all rows. Each tap overwrites only the target package, so extras put on it earlier
     * stay in place.
     */
    private Intent intent;
    private List<ShareItem> items;
    private ShareService shareService;
    private String fileName;
    /**
     * Event of the most recently tapped item. It is null until the first tap, and string
     * concatenation would then render it as "null".
     */
    private String eventAction;
    ShareHelper shareHelper;

    public ShareItemAdapter(Activity activity, ShareService shareService, Intent intent, List<ShareItem> items, String fileName) {
        this.activity = activity;
        this.shareService = shareService;
        this.intent = intent;
        this.items = items;
        this.fileName = fileName;
    }

    @NonNull
    @Override
    public ShareItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ShareItemViewHolder(LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.share_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ShareItemViewHolder holder, int position) {
        final ImageView shareItemImage = holder.shareItemImage;
        Context context = shareItemImage.getContext();
        ShareItem item = items.get(position);

        // Resolves the drawable by its resource name. getIdentifier returns 0 when no such
        // drawable exists, and setBackgroundResource(0) then clears the background.
        int imageId = context.getResources().getIdentifier(item.getIcon(), "drawable", context.getPackageName());
        shareItemImage.setBackgroundResource(imageId);
        holder.shareText.setText(item.getTitle());
        // The order matters: the count and date are saved and eventAction is set before share
        // runs, because share reads eventAction through getEventAction.
        shareItemImage.setOnClickListener(v -> {
            setShareData(item);
            eventAction = item.getEvent();
            share(item.getAppId());
        });
    }

    /**
     * Starts the intent at once, with whatever extras it already has. storeFile is the separate
     * path that attaches an image first.
     */
    private void share(String appId) {
        intent.setPackage(appId);
        shareService.startIntent(activity, intent, getEventAction());
    }

    @Override
    public void storeFile(File fileToStore) {
        // A null file shows a translated error toast, and no intent is started.
        if ( fileToStore == null ) {
            UIUtil.showToast(activity, TranslatesUtil.translate("something_went_wrong", activity));
        } else {
            // The authority has to match a FileProvider declared for the app, otherwise
            // getUriForFile throws IllegalArgumentException.
            Uri uri = FileProvider.getUriForFile(activity,
                    "ru.callavik.pozdravleniya.app.fileprovider",
                    fileToStore);

            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.setDataAndType(uri, "image/jpg");

            shareService.startIntent(activity, intent, getEventAction());
        }
    }

    @Override
    public void updateProgress(int progress) {

    }

    /**
     * Example: with a non-empty fileName and eventAction "sms" this returns
     * "sharePostcardToFriends_sms". With an empty or null fileName it returns "inviteFriends_sms".
     */
    private String getEventAction() {
        return (StringUtil.isNotNullOrEmpty(fileName) ? "sharePostcardToFriends" : "inviteFriends") + "_" + this.eventAction;
    }

    /**
     * Updates only the first entry whose app id equals the tapped item's. Any later entries with
     * the same id are left unchanged.
     */
    private void setShareData(ShareItem item) {
        for ( int i = 0; i < this.items.size(); ++i) {
            ShareItem data = this.items.get(i);
            if (data.getAppId().equals(item.getAppId())) {
                data.iterShareCount();
                data.updateShareDate();
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }
}
