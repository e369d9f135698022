/*
 * Shows Language items in a RecyclerView, inflating one language_item row per entry and binding
 * its title, a rounded image and a selected or unselected look. A row is highlighted when its
 * language key equals the current app language from TranslatesUtil: it gets the selected
 * background, the radio marker and the top and bottom views. Every other row gets a white
 * background and the inactive view. Clicking a row hands its Language to the LanguageCallback
 * given at construction, and setData swaps the whole list and rebinds every row.
 */
package ru.callavik.pozdravleniya.app.screens.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.Language;
import ru.callavik.pozdravleniya.app.util.ImageLoader;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.StorageUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

/**
 * * Адаптер
 */
public class LanguageAdapter extends RecyclerView.Adapter<LanguageVH> {

    private LanguageCallback languageCallback;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Starts empty so getItemCount works before setData is called; setData then stores the
     * caller's list reference itself.
     */
    private List<Language> data = new ArrayList<>();

    public LanguageAdapter(LanguageCallback languageCallback,
                           Context context,
                           ImageLoader imageLoader) {
        this.languageCallback = languageCallback;
        this.context = context;
        this.imageLoader = imageLoader;
    }

    @Override
    public LanguageVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view on its own.
        return new LanguageVH(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.language_item, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageVH holder, int position) {
        setDataAdapter(getItem(position), holder);
    }

    /**
     * Получение элемента языка
     *
     * @param position
     * @return Language
     */
    private Language getItem(int position) {
        // The position comes from RecyclerView and stays below getItemCount, which reads the same
        // list through the same ListUtil.safe call.
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    /**
     * Установка данных в адаптер
     *
     * @param data
     */
    public void setData(List<Language> data) {
        this.data = data;
        // Signals a full change, so every visible row is rebound rather than only changed items.
        notifyDataSetChanged();
    }

    /**
     * Установка данных
     *
     * @param language
     * @param holder
     */
    private void setDataAdapter(Language language, LanguageVH holder) {
        // A null entry skips all binding, so the row keeps whatever views and listener it last
        // had.
        if (language != null) {
            holder.languageTitle.setText(language.getTitle());
            // The image path is the storage base plus the key plus ".webp", so key "en" gives base
            // + "en.webp"; 10 is passed as the rounding argument.
            imageLoader.loadRoundImage(holder.languageImage,
                    StorageUtil.getLanguageImgUri() + language.getLangKey() + ".webp",
                    10);
            // Both branches set all five views, so a recycled row never keeps the look of the
            // other state.
            if (language.getLangKey().equals(TranslatesUtil.getAppLang())) {
                holder.radioBtn.setVisibility(View.VISIBLE);
                holder.languageItem.setBackgroundColor(ContextCompat
                        .getColor(context, R.color.colorSelectedLanguage));
                holder.viewTop.setVisibility(View.VISIBLE);
                holder.viewInactive.setVisibility(View.GONE);
                holder.viewBottom.setVisibility(View.VISIBLE);
            } else {
                holder.radioBtn.setVisibility(View.GONE);
                holder.languageItem.setBackgroundColor(ContextCompat
                        .getColor(context, R.color.colorWhite));
                holder.viewTop.setVisibility(View.GONE);
                holder.viewInactive.setVisibility(View.VISIBLE);
                holder.viewBottom.setVisibility(View.GONE);
            }
            // The listener is set on each bind so it captures the Language now shown, not one from
            // an earlier use of this row.
            holder.languageItem.setOnClickListener(v ->
                    languageCallback.changeLanguage(language));
        }
    }
}
