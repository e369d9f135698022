/*
 * Supplies the home screen's adapter, presenter, model and grid spacing to the fragment's
 * component. The model is built from the postcard API, a network helper, context and response
 * utility, and the presenter then wraps that model together with context and the ad service. All
 * four bindings carry the home-fragment scope, and the adapter and the spacing both depend on the
 * fragment instance itself.
 */
package ru.callavik.pozdravleniya.app.screens.home.di;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import dagger.Module;
import dagger.Provides;

import java.util.Objects;

import javax.inject.Named;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.di.AppModule;
import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.home.HomeAdapter;
import ru.callavik.pozdravleniya.app.screens.home.HomeFragment;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomeModel;
import ru.callavik.pozdravleniya.app.screens.home.mvp.HomePresenter;
import ru.callavik.pozdravleniya.app.services.ads.AdService;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@Module
public class HomeModule {
    /**
     * Qualifier name that keeps the spacing integer apart from other Integer bindings such as the
     * column count.
     */
    public static final String ITEM_DECORATION_SPACE = "itemDecorationSpace";
    /**
     * Rows per page; multiplied by the column count to size each page the model loads.
     */
    private static final int PAGE_SIZE = 12;

    @Provides
    @HomeFragmentScope
    HomeAdapter providesHomeAdapter(HomeFragment callback, ImageLoader imageLoader,
                                    @Named(AppModule.NUMBER_OF_COLUMN) Integer numberOfColumn) {
        // The fragment fills both of the first two constructor parameters.
        return new HomeAdapter(callback, callback, imageLoader, numberOfColumn);
    }

    @Provides
    @HomeFragmentScope
    HomePresenter providesHomePresenter(HomeModel model, Context mContext,
                                        AdService adService) {
        return new HomePresenter(model, mContext, adService);
    }

    @Provides
    @HomeFragmentScope
    HomeModel providesHomeModel(PostcardApi postcardApi, NetworkHelper networkHelper, Context context,
                                ResponseUtil responseUtil, @Named(AppModule.NUMBER_OF_COLUMN) int numberOfColumn) {
        // For example three columns give a page size of 12 * 3 = 36; zero columns would give 0.
        return new HomeModel(postcardApi, networkHelper, context, responseUtil, PAGE_SIZE * numberOfColumn);
    }

    @Provides
    @Named(ITEM_DECORATION_SPACE)
    @HomeFragmentScope
    Integer providesItemDecorationSpace(HomeFragment homeFragment) {
        FragmentActivity activity = homeFragment.getActivity();
        // getActivity() is null while the fragment is detached, so requesting this binding then
        // throws NullPointerException.
        return Objects.requireNonNull(activity).getResources()
                .getDimensionPixelSize(R.dimen.postcard_list_internal_padding);
    }
}
