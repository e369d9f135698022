/*
 * Dagger module that supplies the app's single SharedPreferences file.
 */
package ru.callavik.pozdravleniya.app.common.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Module;
import dagger.Provides;

import ru.callavik.pozdravleniya.app.common.di.scope.ApplicationScope;

@Module
public class StorageModule {

	private static final String PREF_NAME = "cardapp";

	/**
	 * MODE_PRIVATE keeps the file readable only by this app, and the scope shares one instance.
	 */
	@Provides
	@ApplicationScope
	SharedPreferences providesSharedPreferences(Context ctx) {
		return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}
}
