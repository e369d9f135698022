/*
 * Dagger scope annotation: bindings marked with it are shared within a component that carries this
 * scope.
 */
package ru.callavik.pozdravleniya.app.screens.error.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ErrorPageFragmentScope {
}
