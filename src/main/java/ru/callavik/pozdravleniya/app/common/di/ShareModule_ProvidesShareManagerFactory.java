/*
 * Supplies a ShareHelper by calling ShareModule.providesShareManager with the Context that the
 * given Provider returns at that moment. get passes to provideInstance, which passes to
 * proxyProvidesShareManager. Each get call runs the module method again, so this factory keeps no
 * instance of its own.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.share.helpers.ShareHelper;

public final class ShareModule_ProvidesShareManagerFactory implements Factory<ShareHelper> {
  private final ShareModule module;

  private final Provider<Context> contextProvider;

  public ShareModule_ProvidesShareManagerFactory(ShareModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShareHelper get() {
    return provideInstance(module, contextProvider);
  }

  public static ShareHelper provideInstance(ShareModule module,
      Provider<Context> contextProvider) {
    return proxyProvidesShareManager(module, contextProvider.get());
  }

  public static ShareModule_ProvidesShareManagerFactory create(ShareModule module,
      Provider<Context> contextProvider) {
    return new ShareModule_ProvidesShareManagerFactory(module, contextProvider);
  }

  public static ShareHelper proxyProvidesShareManager(ShareModule instance, Context context) {
    // A null from the module method becomes a NullPointerException carrying this message; it is
    // never handed to the caller.
    return Preconditions.checkNotNull(instance.providesShareManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
