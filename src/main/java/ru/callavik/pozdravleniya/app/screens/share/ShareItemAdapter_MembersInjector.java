/*
 * Fills ShareItemAdapter's shareHelper field from a Provider. injectMembers takes a new value from
 * the provider on each call and passes it to injectShareHelper, which only assigns the field.
 */
package ru.callavik.pozdravleniya.app.screens.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.share.helpers.ShareHelper;

public final class ShareItemAdapter_MembersInjector implements MembersInjector<ShareItemAdapter> {
  private final Provider<ShareHelper> shareHelperProvider;

  public ShareItemAdapter_MembersInjector(Provider<ShareHelper> shareHelperProvider) {
    this.shareHelperProvider = shareHelperProvider;
  }

  public static MembersInjector<ShareItemAdapter> create(
      Provider<ShareHelper> shareHelperProvider) {
    return new ShareItemAdapter_MembersInjector(shareHelperProvider);
  }

  @Override
  public void injectMembers(ShareItemAdapter instance) {
    injectShareHelper(instance, shareHelperProvider.get());
  }

  /**
   * Static, so a caller can set the value directly without a provider; the field must not be
   * private for this assignment to compile.
   */
  public static void injectShareHelper(ShareItemAdapter instance, ShareHelper shareHelper) {
    instance.shareHelper = shareHelper;
  }
}
