/*
 * Scope annotation for bindings kept once per categories fragment component, retained at runtime.
 */
package ru.callavik.pozdravleniya.app.screens.categories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoriesFragmentScope {
}
