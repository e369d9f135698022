/*
 * Gson model of a selectable language that also keeps a per-language click count and last-click
 * time in shared preferences. Every preference method builds its key as GlobalConst.LANG_PREF
 * followed by langKey, so two Language objects with the same langKey share one count and one date.
 */
package ru.callavik.pozdravleniya.app.net.models;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.SharePreferenceUtil;

public class Language {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("langKey")
    @Expose
    private String langKey;

    public Language(Integer id, String title, String langKey) {
        this.id = id;
        this.title = title;
        this.langKey = langKey;
    }

    public int getLangClick(Context context) {
        return SharePreferenceUtil.getNrOfClicks(context, GlobalConst.LANG_PREF + langKey);
    }

    public long getLangClickDate(Context context) {
        return SharePreferenceUtil.getLastClickDate(context, GlobalConst.LANG_PREF + langKey);
    }

    /**
     * Reads the stored count and writes back that count plus one, so a stored 4 becomes 5.
     */
    public void iterLangClick(Context context) {
        SharePreferenceUtil.setNrOfClicks(context, GlobalConst.LANG_PREF + langKey, getLangClick(context) + 1);
    }

    public void setLangClickDate(Context context) {
        // Milliseconds since the epoch at the moment of the call.
        long time = Calendar.getInstance().getTime().getTime();
        SharePreferenceUtil.setClickDate(context, GlobalConst.LANG_PREF + langKey, time);
    }

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLangKey() {
        return langKey;
    }

}
