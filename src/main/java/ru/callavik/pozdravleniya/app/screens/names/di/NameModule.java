/*
 * Dagger module for the name screen. It builds the model from the API, network helper, context and
 * response helper, the presenter from that model, and the adapter with the fragment as its click
 * callback. It also supplies the Category that was passed to the fragment. Every binding is marked
 * NameFragmentScope, so a component using that scope creates each object once and then reuses it.
 */
package ru.callavik.pozdravleniya.app.screens.names.di;

import android.content.Context;
import android.os.Bundle;

import dagger.Module;
import dagger.Provides;

import java.util.Objects;

import javax.inject.Named;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.names.NameAdapter;
import ru.callavik.pozdravleniya.app.screens.names.NameFragment;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NameModel;
import ru.callavik.pozdravleniya.app.screens.names.mvp.NamePresenter;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@Module
public class NameModule {


    @Provides
    @NameFragmentScope
    NameAdapter provideBdByNameAdapter(NameFragment callback) {
        return new NameAdapter(callback);
    }

    @Provides
    @NameFragmentScope
    NamePresenter provideBdByNamePresenter(NameModel model) {
        return new NamePresenter(model);
    }

    @Provides
    @NameFragmentScope
    NameModel provideBdByNameModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        return new NameModel(api, networkHelper, context, responseUtil);
    }

    @Provides
    @NameFragmentScope
    @Named(NameFragment.CATEGORY_ITEM_KEY)
    Category providesCategory(NameFragment fragment) {
        // The fragment must be created with arguments holding a Category under
        // CATEGORY_ITEM_KEY. Missing arguments throw here; a missing key returns null, which the
        // provider's null check rejects.
        Bundle arguments = fragment.getArguments();
        Objects.requireNonNull(arguments);
        return arguments.getParcelable(NameFragment.CATEGORY_ITEM_KEY);
    }
}
