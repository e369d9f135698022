/*
 * The operations the presenter calls on the category postcard screen: replacing or appending
 * postcard pages, switching pagination, showing tags and child-category tags, loading banner ads,
 * and controlling the go-to-top button.
 */
package ru.callavik.pozdravleniya.app.screens.categorypostcardlist.mvp;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.CategoryChild;
import ru.callavik.pozdravleniya.app.net.models.CategoryTag;
import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.util.BaseView;

public interface CategoryPostcardListView extends BaseView {

    /**
     * Appends one more page, while setPostcards replaces the whole list, which is also how ad
     * redraws are done.
     */
    void addPostcards(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage);

    void setPostcards(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage);

    void disablePagination();

    void enablePagination();

    void hideAdViewLayout();

    /**
     * May return null; the presenter checks for that before measuring.
     */
    RecyclerView getTagRecyclerView();

    void showTags();

    void hideTags();

    void initBannerAds();

    void clickGoTop();

    void refreshData();

    void setTitle();

    void setFavoriteStateLayout();

    void showFAB();

    void hideFAB();

    /**
     * Receives the first visible list position while the postcard list scrolls.
     */
    void toggleFAB(int position);

    void setTags(List<CategoryTag> categoryTags);

    void setCategoryChildrenTags(List<CategoryChild> children);

    void hideRefreshProgressBar();
}
