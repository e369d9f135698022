/*
 * Sizes dialog windows from dimension resources, choosing by the smallest screen width in dp with
 * 600 as the cut-off, and lets the height wrap the content. Each method returns without changes
 * when the context, dialog or window is missing, and the two sizing methods also skip the resize
 * when no configuration is available. setDialogParams instead stretches the window to the parent's
 * width and centers it.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;

import java.util.Objects;

import ru.callavik.pozdravleniya.app.R;

public class DialogUtil {
    public static void setDialogSize(@Nullable Context context, @Nullable Dialog dialog, @DimenRes int dimenId) {

        if (context == null || dialog == null || dialog.getWindow() == null) {
            return;
        }

        Window window = dialog.getWindow();
        Objects.requireNonNull(window);
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        Resources resources = context.getResources();
        Configuration configuration = null;

        if (resources != null) {
            configuration = resources.getConfiguration();
        }

        if (configuration != null) {
            // Below 600dp the caller's dimension is replaced by popup_size, so dimenId only takes
            // effect on wider screens.
            if (configuration.smallestScreenWidthDp < 600) {
                dimenId = R.dimen.popup_size; // Use the popup size on small screens
            }

            // The resource is read in pixels, and the changed attributes only take effect once
            // they are passed back through setAttributes.
            layoutParams.width = context.getResources().getDimensionPixelSize(dimenId);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public static void setDialogSize(@Nullable Context context, @Nullable Dialog dialog, @DimenRes int dimenIdForBigScreen, @DimenRes int dimenIdForSmallScreen) {
        if (context == null || dialog == null || dialog.getWindow() == null) {
            return;
        }

        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        Resources resources = context.getResources();
        Configuration configuration = null;

        if (resources != null) {
            configuration = resources.getConfiguration();
        }

        if (configuration != null) {
            int dimenId;
            // Same threshold as the single-dimension overload, but the caller picks both widths;
            // for example smallestScreenWidthDp 411 selects dimenIdForSmallScreen and 720 selects
            // dimenIdForBigScreen.
            if (configuration.smallestScreenWidthDp < 600) {
                dimenId = dimenIdForSmallScreen;
            } else {
                dimenId = dimenIdForBigScreen;
            }

            layoutParams.width = context.getResources().getDimensionPixelSize(dimenId);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public static void setDialogParams(Dialog dialog) {
        Window window = null;
        if (dialog != null) {
            window = dialog.getWindow();
        }
        if (window != null) {
            // MATCH_PARENT width spans the space the window is given; the height follows the
            // content.
            window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            window.setGravity(Gravity.CENTER);
        }
    }
}
