/*
 * Top-level payload of the config response, holding ads settings, app configs, languages and
 * translation strings. Getters replace missing sections with empty defaults, except getAds, which
 * can return null. The two language getters differ when the list is absent: getRemoteLanguages
 * gives an empty list, while getLanguages gives a built-in seven-language list built anew on each
 * call.
 */
package ru.callavik.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.callavik.pozdravleniya.app.net.models.ConfigDTO;
import ru.callavik.pozdravleniya.app.net.models.Language;

public class ConfigData {
    @SerializedName("ads")
    @Expose
    private AdsDTO ads;
    @SerializedName("configs")
    @Expose
    private ConfigDTO configs;
    @SerializedName("languages")
    @Expose
    private List<Language> languages = null;
    @SerializedName("translates")
    @Expose
    private Map<String, String> translates;

    public List<Language> getRemoteLanguages() {
        return languages == null ? new ArrayList<>() : languages;
    }

    public Map<String, String> getTranslates() {
        return translates == null ? new HashMap<>() : translates;
    }

    public AdsDTO getAds() {
        return ads;
    }


    public ConfigDTO getConfigs() {
        return configs == null ? new ConfigDTO() : configs;
    }

    public List<Language> getLanguages() {
        return this.languages == null ? getStaticLanguages() : languages;
    }

    private List<Language> getStaticLanguages() {
        List<Language> languages = new ArrayList<>();
        languages.add(new Language(1, "Русский", "ru"));
        languages.add(new Language(3, "English", "en"));
        languages.add(new Language(4, "Español", "sp"));
        languages.add(new Language(5, "Português", "pt"));
        languages.add(new Language(6, "Français", "fr"));
        languages.add(new Language(7,"Italy", "it"));
        languages.add(new Language(8,"Deutsch", "de"));
        return languages;
    }

    /**
     * Setting null here makes getLanguages fall back to the built-in list again.
     */
    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public void setTranslates(Map<String, String> translates) {
        this.translates = translates;
    }
}
