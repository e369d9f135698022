/*
 * Declares Dagger bindings for sharing: a ShareService built from the Context, a ShareHelper and a
 * GetShareElementsHelper, plus the helpers themselves, each built from the Context. Two different
 * ShareHelper types are bound, one from services.share.helpers and one from screens.share.helpers.
 * The second is written out with its full name so the two do not clash.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.services.share.ShareServiceImpl;
import ru.callavik.pozdravleniya.app.services.share.helpers.GetShareElementsHelper;
import ru.callavik.pozdravleniya.app.services.share.helpers.GetShareElementsHelperImpl;
import ru.callavik.pozdravleniya.app.services.share.helpers.ShareHelper;
import ru.callavik.pozdravleniya.app.services.share.helpers.ShareHelperImpl;

@dagger.Module
public class ShareModule {

    /**
     * Application-scoped, and it takes the two scoped helpers below, so the service shares those
     * helper instances with any other consumer in that scope.
     */
    @Provides
    @ApplicationScope
    public ShareService providesShareService(
            Context context,
            ShareHelper shareHelper,
            GetShareElementsHelper shareElementsHelper
    ) {
        return new ShareServiceImpl(
                context,
                shareHelper,
                shareElementsHelper
        );
    }

    @Provides
    @ApplicationScope
    public ShareHelper providesShareHelper(Context context) {
        return new ShareHelperImpl(context);
    }

    /**
     * Written with its full name because the imported ShareHelper is a different type. This
     * binding is unscoped, so each injection builds a new ShareHelperImpl from
     * screens.share.helpers.
     */
    @Provides
    public ru.callavik.pozdravleniya.app.screens.share.helpers.ShareHelper providesShareManager(Context context) {
        return new ru.callavik.pozdravleniya.app.screens.share.helpers.ShareHelperImpl(context);
    }

    @Provides
    @ApplicationScope
    public GetShareElementsHelper providesGetShareElementsHelper(
            Context context
    ) {
        return new GetShareElementsHelperImpl(context);
    }
}
