/*
 * Picks the app language and resolves translated text. setupAppLanguage takes the saved setting or
 * the OS locale and keeps it only if the config's language list contains it. The result goes into
 * the static appLang. translate then prefers the remote config translations and falls back to
 * string resources loaded under appLang. Two RxJava subjects are exposed for language-change and
 * config-ready signals; nothing in this class emits on them.
 */
package ru.callavik.pozdravleniya.app.util;

import android.content.Context;
import android.content.res.Configuration;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import ru.callavik.pozdravleniya.app.MainConfigs;
import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Language;
import ru.callavik.pozdravleniya.app.services.firebase.utils.ConfigKeys;

public class TranslatesUtil {

    /**
     * Empty until setupAppLanguage runs; an empty tag gives the root locale, so until then
     * translations come from the default resources.
     */
    private static String appLang = "";
    /**
     * A PublishSubject delivers only to current subscribers, so events sent before someone
     * subscribes are lost.
     */
    public static final PublishSubject<Boolean> changeLangEvent = PublishSubject.create();
    public static final PublishSubject<Boolean> isConfigInit = PublishSubject.create();

    private TranslatesUtil() {

    }

    public static List<Language> getLanguages() {
        return ConfigUtil.getConfigData().getLanguages();
    }

    /**
     * Method which will set application language
     */
    public static void setupAppLanguage(Context context) {
        List<Language> languages = getLanguages();
        List<Language> remoteLanguages = getRemoteLanguages();

        // In dev mode with the ENABLE_ONLY_RU_EN_LANG flag set, both lists are replaced by just
        // Russian and English.
        if (MainConfigs.isDevMode() && PreferenceUtil.getBoolean(context, PreferenceUtil.COMMON_PREFERENCE_KEY, ConfigKeys.ENABLE_ONLY_RU_EN_LANG)) {
            languages = getStaticLanguagesForDev();
            remoteLanguages = getStaticLanguagesForDev();
        }

        String appSettingsLang = LangPreferenceUtil.getAppSettingsLang(context);
        if (!StringUtil.isNotNullOrEmpty(appSettingsLang)) {
            appSettingsLang = getOSLang();
        }
        // Fallback for a setting that matches no language: the setting itself when the remote list
        // is empty, otherwise "ru". Example: saved "de", not in the list, with a non-empty remote
        // list gives "ru", which is then saved.
        appLang = remoteLanguages.isEmpty() ? appSettingsLang : "ru";

        for (Language language: languages) {
            if (language.getLangKey().equals(appSettingsLang)) {
                appLang = appSettingsLang;
                // A match returns early without saving, so an empty setting filled from the OS
                // language stays unsaved; only an unmatched language overwrites the saved setting.
                return;
            }
        }
        LangPreferenceUtil.setAppSettingsLang(context, appLang);
    }

    public static List<Language> getStaticLanguagesForDev() {
        List<Language> langs = new ArrayList<>();
        langs.add(new Language(1, "Русский", "ru"));
        langs.add(new Language(3, "English", "en"));
        return langs;
    }

    private static List<Language> getRemoteLanguages() {
        return ConfigUtil.getConfigData().getRemoteLanguages();
    }

    /**
     * Covert ISO lang of the OS to app world lang
     *
     * @return out language
     */
    private static String getOSLang() {
        // Maps OS language codes to the app's codes: es to sp, in to id, uk to ua and zh to
        // zh-rTW; other codes pass through unchanged.
        String lang = Locale.getDefault().getLanguage();
        switch (lang) {
            case "es":
                return "sp";
            case "in":
                return "id";
            case "uk":
                return "ua";
            case "zh":
                return "zh-rTW";
            default:
                return lang;
        }
    }

    public static String getAppLang() {
        return appLang;
    }

    /**
     * Covert lang to ISO lang
     *
     * @param lang in language
     * @return out language
     */
    private static String convertISOAppLang(String lang) {
        // Turns app codes back into language tags: id to in, ua to uk, sp to es, zh and zh-rTW (a
        // resource qualifier) to zh-TW.
        switch (lang) {
            case "id":
                return "in";
            case "ua":
                return "uk";
            case "zh":
            case "zh-rTW":
                return "zh-TW";
            case "sp":
                return "es";
            default:
                return lang;
        }
    }

    public static String translate(String key, Context context) {

        // A key found in the remote translations wins; localeTranslate is reached only when the
        // map has no value for it.
        return ConfigUtil.getConfigData().getTranslates().get(key) != null
                ? ConfigUtil.getConfigData().getTranslates().get(key)
                : localeTranslate(key, context);
    }

    private static String localeTranslate(String key, Context context) {
        if (context == null) {
            return key;
        }
        // StringUtil.getResId returns -1 when no R.string entry has that name, and the key itself
        // is returned then.
        Locale locale = Locale.forLanguageTag(convertISOAppLang(getAppLang()));
        int stringRes = StringUtil.getResId(key, R.string.class);
        // Works on a copy of the configuration in a separate configuration context, so the string
        // is read in appLang without changing the app's own locale.
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(locale);
        String translate = stringRes == -1
                ? null
                : context.createConfigurationContext(conf).getText(stringRes).toString();

        return translate != null ? translate : key;
    }
}
