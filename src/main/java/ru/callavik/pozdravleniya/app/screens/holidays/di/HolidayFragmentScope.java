/*
 * Runtime-retained Dagger scope annotation that marks the holiday screen's bindings as one per
 * scoped component.
 */
package ru.callavik.pozdravleniya.app.screens.holidays.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface HolidayFragmentScope {
}
