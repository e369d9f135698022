/*
 * Provides the anniversary screen's presenter, model and adapter, each under
 * AnniversaryFragmentScope so that one instance of each is shared within a scoped component. The
 * model is built from the API, network helper, context and response helper, and the presenter from
 * that model. The adapter is built from the fragment itself, which serves as its item click
 * callback.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryAdapter;
import ru.callavik.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryModel;
import ru.callavik.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@Module
public class AnniversaryModule {

    @AnniversaryFragmentScope
    @Provides
    AnniversaryPresenter providesAnniversaryPresenter(AnniversaryModel model) {
        return new AnniversaryPresenter(model);
    }

    @AnniversaryFragmentScope
    @Provides
    AnniversaryModel providesAnniversaryModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
        return new AnniversaryModel(api, networkHelper, context, responseUtil);
    }

    @AnniversaryFragmentScope
    @Provides
    AnniversaryAdapter provideAnniversaryAdapter(AnniversaryFragment callback) {
        return new AnniversaryAdapter(callback);
    }
}
