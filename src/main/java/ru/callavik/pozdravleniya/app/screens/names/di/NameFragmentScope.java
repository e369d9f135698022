/*
 * Dagger scope annotation that the name screen's providers use to share one instance each within a
 * component.
 */
package ru.callavik.pozdravleniya.app.screens.names.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NameFragmentScope {
}
