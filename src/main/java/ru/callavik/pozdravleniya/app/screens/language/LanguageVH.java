/*
 * Holder for one language row. It keeps the title, image, radio marker, row container and the top,
 * bottom and inactive views that LanguageAdapter toggles per selection. Its constructor binds all
 * of them through ButterKnife.
 */
package ru.callavik.pozdravleniya.app.screens.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;

/**
 * ВьюХолдер
 */
public class LanguageVH extends RecyclerView.ViewHolder {

    @BindView(R.id.language_title)
    TextView languageTitle;

    @BindView(R.id.language_image)
    ImageView languageImage;

    @BindView(R.id.radio_btn)
    ImageView radioBtn;

    @BindView(R.id.language_item)
    ConstraintLayout languageItem;

    @BindView(R.id.view_top)
    View viewTop;

    @BindView(R.id.view_bottom)
    View viewBottom;

    @BindView(R.id.view_inactive)
    View viewInactive;

    /**
     * Конструктор для адаптера LanguageAdapter
     *
     * @param view
     */
    public LanguageVH(View view) {
        super(view);
        // The fields stay null until this runs, so it must finish before the adapter binds any
        // data into the holder.
        ButterKnife.bind(this, view);
    }
}
