/*
 * Loads configs on a background thread. On success it stores them, applies language and ads,
 * starts the holiday load for the badge, and hands control back to MainActivity through initApp or
 * initFrcData. Collaborators are held through weak references, so the steps that use the activity
 * first check it is still there. A failure of either load switches the activity's StateLayout to a
 * failed state, and its reload restarts the whole app.
 */
package ru.callavik.pozdravleniya.app.screens.main;

import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.callavik.pozdravleniya.app.net.models.Holiday;
import ru.callavik.pozdravleniya.app.net.models.Month;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.ConfigData;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.holidaybadge.utils.HolidayBadgeUtils;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.ads.AdsUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.network.State;
import ru.callavik.pozdravleniya.app.util.requests.ConfigRequest;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

/**
 * Registered as the StateLayout's refresh listener by showError.
 */
public class MainActivityTasks implements StateLayout.Refreshable {

    public static final String YANDEX_ID = "YOUR_YANDEX_APP_ID";

    private ExecutorService executor;

    /**
     * Weak, so a pending load does not keep a destroyed activity alive; getActivity then returns
     * null and the steps that check it are skipped.
     */
    private final WeakReference<MainActivity> activity;
    private final WeakReference<ConfigRequest> configRequest;
    private final WeakReference<HolidayRequest> holidayRequest;
    private final WeakReference<RemoteConfigService> frcService;

    MainActivityTasks(MainActivity activity, ConfigRequest configRequest, HolidayRequest holidayRequest, RemoteConfigService frcService) {
        this.activity = new WeakReference<>(activity);
        this.configRequest = new WeakReference<>(configRequest);
        this.holidayRequest = new WeakReference<>(holidayRequest);
        this.frcService = new WeakReference<>(frcService);
    }

    public void execute() {
        // Each execute creates a new single-thread executor; cancel shuts down only the latest
        // one.
        executor = Executors.newSingleThreadExecutor();
        // The request is resolved when the task runs; if it has been collected, loadConfigs does
        // nothing.
        executor.execute(() -> loadConfigs(configRequest.get()));
    }

    public void cancel() {
        if (executor != null) {
            // shutdownNow interrupts the running load; nothing happens if execute was never
            // called.
            executor.shutdownNow();
        }
    }

    private void loadConfigs(ConfigRequest configRequest) {
        if (configRequest != null) {
            configRequest.getConfigs(new LoadInterface<ConfigData>() {
                @Override
                public void onSuccess(ConfigData data) {
                    setConfigs(data);
                }

                @Override
                public void onFails(PostcardError error) {
                    showError(error);
                }
            }, getActivity());
        }
    }

    private void setConfigs(ConfigData configData) {
        // Configs are stored before anything reads them: the holiday check, the choice between the
        // two init paths and MainActivity's initApp all read ConfigUtil.
        ConfigUtil.setConfigData(configData, getActivity());
        frcService.get().setFrcLocalConfig();
        if (getActivity() != null) {
            TranslatesUtil.setupAppLanguage(getActivity().getApplicationContext());
            AdsUtil.initGoogleAds(getActivity(), getActivity().getPackageName());
            // When the holidays tab is hidden, no holiday data is loaded, which matches
            // hideHoliday removing that menu item.
            if (!ConfigUtil.getConfigData().getConfigs().isHolidayNavItemHidden()) {
                loadHolidayDate();
            }
            // Exactly one of the two init paths runs: initApp directly, or initFrcData when remote
            // config is enabled.
            if (!ConfigUtil.getConfigData().getConfigs().isFrcEnabled()) {
                getActivity().initApp();
            } else {
                getActivity().initFrcData();
            }
        }
    }

    private void loadHolidayDate() {
        if (holidayRequest.get() != null) {
            // On success the holiday list, the second part of the pair, is stored, and the badge
            // is added only if the activity and its bar still exist.
            holidayRequest.get().loadByMonthId("", this.activity.get(), true, new LoadInterface<Pair<List<Month>, List<Holiday>>>() {
                @Override
                public void onSuccess(Pair<List<Month>, List<Holiday>> data) {
                    HolidayBadgeUtils.setHolidayData(data.second);
                    if (getActivity() != null && getActivity().navigationView != null) {
                        getActivity().holidayBadgeService.addBadgeView(getActivity().navigationView, getActivity(),
                                getActivity().notificationBadge, getActivity().holidayIdentifier);
                    }
                }

                @Override
                public void onFails(PostcardError error) {
                    showError(error);
                }
            });
        }
    }

    private MainActivity getActivity() {
        return this.activity.get();
    }

    //    region ERROR_HANDLING
    private void showError(PostcardError error) {
        // Every error changes the screen state: a connection error shows the reload button, any
        // other error a message with a reload action. An exception from setState is logged, not
        // rethrown.
        if (error != null) {
            // Nothing is shown once the activity or its state layout is gone.
            if (getActivity() != null) {
                StateLayout stateLayout = getActivity().stateLayout;
                if (stateLayout != null) {
                    stateLayout.setListener(this);
                    try {
                        stateLayout.setState(new NetworkState(State.FAILED, error), null);
                    } catch (Exception e) {
                        CrashlyticsUtils.logException(e);
                    }
                }
            }
        }
    }

    @Override
    public void retryRequest() {
        // Reload restarts the app instead of rerunning these tasks.
        UIUtil.restartApp(getActivity());
    }
//    endregion ERROR_HANDLING

}
