/*
 * Drives fragment navigation and the back button for MainActivity. Each screen is identified by
 * its canonical class name, which serves as both fragment tag and back stack name. Home, holidays
 * and categories are root screens: navigateToRootFragment pops back to an existing one, and
 * otherwise navigateToFragment posts a replace transaction to the main thread. onBackClick finds
 * the topmost fragment through getOokLastVisibleFragment and then goes home, pops the stack and
 * reselects the navigation item, or runs the press-twice-to-exit logic backed by the
 * allowToCloseApp flag.
 */
package ru.callavik.pozdravleniya.app.common.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.List;

import ru.callavik.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.callavik.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.TranslateKeys;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;

public class ScreenManager {

    /**
     * Length of the window for the second back press, in milliseconds.
     */
    private static final int CLOSE_APP_DELAY_MILLIS = 2000;

    /**
     * These tags match what getFragmentTag returns, so comparisons against current fragments line
     * up.
     */
    private static final String HOME_FRAGMENT_TAG = HomeFragment.class.getCanonicalName();
    private static final String HOLIDAY_FRAGMENT_TAG = HolidaysFragment.class.getCanonicalName();
    private static final String CATEGORIES_FRAGMENT_TAG = CategoriesMenuFragment.class.getCanonicalName();

    private boolean allowToCloseApp = false;
    private List<String> rootFragmentTags = Arrays.asList(HOME_FRAGMENT_TAG, HOLIDAY_FRAGMENT_TAG, CATEGORIES_FRAGMENT_TAG);
    private FragmentManager fragmentManager;
    private MainActivity activity;

    public ScreenManager(MainActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
    }

    public void navigateToRootFragment(int containerId, Fragment fragment) {
        String fragmentName = fragment.getClass().getCanonicalName();
        // Reuse happens only for a root screen the manager already holds; anything else gets a new
        // transaction.
        if (rootFragmentTags.contains(fragmentName) && fragmentManager.findFragmentByTag(fragmentName) != null) {
            // Flag 0 pops the entries above the named one and keeps it on top; an
            // IllegalStateException is logged and marks the app for restart.
            try {
                /* Pop back to the existing root fragment */
                fragmentManager.popBackStackImmediate(fragmentName, 0);
            } catch (IllegalStateException ignored) {
                CrashlyticsUtils.logException(ignored);
                ConfigUtil.APP_NEED_RESTART = true;
            }
        } else {
            navigateToFragment(containerId, fragment);
        }
    }

    public void navigateToFragment(int containerId, Fragment fragment) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            // The transaction is posted, so it runs on a later main-thread pass even when called
            // on that thread; the manager is re-read from the activity at that time.
            mainThread.post(() -> {
                try {
                    fragmentManager = activity.getSupportFragmentManager();
                    // The same tag names the back stack entry, which is what
                    // navigateToRootFragment pops to; commitAllowingStateLoss does not throw after
                    // state is saved.
                    fragmentManager
                            .beginTransaction()
                            .replace(containerId, fragment, getFragmentTag(fragment))
                            .addToBackStack(getFragmentTag(fragment))
                            .commitAllowingStateLoss();
                } catch (Exception ex) {
                    FirebaseCrashlytics.getInstance().recordException(ex);
                }
            });
    }

    public void onBackClick(Context context) {
        /* Decide what to do when hardware button pressed. */
        String fragmentTag = getFragmentTag(getOokLastVisibleFragment());
        // A null tag means there is no fragment besides Glide's, and it is handled like home,
        // through the exit logic.
        if (fragmentTag != null) {
            /* Check if we are on home fragment and close the app in down below condition */
            if (HOME_FRAGMENT_TAG == null || !HOME_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)) {
                // Root screens other than home go home, as does a non-root screen with one back
                // stack entry; deeper screens pop.
                if (rootFragmentTags.contains(fragmentTag)) {
                     /* We are on one of the root fragments and pressed BACK button, so navigate home */
                    activity.goToHome();
                } else {
                    if (fragmentManager.getBackStackEntryCount() == 1) { //Only one entry in the back stack, so navigate home
                        activity.goToHome();
                    } else {
                        try {
                            fragmentManager.popBackStackImmediate();
                        } catch (IllegalStateException ex) {
                            CrashlyticsUtils.logException(ex);
                            ConfigUtil.APP_NEED_RESTART = true;
                        }
                        /* Update navigation menu items to show selected current fragment in the NavigationControlView */
                        manageNavigationControl(getFragmentTag(getOokLastVisibleFragment()));
                    }
                }
                return;
            } else {
                processCloseEventOnHomeFragment(context); //Process closing app when pressed back home
            }
        } else {
            processCloseEventOnHomeFragment(context); //Process closing app when pressed back home
        }
    }

    private void manageNavigationControl(String fragmentTag) {
        // Only the three root tags change the selection; any other tag leaves it as it is.
        if (HOME_FRAGMENT_TAG != null && HOME_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)) {
            NavigationViewUtil.setHomeItemSelected();
        } else if (CATEGORIES_FRAGMENT_TAG != null && CATEGORIES_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)) {
            NavigationViewUtil.setCategoryItemSelected();
        } else if (HOLIDAY_FRAGMENT_TAG != null && HOLIDAY_FRAGMENT_TAG.equalsIgnoreCase(fragmentTag)) {
            NavigationViewUtil.setHolidaysItemSelected();
        }
     }

    private String getFragmentTag(Fragment fragment) {
        return fragment != null ? fragment.getClass().getCanonicalName() : null;
    }

    public Fragment getOokLastVisibleFragment() {
        Fragment currentFragment;
        // Scans from the end of the list, skipping Glide's request manager fragments; for example,
        // [Home, Glide] returns Home, and an empty or all-Glide list returns null.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i > -1; i--) {
            currentFragment = fragments.get(i);
            if (!(currentFragment instanceof SupportRequestManagerFragment)) {
                return currentFragment;
            }
        }
        return null;
    }

    private void processCloseEventOnHomeFragment(Context context) {
        // A first press at 0 ms shows the toast and arms the flag; a second press before 2000 ms
        // finishes the activity, while a later press starts over.
        if (allowToCloseApp) {
            activity.finish();
        } else {
            allowToCloseApp = true;
            String message = TranslatesUtil.translate(TranslateKeys.MESSAGE_PRESS_AGAIN_TO_CLOSE_APP, context);
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            Handler mainHandler = new Handler(Looper.getMainLooper());
            mainHandler.postDelayed(() -> allowToCloseApp = false, CLOSE_APP_DELAY_MILLIS);
        }
    }
}
