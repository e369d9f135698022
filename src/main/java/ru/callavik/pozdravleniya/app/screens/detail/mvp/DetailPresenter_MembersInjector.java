/*
 * Fills the detail presenter's network helper and dialog manager fields from providers.
 * injectMembers reads each provider once per call and writes the package-visible fields directly,
 * replacing whatever the constructor assigned. The static methods set one field alone, and create
 * builds an injector for a pair of providers.
 */
package ru.callavik.pozdravleniya.app.screens.detail.mvp;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;

public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
    private final Provider<NetworkHelper> networkHelperProvider;
    private final Provider<DialogManager> dialogManagerProvider;

    public DetailPresenter_MembersInjector(Provider<NetworkHelper> networkHelperProvider, Provider<DialogManager> dialogManagerProvider) {
        this.networkHelperProvider = networkHelperProvider;
        this.dialogManagerProvider = dialogManagerProvider;
    }

    public static MembersInjector<DetailPresenter> create(Provider<NetworkHelper> networkHelperProvider, Provider<DialogManager> dialogManagerProvider) {
        return new DetailPresenter_MembersInjector(networkHelperProvider, dialogManagerProvider);
    }

    @Override
    public void injectMembers(DetailPresenter instance) {
        // Both values come from fresh get() calls, so each injection may receive new instances,
        // depending on the provider's scope.
        injectNetworkHelper(instance, networkHelperProvider.get());
        injectDialogManager(instance, dialogManagerProvider.get());
    }

    public static void injectNetworkHelper(DetailPresenter instance, NetworkHelper networkHelper) {
        instance.networkHelper = networkHelper;
    }

    public static void injectDialogManager(DetailPresenter instance, DialogManager dialogManager) {
        instance.dialogManager = dialogManager;
    }
}
