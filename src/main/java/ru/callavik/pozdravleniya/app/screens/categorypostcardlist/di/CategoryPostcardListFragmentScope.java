/*
 * Dagger scope annotation: a provider marked with it yields one instance per component that
 * carries this scope.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface CategoryPostcardListFragmentScope {

}
