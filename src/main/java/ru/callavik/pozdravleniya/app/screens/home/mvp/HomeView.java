/*
 * Screen contract that HomePresenter drives: list updates, refresh and pagination controls,
 * scrolling to the top, and the NetworkHelper checked before the first load.
 */
package ru.callavik.pozdravleniya.app.screens.home.mvp;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Postcard;
import ru.callavik.pozdravleniya.app.screens.home.NetworkHelper;
import ru.callavik.pozdravleniya.app.util.BaseView;

public interface HomeView extends BaseView {

    void setPostCards(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage);

    /**
     * Appends a page, whereas setPostCards replaces the list.
     */
    void addPostCards(List<Postcard> postcards, int totalPostcards, int totalPages, int currentPage);

    void hideRefreshProgressBar();

    void enablePagination();

    void disablePagination();

    NetworkHelper getNetworkHelper();

    void scrollToTop();
}
