package ru.callavik.pozdravleniya.app.screens.language.mvp;

import android.content.Context;

import com.google.common.collect.ComparisonChain;

import java.util.Collections;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Language;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.BaseView;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class LanguagePresenter extends BasePresenter<BaseView> {

    /**
     * сорт языков
     * 1 - <= считаем что приоритет это количество кликов по языку <= 2 клика больше значит 2 метод <= ближе то той выше
     * 2 - <= на первом месте тот язык на котором открыто приложение <= он всегдо выше всех
     *
     **/
    public List<Language> sortLangItem(List<Language> languageList, Context context) {

        // Sorts in place, so the list must be modifiable. More clicks come first, and on equal
        // clicks the later click date wins, e.g. 5 clicks before 2.
        Collections.sort(languageList, (t1, t2) -> ComparisonChain.start()
                .compare(t2.getLangClick(context), t1.getLangClick(context))
                .compare(t2.getLangClickDate(context), t1.getLangClickDate(context))
                .result());

        for(Language lang : languageList){
            if(lang.getLangKey().equals(TranslatesUtil.getAppLang())){
                languageList.remove(lang);
                languageList.add(0, lang);
                // Required: the list was changed inside the for-each, so going on would throw
                // ConcurrentModificationException.
                break;
            }
        }
        return languageList;
    }
}
