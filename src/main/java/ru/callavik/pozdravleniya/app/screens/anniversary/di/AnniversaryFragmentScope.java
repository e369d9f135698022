/*
 * Scope annotation, kept at runtime; bindings marked with it get one instance per component that
 * carries this scope.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AnniversaryFragmentScope { }
