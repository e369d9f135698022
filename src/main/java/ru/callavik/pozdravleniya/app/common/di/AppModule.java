/*
 * Dagger module for app-wide services. It exposes PostcardApp as Context and derives a
 * ConnectivityManager, a column count and an ImageLoader from that Context.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import ru.callavik.pozdravleniya.app.PostcardApp;
import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.SizingUtility;

@Module
public abstract class AppModule {

    public static final String NUMBER_OF_COLUMN = "number_of_column";

    @ApplicationScope
    @Binds
    abstract Context provideAppContext(PostcardApp app);

    @ApplicationScope
    @Provides
    static ConnectivityManager providesConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * ApplicationScope makes this computed once per component, so later size changes are not
     * picked up.
     */
    @ApplicationScope
    @Provides
    @Named(NUMBER_OF_COLUMN)
    static Integer providesNumberOfColumn(Context context) {
        return SizingUtility.calculateNoOfColumns(context);
    }

    /**
     * Unscoped, so each injection gets a new ImageLoader.
     */
    @Provides
    static ImageLoader providesImageLoader(Context context) {
        return new ImageLoader(context);
    }
}
