/*
 * Builds image URL bases from the config's CDN link, and clears Glide's memory, a view's image
 * request and the app cache directory. Every URL getter reads the config again through getCdnLink,
 * so a config loaded later changes the URLs built after it. The cleanup methods do nothing for a
 * null context or view.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import ru.callavik.pozdravleniya.app.net.models.ConfigDTO;

/**
 * Image URL bases under the config's cdn_link, plus Glide memory and app cache cleanup.
 */
public class StorageUtil {

    private StorageUtil() {
    }

    /**
     * The loaded config's cdn_link, or ConfigDTO's default link before a config is loaded.
     */
    private static String getCdnLink() {
        ConfigDTO configs = ConfigUtil.getConfigData().getConfigs();
        // A fresh ConfigDTO supplies its default link when no config is present, so a missing
        // config does not throw here.
        return (configs != null ? configs : new ConfigDTO()).getCdnLink();
    }

    /**
     * Base of the JPG thumbnails, followed by the picture name with ".jpg".
     */
    public static String getThumbsJpgUri() {
        return getCdnLink() + "/posts/thumbs/";
    }

    /**
     * Base of the full-size pictures, the same one GifLoader uses.
     */
    public static String getBigPostcardImgUri() {
        return getCdnLink() + "/posts/big/";
    }

    /**
     * A format pattern: the category's icon name replaces %s.
     */
    public static String getCategoryMenuImgUri() {
        // Use the result with String.format, e.g. the icon "cake" gives the link followed by
        // "/categories/icons/cake.png".
        return getCdnLink() + "/categories/icons/%s.png";
    }

    /**
     * Base of the language flags, followed by the language key and ".webp".
     */
    public static String getLanguageImgUri() {
        return getCdnLink() + "/languages/";
    }

    public static void clearGlideMemory(Context context) {
        if (context != null) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * Cancels the view's request through the application, so a destroyed activity does not matter.
     */
    public static void clearGlideImageView(ImageView imageView) {
        if (imageView != null) {
            Glide.with(imageView.getContext().getApplicationContext()).clear(imageView);
        }
    }

    /**
     * Empties the app's cache directory; the directory itself stays.
     */
    public static void deleteCache(Context context) {
        if (context != null) {
            deleteContent(context.getCacheDir());
        }
    }

    private static void deleteContent(File dir) {
        // A plain file, a missing directory or an unreadable one lists as null, and that ends the
        // recursion.
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The contents go first because File.delete fails on a directory that is not empty. A
            // failed delete is not reported.
            deleteContent(file);
            file.delete();
        }
    }
}
