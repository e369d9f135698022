/*
 * Presenter for a screen whose view is a SubcategoriesMenuView. It can push an offline error state
 * to the view when the network is down, and it can ask the view to hide its invite pop-up.
 */
package ru.callavik.pozdravleniya.app.screens.categorytaglist.mvp;

import android.content.Context;

import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuView;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;

public class CategoryTagListPresenter extends BasePresenter<SubcategoriesMenuView> {
    public CategoryTagListPresenter() {
    }

    /**
     * Acts only when no network is available. It then sets a failed NetworkState that wraps a
     * PostcardError built with true. When the device is online, the view's current state is left
     * as it is.
     */
    public void setStateNetwork(Context context) {
        if (!NetworkUtil.isNetworkAvailable(context)) {
            this.view.setState(NetworkState.createFailedState(new PostcardError(true)));
        }
    }

    public void hideInviteFriend() {
        // Does nothing while no view is set.
        if (this.view != null) {
            this.view.hidePopUp();
        }

    }
}
