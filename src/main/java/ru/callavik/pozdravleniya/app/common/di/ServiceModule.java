/*
 * Declares Dagger bindings for HolidayBadgeService, AddBadgeViewHelper, AdService and
 * ResponseUtil, each built with new. HolidayBadgeService takes the AddBadgeViewHelper binding as
 * its only input. Both of those bindings carry @ApplicationScope, so within that scope the service
 * and any other consumer get the same helper.
 */
package ru.callavik.pozdravleniya.app.common.di;

import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;
import ru.callavik.pozdravleniya.app.services.ads.AdService;
import ru.callavik.pozdravleniya.app.services.ads.AdServiceImpl;
import ru.callavik.pozdravleniya.app.services.holidaybadge.HolidayBadgeService;
import ru.callavik.pozdravleniya.app.services.holidaybadge.HolidayBadgeServiceImpl;
import ru.callavik.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelper;
import ru.callavik.pozdravleniya.app.services.holidaybadge.helpers.AddBadgeViewHelperImpl;
import ru.callavik.pozdravleniya.app.util.ResponseUtil;

@dagger.Module
public class ServiceModule {

    @Provides
    @ApplicationScope
    HolidayBadgeService providesHoliday(AddBadgeViewHelper addBadgeViewHelper) {
        return new HolidayBadgeServiceImpl(addBadgeViewHelper);
    }

    @Provides
    @ApplicationScope
    AddBadgeViewHelper providesAddBadgeViewHelper() {
        return new AddBadgeViewHelperImpl();
    }

    /**
     * Because this method is static, its factory calls ServiceModule.providesAdService without a
     * module instance. It is unscoped, so each request builds a new AdServiceImpl.
     */
    @Provides
    static AdService providesAdService() {
        return new AdServiceImpl();
    }

    /**
     * Unscoped, so every injection gets a new ResponseUtil.
     */
    @Provides
    ResponseUtil providesResponseUtil() {
        return new ResponseUtil();
    }
}
