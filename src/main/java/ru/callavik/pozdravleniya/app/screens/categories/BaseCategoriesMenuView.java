/*
 * View contract for category-menu screens. It adds a setter for the category list and a
 * favorite-button flag that the fragment stores and callers can query.
 */
package ru.callavik.pozdravleniya.app.screens.categories;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.util.BaseView;

public interface BaseCategoriesMenuView extends BaseView {

    void setCategoriesMenu(List<Category> categoryList);

    boolean isFavoriteBtnClicked();

    void setFavoriteBtnClicked(boolean b);
}
