/*
 * Category adapter for the subcategory screen. Each row shows only the title, hides the image, and
 * shows the subCategory indicator only when the category has children. Taps go through the
 * inherited categoryMenuCallback. A category with children opens a deeper subcategory list, a leaf
 * category picks its destination from its link, and every tap is then logged with the category
 * link.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.util.CollectionUtils;

import java.io.File;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesAdapter;
import ru.callavik.pozdravleniya.app.screens.categories.CategoriesViewHolder;
import ru.callavik.pozdravleniya.app.screens.categories.CategoryMenuCallback;
import ru.callavik.pozdravleniya.app.util.YandexUtil;

public class SubcategoriesAdapter extends CategoriesAdapter {

    public SubcategoriesAdapter(CategoryMenuCallback callback, FragmentActivity activity) {
        super(callback, activity);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesViewHolder holder, int position) {
        final Category category = getItem(position);
        setCategoryItemClick(category, holder.categoryItem);
        holder.categoryImage.setVisibility(View.GONE);
        holder.categoryTitle.setText(category.getTitle());
        // CollectionUtils.isEmpty treats null and empty lists alike, so a null subcategory list
        // hides the indicator. The same test drives the click handling below.
        int visibility = CollectionUtils.isEmpty(category.getSubCategories()) ? View.GONE : View.VISIBLE;
        holder.subCategory.setVisibility(visibility);
    }

    private void setCategoryItemClick(final Category category, ConstraintLayout categoryItem) {
        if (CollectionUtils.isEmpty(category.getSubCategories())) {
            // For leaf categories link has to be non-null, because equals is called on it when the
            // row is tapped.
            final String link = category.getLink();
            categoryItem.setOnClickListener(v -> {
                // Compared against File.separator plus a path name. On Android the separator is
                // "/", so the anniversary branch matches "/yubiley".
                if (link.equals(File.separator + "yubiley")) {
                    categoryMenuCallback.goToAnniversaryCategories();
                } else if (link.equals(File.separator + "den-rozhdeniya-imena") ||
                        link.equals(File.separator + "den-angela")) {
                    categoryMenuCallback.goToNamesCategories(category);
                } else {
                    categoryMenuCallback.goToCategoryPostcardList(category);
                }
                // Logged after navigation, with "menu" as the source, for all three leaf branches.
                YandexUtil.logMenuClicks(category.getLink(), "menu");
            });
        } else {
            categoryItem.setOnClickListener(v -> {
                // Passes the children together with this category's icon, so the next level can
                // use the parent's icon.
                categoryMenuCallback.goToSubcategory(category.getSubCategories(), category.getIcon());
                YandexUtil.logMenuClicks(category.getLink(), "menu");
            });
        }
    }
}
