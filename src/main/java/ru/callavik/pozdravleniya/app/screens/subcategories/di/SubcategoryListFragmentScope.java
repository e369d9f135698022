/*
 * Marks bindings that share one instance within a component using this scope; retained at runtime.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface SubcategoryListFragmentScope {
}
