/*
 * Supplies the services.share.helpers ShareHelper by resolving a Context and passing it to
 * ShareModule.providesShareHelper. get calls provideInstance, which calls
 * proxyProvidesShareHelper, and that method throws a NullPointerException on a null result. This
 * factory does not serve the ShareHelper from screens.share.helpers, which is a separate type.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.services.share.helpers.ShareHelper;

public final class ShareModule_ProvidesShareHelperFactory implements Factory<ShareHelper> {
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  public ShareModule_ProvidesShareHelperFactory(
      ShareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static ShareHelper provideInstance(
      ShareModule module, Provider<Context> contextProvider) {
    // Each get resolves the Context again and calls the module again; no instance is kept.
    return proxyProvidesShareHelper(module, contextProvider.get());
  }

  public static ShareModule_ProvidesShareHelperFactory create(
      ShareModule module, Provider<Context> contextProvider) {
    return new ShareModule_ProvidesShareHelperFactory(module, contextProvider);
  }

  public static ShareHelper proxyProvidesShareHelper(ShareModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesShareHelper(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
