/*
 * Dagger scope annotation: a binding marked with it gives one shared instance for each component
 * that carries this scope.
 */
package ru.callavik.pozdravleniya.app.screens.settings.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SettingsFragmentScope {
}
