/*
 * Row holder for the closing button of the home list. The button shows a translated label and,
 * when tapped, opens the category list through CategoryCallback.
 */
package ru.callavik.pozdravleniya.app.screens.home;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class FooterViewHolder extends BaseViewHolder<ViewItem> {

    @BindView(R.id.home_footer_button)
    Button footerButton;
    private CategoryCallback categoryCallback;
    private Context context;

    public FooterViewHolder(View view, Context context, CategoryCallback categoryCallback) {
        super(view);
        ButterKnife.bind(this, view);
        // Kept only for the translation lookup in bind.
        this.context = context;
        this.categoryCallback = categoryCallback;
    }

    @Override
    public void bind(ViewItem item) {
        // The label and listener are set again on every bind. Each new listener replaces the old
        // one, so a recycled holder never stacks clicks.
        if (footerButton != null) {
            StringUtil.setText(TranslatesUtil.translate("more_postcards_by_category", context), footerButton);
            footerButton.setOnClickListener(view -> categoryCallback.goToCategories());
        }
    }
}
