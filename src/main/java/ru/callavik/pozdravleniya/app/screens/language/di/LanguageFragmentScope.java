package ru.callavik.pozdravleniya.app.screens.language.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * @Scope — это аннотация которая используется для указания DI-фреймворку (в нашем случае, Dagger 2),
 * что эти сущности будут жить в определённом контексте.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LanguageFragmentScope {
}
