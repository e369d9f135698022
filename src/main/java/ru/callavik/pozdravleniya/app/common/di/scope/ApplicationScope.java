/*
 * Runtime-retained Dagger scope; StorageModule uses it to share one SharedPreferences instance.
 */
package ru.callavik.pozdravleniya.app.common.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
