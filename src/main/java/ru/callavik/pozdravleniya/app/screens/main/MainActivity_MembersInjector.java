/*
 * Copies dependencies from injection providers into the fields of a MainActivity instance. The
 * constructor or the static create method only stores ten providers, and nothing is resolved until
 * injectMembers runs. injectMembers first fills the two fragment injectors kept by the
 * DaggerAppCompatActivity base class, then calls one static inject method per MainActivity field.
 * Each static inject method is a plain field assignment, so it can also be called alone to set or
 * replace a single field.
 */
package ru.callavik.pozdravleniya.app.screens.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.common.ui.ScreenManager;
import ru.callavik.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.callavik.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.callavik.pozdravleniya.app.services.validation.DialogValidationService;
import ru.callavik.pozdravleniya.app.util.DeepLinkHandler;
import ru.callavik.pozdravleniya.app.util.requests.ConfigRequest;
import ru.callavik.pozdravleniya.app.util.requests.HolidayRequest;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the injector for androidx fragments, stored on the base activity rather than on a
   * MainActivity field.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the injector for android.app fragments, likewise stored by the base activity's
   * injector.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<ConfigRequest> configRequestProvider;

  private final Provider<HolidayRequest> holidayRequestProvider;

  private final Provider<ScreenManager> screenManagerProvider;

  private final Provider<DialogManager> dialogManagerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<HolidayBadgeService> holidayBadgeServiceProvider;

  /**
   * Supplies the RemoteConfigService written to the activity's frcService field.
   */
  private final Provider<RemoteConfigService> frcServiceProvider;

  private final Provider<DialogValidationService> dialogValidationServiceProvider;

  /**
   * Keeps the providers only; no get call happens here, so building this injector creates no
   * dependency objects.
   */
  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<HolidayRequest> holidayRequestProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<HolidayBadgeService> holidayBadgeServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogValidationService> dialogValidationServiceProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.configRequestProvider = configRequestProvider;
    this.holidayRequestProvider = holidayRequestProvider;
    this.screenManagerProvider = screenManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.holidayBadgeServiceProvider = holidayBadgeServiceProvider;
    this.frcServiceProvider = frcServiceProvider;
    this.dialogValidationServiceProvider = dialogValidationServiceProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does and returns the result typed as
   * MembersInjector.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ConfigRequest> configRequestProvider,
      Provider<HolidayRequest> holidayRequestProvider,
      Provider<ScreenManager> screenManagerProvider,
      Provider<DialogManager> dialogManagerProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<HolidayBadgeService> holidayBadgeServiceProvider,
      Provider<RemoteConfigService> frcServiceProvider,
      Provider<DialogValidationService> dialogValidationServiceProvider) {
    return new MainActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        configRequestProvider,
        holidayRequestProvider,
        screenManagerProvider,
        dialogManagerProvider,
        deepLinkHandlerProvider,
        holidayBadgeServiceProvider,
        frcServiceProvider,
        dialogValidationServiceProvider);
  }

  /**
   * Each call runs get once on every one of the ten providers. Whether that yields a fresh or a
   * shared object depends on how each provider was bound.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields go first, so the activity's fragment injectors are in place before its own
    // fields are assigned.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The eight activity fields are assigned one after another, and no assignment here reads
    // another, so their order has no effect in this code.
    injectConfigRequest(instance, configRequestProvider.get());
    injectHolidayRequest(instance, holidayRequestProvider.get());
    injectScreenManager(instance, screenManagerProvider.get());
    injectDialogManager(instance, dialogManagerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectHolidayBadgeService(instance, holidayBadgeServiceProvider.get());
    injectFrcService(instance, frcServiceProvider.get());
    injectDialogValidationService(instance, dialogValidationServiceProvider.get());
  }

  /**
   * Writes straight to the field, so MainActivity must keep configRequest and the other injected
   * fields non-private.
   */
  public static void injectConfigRequest(MainActivity instance, ConfigRequest configRequest) {
    instance.configRequest = configRequest;
  }

  public static void injectHolidayRequest(MainActivity instance, HolidayRequest holidayRequest) {
    instance.holidayRequest = holidayRequest;
  }

  public static void injectScreenManager(MainActivity instance, ScreenManager screenManager) {
    instance.screenManager = screenManager;
  }

  public static void injectDialogManager(MainActivity instance, DialogManager dialogManager) {
    instance.dialogManager = dialogManager;
  }

  public static void injectDeepLinkHandler(MainActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectHolidayBadgeService(
      MainActivity instance, HolidayBadgeService holidayBadgeService) {
    instance.holidayBadgeService = holidayBadgeService;
  }

  /**
   * The field on the activity is named frcService even though its type is RemoteConfigService.
   */
  public static void injectFrcService(MainActivity instance, RemoteConfigService frcService) {
    instance.frcService = frcService;
  }

  public static void injectDialogValidationService(
      MainActivity instance, DialogValidationService dialogValidationService) {
    instance.dialogValidationService = dialogValidationService;
  }
}
