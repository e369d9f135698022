package ru.callavik.pozdravleniya.app.screens.language;

import ru.callavik.pozdravleniya.app.net.models.Language;

/**
 * Колбэк для выбора языка
 */
public interface LanguageCallback {

    /**
     * Смена языка
     *
     * @param language
     */
    void changeLanguage(Language language);
}
