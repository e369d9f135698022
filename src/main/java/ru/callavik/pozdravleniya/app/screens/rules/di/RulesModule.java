/*
 * Dagger module for the rules screen. It builds the RulesModel from the API, the network helper,
 * the context and the response helper, then builds the RulesPresenter on top of that model. Both
 * bindings are rules-scoped, so one component reuses the same model and presenter.
 */
package ru.callavik.pozdravleniya.app.screens.rules.di;

import android.content.Context;

import dagger.Provides;

import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesModel;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesPresenter;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@dagger.Module
public class RulesModule {

    @Provides
    @RulesFragmentScope
    RulesModel providesRulesModel(
            PostcardApi postcardApi,
            NetworkHelper networkHelper,
            Context context,
            ResponseUtil responseUtil
    ) {
        return new RulesModel(postcardApi, networkHelper, context, responseUtil);
    }

    @Provides
    @RulesFragmentScope
    RulesPresenter provideRulesPresenter(RulesModel model) {
        // The presenter gets the scoped model, so within one component it shares the model with
        // any other user of that binding.
        return new RulesPresenter(model);
    }
}
