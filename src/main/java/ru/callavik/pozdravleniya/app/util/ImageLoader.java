/*
 * Loads images into ImageViews through Glide, and shows a shared rounded placeholder whenever
 * there is nothing to load. loadGifInto fetches a detail's stored GIF with caching turned off.
 * Once that resource is ready, it tells the DetailFragment to hide its progress and enable
 * sharing. loadImage turns a file name into a thumbnail JPG link and hides an optional progress
 * indicator on success. loadRoundImage loads a URL with rounded corners, using the Context given
 * at construction. Every request uses the same two-minute timeout.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.wang.avi.AVLoadingIndicatorView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailModel;

@SuppressWarnings("checkstyle:redundantmodifier")
public class ImageLoader {

    /**
     * Request timeout in milliseconds: 120000 ms is two minutes, passed to every Glide request
     * here.
     */
    public static final int TIMEOUT = 120000;
    private static final String JPG = ".jpg";
    private static final int placeholder = R.drawable.round_cornered_placeholder;
    /**
     * Only loadRoundImage uses this context; the other methods take their context from the target
     * view.
     */
    private final Context mContext;

    public ImageLoader(Context context) {
        mContext = context;
    }


    /**
     * Falls back to the placeholder when the GIF, the view or the view's context is null;
     * showPlaceholder then ignores a null view, so nothing happens in that case.
     */
    public void loadGifInto(ImageView imageView, DetailModel detail, DetailFragment fragment) {
        if (detail.getStoredGif() == null ||
                imageView == null ||
                imageView.getContext() == null) {
            showPlaceholder(imageView);
            return;
        }

        GlideApp.with(imageView.getContext())
                .load(detail.getStoredGif())
                .timeout(TIMEOUT)
                .placeholder(placeholder)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(
                            GlideException e,
                            Object model,
                            Target<Drawable> target,
                            boolean isFirstResource) {
                        // On failure the fragment's progress and share button are left as they
                        // are; only a successful load changes them.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(
                            Drawable resource,
                            Object model,
                            Target<Drawable> target,
                            DataSource dataSource,
                            boolean isFirstResource) {
                        fragment.hideGifProgress();
                        fragment.enableShareButton();
                        return false;
                    }
                })
                .apply(getRequestOptions())
                .into(imageView);
    }

    /**
     * Skips both disk and memory cache, so each call downloads the GIF again instead of reusing an
     * earlier copy.
     */
    private RequestOptions getRequestOptions() {
        return RequestOptions
                .diskCacheStrategyOf(DiskCacheStrategy.NONE)
                .skipMemoryCache(true);
    }

    @SuppressWarnings("checkstyle:avoidInlineConditionals")
    public void loadImage(ImageView imageView, String path, AVLoadingIndicatorView progress) {
        // A null path shows the placeholder instead; otherwise thumbnail(0.1f) first shows a copy
        // at one tenth of the size, and the placeholder doubles as the error image.
        if (path != null) {
            GlideApp
                    .with(imageView)
                    .load(getLink(path))
                    .timeout(TIMEOUT)
                    .addListener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(
                                GlideException e, Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {

                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                                Drawable resource, Object model,
                                Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // The progress indicator is hidden only on success; after a failure it
                            // stays visible next to the error placeholder.
                            if (progress != null) progress.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .placeholder(placeholder)
                    .error(placeholder)
                    .thumbnail(0.1f)
                    .into(imageView);
        } else {
            showPlaceholder(imageView);
        }
    }

    /**
     * Replaces each occurrence of GlobalConst.GIF_EXT in the name with .jpg and prefixes
     * StorageUtil's thumbnail base, so a GIF file name maps to the link of its JPG thumbnail.
     */
    private String getLink(String file) {
        return StorageUtil.getThumbsJpgUri() + file.replace(GlobalConst.GIF_EXT, JPG);
    }


    public void showPlaceholder(ImageView image) {
        if (image != null) {
            GlideApp
                    .with(image)
                    .load(placeholder)
                    .into(image);
        }
    }

    /**
     * Does nothing at all, not even a placeholder, when the view, URL or context is missing; it
     * uses plain Glide instead of GlideApp, with language_icon_placeholder for both loading and
     * error.
     */
    public void loadRoundImage(ImageView imageView, String url, int radius) {
        if (imageView != null && StringUtil.isNotNullOrEmpty(url) && mContext != null) {
            Glide.with(mContext)
                    .load(url)
                    .timeout(TIMEOUT)
                    .placeholder(R.drawable.language_icon_placeholder)
                    .error(R.drawable.language_icon_placeholder)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                    .into(imageView);
        }
    }
}
