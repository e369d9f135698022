/*
 * Dagger factory for NameAdapter. get() takes the fragment from its provider, passes it to
 * NameModule.provideBdByNameAdapter and rejects a null result. create() and the static helpers let
 * a component build the factory or call the module method directly.
 */
package ru.callavik.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.screens.names.NameAdapter;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;

public final class NameModule_ProvideBdByNameAdapterFactory implements Factory<NameAdapter> {
  private final NameModule module;

  private final Provider<NameFragment> callbackProvider;

  public NameModule_ProvideBdByNameAdapterFactory(NameModule module,
      Provider<NameFragment> callbackProvider) {
    this.module = module;
    this.callbackProvider = callbackProvider;
  }

  @Override
  public NameAdapter get() {
    return provideInstance(module, callbackProvider);
  }

  public static NameAdapter provideInstance(NameModule module,
      Provider<NameFragment> callbackProvider) {
    // This factory caches nothing: every call asks the provider for the fragment again and creates
    // a new adapter. Reuse comes only from a scoped wrapper around the factory.
    return proxyProvideBdByNameAdapter(module, callbackProvider.get());
  }

  public static NameModule_ProvideBdByNameAdapterFactory create(NameModule module,
      Provider<NameFragment> callbackProvider) {
    return new NameModule_ProvideBdByNameAdapterFactory(module, callbackProvider);
  }

  public static NameAdapter proxyProvideBdByNameAdapter(NameModule instance,
      NameFragment callback) {
    // Throws NullPointerException with this message if the module returns null; the module always
    // returns a new object, so the check cannot fail today.
    return Preconditions.checkNotNull(instance.provideBdByNameAdapter(callback), "Cannot return null from a non-@Nullable @Provides method");
  }
}
