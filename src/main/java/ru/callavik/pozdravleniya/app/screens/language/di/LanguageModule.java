/*
 * Supplies the language screen's presenter and list adapter to Dagger, each bound to
 * LanguageFragmentScope so one instance is reused within that scope.
 */
package ru.callavik.pozdravleniya.app.screens.language.di;

import android.content.Context;

import dagger.Provides;

import ru.callavik.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.screens.language.mvp.LanguagePresenter;
import ru.callavik.pozdravleniya.app.util.ImageLoader;

@dagger.Module
public class LanguageModule {

    @Provides
    @LanguageFragmentScope
    LanguagePresenter providesLanguagePresenter() {
        return new LanguagePresenter();
    }

    /**
     * The adapter receives the fragment, a Context and an ImageLoader, all resolved from the
     * graph.
     */
    @Provides
    @LanguageFragmentScope
    LanguageAdapter providesLanguageAdapter(LanguageFragment languageFragment, Context context, ImageLoader imageLoader) {
        return new LanguageAdapter(languageFragment,context,imageLoader);
    }
}
