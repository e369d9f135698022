/*
 * Dagger factory that produces a ShareService by calling ShareModule.providesShareService with a
 * Context, a ShareHelper and a GetShareElementsHelper taken from its three providers. get()
 * forwards to the static provideInstance, which resolves each provider and passes the values to
 * proxyProvidesShareService, where a null result from the module is rejected. Nothing is cached
 * here, so every get() asks the module again.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.callavik.pozdravleniya.app.services.share.helpers.ShareHelper;

public final class ShareModule_ProvidesShareServiceFactory implements Factory<ShareService> {
  private final ShareModule module;

  private final Provider<Context> mContextProvider;

  private final Provider<ShareHelper> helperProvider;

  private final Provider<GetShareElementsHelper> getShareElementsHelperProvider;

  public ShareModule_ProvidesShareServiceFactory(ShareModule module,
      Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider,
      Provider<GetShareElementsHelper> getShareElementsHelperProvider) {
    this.module = module;
    this.mContextProvider = mContextProvider;
    this.helperProvider = helperProvider;
    this.getShareElementsHelperProvider = getShareElementsHelperProvider;
  }

  @Override
  public ShareService get() {
    return provideInstance(module, mContextProvider, helperProvider, getShareElementsHelperProvider);
  }

  public static ShareService provideInstance(ShareModule module,
      Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider,
      Provider<GetShareElementsHelper> getShareElementsHelperProvider) {
    // Each provider's get() is called on every request, in the order context, helper, elements
    // helper.
    return proxyProvidesShareService(module, mContextProvider.get(), helperProvider.get(), getShareElementsHelperProvider.get());
  }

  /**
   * Static entry point that only stores the module and providers; nothing is resolved until get().
   */
  public static ShareModule_ProvidesShareServiceFactory create(ShareModule module,
      Provider<Context> mContextProvider, Provider<ShareHelper> helperProvider,
      Provider<GetShareElementsHelper> getShareElementsHelperProvider) {
    return new ShareModule_ProvidesShareServiceFactory(module, mContextProvider, helperProvider, getShareElementsHelperProvider);
  }

  public static ShareService proxyProvidesShareService(ShareModule instance, Context mContext,
      ShareHelper helper, GetShareElementsHelper getShareElementsHelper) {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesShareService(mContext, helper, getShareElementsHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
