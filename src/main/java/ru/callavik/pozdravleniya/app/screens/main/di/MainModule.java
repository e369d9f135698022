/*
 * Dagger module that builds per-activity helpers from the MainActivity being injected. The
 * ScreenManager is wrapped around that activity, and the DeepLinkHandler is built from the
 * activity, the API, a ScreenManager and ResponseUtil.
 */
package ru.callavik.pozdravleniya.app.screens.main.di;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.ui.ScreenManager;
import ru.callavik.pozdravleniya.app.net.PostcardApi;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.util.DeepLinkHandler;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@Module
public class MainModule {

    @Provides
    ScreenManager provideScreenManager(MainActivity activity) {
        return new ScreenManager(activity);
    }

    /**
     * The ScreenManager parameter is resolved through the graph, so within this module it comes
     * from provideScreenManager above.
     */
    @Provides
    DeepLinkHandler providesDeepLinkHandler(MainActivity activity, PostcardApi postcardApi,
                                            ScreenManager screenManager, ResponseUtil responseUtil) {
        return new DeepLinkHandler(activity, postcardApi, screenManager, responseUtil);
    }

}
