package ru.callavik.pozdravleniya.app.screens.names.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;

public final class NameModule_ProvidesCategoryFactory implements Factory<Category> {
  private final NameModule module;

  private final Provider<NameFragment> fragmentProvider;

  public NameModule_ProvidesCategoryFactory(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Category get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Category provideInstance(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    // Each call reads the Bundle again, so arguments changed after creation are seen unless a
    // scoped wrapper has cached the first result.
    return proxyProvidesCategory(module, fragmentProvider.get());
  }

  public static NameModule_ProvidesCategoryFactory create(NameModule module,
      Provider<NameFragment> fragmentProvider) {
    return new NameModule_ProvidesCategoryFactory(module, fragmentProvider);
  }

  public static Category proxyProvidesCategory(NameModule instance, NameFragment fragment) {
    // If the Bundle has no parcelable under CATEGORY_ITEM_KEY, the module returns null and this
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesCategory(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
