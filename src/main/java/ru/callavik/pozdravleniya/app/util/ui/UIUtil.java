/*
 * Small view and app helpers: null-safe visibility and toast calls, two ways of restarting the
 * app, a BaseView-to-activity lookup, and pixel sizes for content paddings read from dimension
 * resources. restartApp recreates the current activity within the running process, while resetApp
 * ends the process and relies on an alarm to launch MainActivity again.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.BaseView;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.LangPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;

public class UIUtil {
    public static void setVisibility(@Nullable View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void showToast(@Nullable Activity activity, @Nullable String toastMessage) {
        // A null activity or an empty message shows nothing.
        if (activity != null && !StringUtil.isEmpty(toastMessage)) {
            Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public static void restartApp(@NonNull Activity activity) {
        ConfigUtil.setAppNeedRestart(false);
        LangPreferenceUtil.setDeepLinkForReset(activity);
        activity.recreate();
    }

    public static void resetApp(Context context) {
        ConfigUtil.APP_NEED_RESTART = false;
        Intent intent = new Intent(context, MainActivity.class);
        int pendingIntentId = 2;
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent with the same request code and
        // intent before creating this one.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context,
                pendingIntentId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
        );
        // Schedule a relaunch, then kill the current process
        AlarmManager mgr = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        long currentTime = System.currentTimeMillis();
        long delaySetApp = 10;
        // RTC fires at wall-clock time 10 ms from now but does not wake a sleeping device;
        // System.exit then ends this process, so the alarm's launch starts a fresh one.
        mgr.set(AlarmManager.RTC, currentTime + delaySetApp, pendingIntent);
        System.exit(0);
    }

    public static Activity getActivity(@Nullable BaseView baseView) {
        // The view must be a BaseFragment, otherwise the cast throws; a null view returns null.
        return baseView != null ? ((BaseFragment) baseView).getActivity() : null;
    }

    public static int getContentPadding(@NonNull Context context) {
        // Also used by TagItemDecoration for the last item's right offset.
        return Objects.requireNonNull(context).getResources().getDimensionPixelSize(R.dimen.content_padding);
    }

    public static int getPostcardListInnerPadding(@NonNull Context context) {
        return Objects.requireNonNull(context).getResources().getDimensionPixelSize(R.dimen.postcard_list_internal_padding);
    }
}
