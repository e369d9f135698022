/*
 * Checks and requests the contacts and external-storage runtime permissions and routes the outcome
 * back to a caller. A caller first opens an explanation popup through showFavoritesExplainDialog
 * or showReadExtStorageExplainDialog, which stores its callback in the single static
 * permissionResultListener. The request then goes out with one of the RC_ codes. The hosting
 * activity must forward its permission result to onRequestPermissionsResult, which re-checks the
 * real grant state, fires the stored callback once and clears it. Because the listener is static,
 * only the most recent caller is remembered. On a contacts grant the code also stores the user
 * email and marks the favorites dialog as shown.
 */
package ru.callavik.pozdravleniya.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Objects;

import ru.callavik.pozdravleniya.app.screens.favorites.FavoriteUtil;
import ru.callavik.pozdravleniya.app.screens.favorites.FavoritesPopup;
import ru.callavik.pozdravleniya.app.screens.share.SharePopup;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;

public class PermissionUtil {
    /**
     * Holds one pending callback at a time. It is set when an explanation popup opens and cleared
     * once a grant has been reported to it.
     */
    private static PermissionResult permissionResultListener;

    /**
     * Request codes passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult. RC_CONTACTS_MENU marks a request started from the navigation
     * menu, so that a denial can restore the previous menu selection.
     */
    public static final int RC_STORAGE = 1;
    public static final int RC_CONTACTS = 2;
    public static final int RC_CONTACTS_MENU = 3;

    public static boolean hasReadContactsPermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_CONTACTS);
    }

    public static boolean hasReadExtStoragePermission(Context context) {
        return hasPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static boolean hasPermission(Context context, String permission) {
        // A null context counts as not granted.
        boolean hasPermission = false;
        if (context != null) {
            hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }

    /**
     * Ignores the grant arrays the system returns and asks again through ContextCompat, so the
     * outcome reflects the current state. On an RC_STORAGE denial the stored listener is left in
     * place.
     */
    public static void onRequestPermissionsResult(Activity activity, Context context, int requestCode) {
        switch (requestCode) {
            case RC_STORAGE: {
                if (hasReadExtStoragePermission(context)) {
                    if (permissionResultListener != null) {
                        permissionResultListener.onPermissionGranted(RC_STORAGE);
                        permissionResultListener = null;
                    }
                }
                break;
            }
            case RC_CONTACTS_MENU:
            // Both contacts codes share the grant path. requestCode is passed through so the
            // listener can tell which one was granted.
            case RC_CONTACTS: {
                if (hasReadContactsPermission(context)) {
                    notifyReadContactsGranted(activity, context, requestCode);
                } else {
                    // Only requests started from the menu roll the navigation selection back on
                    // denial.
                    if (requestCode == RC_CONTACTS_MENU) {
                        NavigationViewUtil.selectPreviousMenuItem();
                    }
                }
                break;
            }

        }
    }

    public static void showFavoritesExplainDialog(Activity activity, PermissionResult permissionResult, boolean requestPerm) {
        if (activity != null) {
            // The listener must be stored before the popup opens, because the grant arrives later
            // through onRequestPermissionsResult.
            permissionResultListener = permissionResult;
            FavoritesPopup
                    .with()
                    .open(activity, requestPerm);
        }
    }

    public static void showNeedToSetEmailDialog(Activity activity, Context context, String message) {
        if (activity != null &&
                context != null &&
                !StringUtil.isEmpty(message)) {
            // Gives the dialog a single translated "ok" button and no negative button, so the only
            // action leads to the contacts request.
            final String positiveBtnText = ConfigUtil.translate("ok", context);
            setupExplanationDialog(activity, context, message, positiveBtnText, null);
        }
    }

    private static void setupExplanationDialog(Activity activity, Context context, String message, String positiveBtnText, String negativeBtnText) {
        if (activity != null &&
                context != null &&
                !StringUtil.isEmpty(message)) {
            AlertDialog.Builder alert = new AlertDialog.Builder(activity);
            alert.setMessage(message);

            if (!StringUtil.isEmpty(positiveBtnText)) {
                // The positive button dismisses the dialog, then asks for contacts permission with
                // RC_CONTACTS only when it is not already granted. The negative button only
                // dismisses.
                alert.setPositiveButton(positiveBtnText, (dialog, id) -> {
                    dialog.dismiss();
                    requestReadContactsPermIfNeed(context, activity);
                });
            }
            if (!StringUtil.isEmpty(negativeBtnText)) {
                alert.setNegativeButton(negativeBtnText, (dialog, id) -> {
                    dialog.dismiss();
                });
            }

            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }
    }

    private static void requestReadContactsPermIfNeed(Context context, Activity activity) {
        if (!hasReadContactsPermission(context)) {
            requestReadContactsPermission(Objects.requireNonNull(activity), PermissionUtil.RC_CONTACTS);
        }
    }

    public static void requestReadContactsPermission(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(Objects.requireNonNull(activity),
                new String[]{Manifest.permission.READ_CONTACTS}, requestCode);
    }

    public static void requestReadExtStoragePermission(Activity activity) {
        ActivityCompat.requestPermissions(Objects.requireNonNull(activity),
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, RC_STORAGE);
    }

    public static void showReadExtStorageExplainDialog(FragmentActivity activity, PermissionResult permissionResult) {
        if (activity != null) {
            permissionResultListener = permissionResult;
            SharePopup
                    .with(activity.getSupportFragmentManager())
                    .openSharePopup(activity);
        }
    }

    private static void notifyReadContactsGranted(Activity activity, Context context, int requestCode) {
        // activity must be a FragmentActivity, or this cast throws ClassCastException. The email
        // preference and the favorites-dialog flag are saved before the listener runs, so the
        // callback sees both already set.
        UserPreferenceUtil.setUserEmailPreference((FragmentActivity) activity, context);
        FavoriteUtil.setDialogShow(context, true);

        // Notifies once and clears the listener, so a later result does not reach an earlier
        // caller.
        if (permissionResultListener != null) {
            permissionResultListener.onPermissionGranted(requestCode);
            permissionResultListener = null;
        }
    }

    public static boolean validateGoToFavorite(Context context) {
        // Starts from whether the favorites dialog was shown. When FavoriteUtil says permission is
        // required, contacts permission must also be granted. Example: shown, permission required
        // but not granted gives false; shown with no permission required gives true.
        boolean isNeedToDialogShow = FavoriteUtil.wasFavDialogShow(context);
        if (FavoriteUtil.needToRequestPermission()) {
            isNeedToDialogShow &= hasReadContactsPermission(context);
        }

        return isNeedToDialogShow;
    }

    /**
     * Receives the RC_ code of the request that was granted.
     */
    public interface PermissionResult {
        void onPermissionGranted(int requestCode);
    }
}
