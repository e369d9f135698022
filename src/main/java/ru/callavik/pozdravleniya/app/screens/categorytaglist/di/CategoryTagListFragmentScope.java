/*
 * Marks bindings that live once per component carrying this scope; kept at runtime.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoryTagListFragmentScope {
}
