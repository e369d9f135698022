/*
 * Supplies GetShareElementsHelper by resolving a Context and passing it to
 * ShareModule.providesGetShareElementsHelper, which builds a GetShareElementsHelperImpl. get calls
 * provideInstance, which calls proxyProvidesGetShareElementsHelper, and that last method rejects a
 * null result with a NullPointerException. The Context provider is asked on every get, and nothing
 * is cached here.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;

public final class ShareModule_ProvidesGetShareElementsHelperFactory
    implements Factory<GetShareElementsHelper> {
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  public ShareModule_ProvidesGetShareElementsHelperFactory(
      ShareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GetShareElementsHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static GetShareElementsHelper provideInstance(
      ShareModule module, Provider<Context> contextProvider) {
    // The Context is resolved before the module call. If its provider throws, the module is not
    // called.
    return proxyProvidesGetShareElementsHelper(module, contextProvider.get());
  }

  public static ShareModule_ProvidesGetShareElementsHelperFactory create(
      ShareModule module, Provider<Context> contextProvider) {
    return new ShareModule_ProvidesGetShareElementsHelperFactory(module, contextProvider);
  }

  public static GetShareElementsHelper proxyProvidesGetShareElementsHelper(
      ShareModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesGetShareElementsHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
