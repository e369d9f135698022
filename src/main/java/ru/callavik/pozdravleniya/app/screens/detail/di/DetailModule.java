/*
 * Supplies the detail screen's objects to a Dagger graph: a postcard adapter, the postcard passed
 * in the fragment's arguments, a model built from that postcard and the app's internal files path,
 * and a presenter wrapping the model. Bindings marked DetailFragmentScope yield one instance per
 * scoped component, so the model, postcard and path are shared within it. The presenter binding is
 * unscoped, so each injection builds a new presenter, though all of them receive that one scoped
 * model.
 */
package ru.callavik.pozdravleniya.app.screens.detail.di;

import android.content.Context;
import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

import java.util.Objects;

import javax.inject.Named;

import ru.callavik.pozdravleniya.app.common.di.AppModule;
import ru.callavik.pozdravleniya.app.common.ui.DialogManager;
import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.detail.DetailFragment;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailModel;
import ru.callavik.pozdravleniya.app.screens.detail.mvp.DetailPresenter;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.home.PostcardAdapter;
import ru.callavik.pozdravleniya.app.services.ads.AdService;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@Module
public class DetailModule {

    /**
     * Qualifier keys that keep these String and Postcard bindings apart from any other unqualified
     * String or Postcard in the graph.
     */
    private static final String GIF_FILE_DIRS = "gif_file_dirs";
    private static final String POSTCARD_ITEM = "postcard_item";

    @Provides
    @DetailFragmentScope
    PostcardAdapter providesAdapter(DetailFragment callback, ImageLoader imageLoader,
                                    @Named(AppModule.NUMBER_OF_COLUMN) Integer numberOfColumn) {
        // The second and last constructor arguments are fixed here rather than injected, so every
        // adapter from this module gets the same values for them.
        return new PostcardAdapter(callback, true, imageLoader, numberOfColumn, null);
    }

    @Provides
    @Named(POSTCARD_ITEM)
    @DetailFragmentScope
    Postcard providesPostcard(DetailFragment fragment) {
        // Throws NullPointerException when the fragment was created without an arguments Bundle. A
        // Bundle that lacks the key makes getParcelable return null, which the postcard factory
        // then rejects.
        Bundle arguments = Objects.requireNonNull(fragment.getArguments());
        return arguments.getParcelable(DetailFragment.POSTCARD_ITEM_KEY);
    }


    /**
     * No scope annotation, so a new presenter is built on every request.
     */
    @Provides
    DetailPresenter providesDetailPresenter(DetailModel model, NetworkHelper networkHelper, AdService adService,
                                            Context context, DialogManager dialogManager) {
        return new DetailPresenter(model, networkHelper, adService, context, dialogManager);
    }

    @Provides
    @DetailFragmentScope
    DetailModel providesDetailModel(PostcardApi postcardApi, NetworkHelper networkHelper,
                                    Context context, @Named(POSTCARD_ITEM) Postcard postcard,
                                    @Named(GIF_FILE_DIRS) String filesDirPath, ResponseUtil responseUtil) {
        return new DetailModel(postcardApi, networkHelper, context, postcard, filesDirPath, responseUtil);
    }

    @Provides
    @Named(GIF_FILE_DIRS)
    @DetailFragmentScope
    String providesGifFileDirs(Context context) {
        // Path of the app's private internal-storage files directory.
        return context.getFilesDir().getPath();
    }
}
