package ru.callavik.pozdravleniya.app.screens.rules.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope for the rules model and presenter, giving one instance per scoped component.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface RulesFragmentScope {}
