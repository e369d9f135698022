package ru.callavik.pozdravleniya.app.screens.detail.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Fragment scope.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DetailFragmentScope {
}
