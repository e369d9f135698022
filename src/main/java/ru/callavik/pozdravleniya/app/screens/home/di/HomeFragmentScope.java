/*
 * Marks bindings meant to live once per home-fragment component, kept at runtime.
 */
package ru.callavik.pozdravleniya.app.screens.home.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HomeFragmentScope {
}
