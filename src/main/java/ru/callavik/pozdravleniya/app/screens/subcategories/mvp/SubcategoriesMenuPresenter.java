/*
 * Drives the subcategory screen. freshLoad shows a loading state, asks the model for the list, and
 * then either fills the view or switches it to a failed state. Network availability is checked
 * only after the list arrives, so an offline device sees the error state even though the list is
 * already held locally. The view inherited from the base presenter can be null, and the callbacks
 * check it before use.
 */
package ru.callavik.pozdravleniya.app.screens.subcategories.mvp;

import android.content.Context;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;

public class SubcategoriesMenuPresenter extends BasePresenter<SubcategoriesMenuView> {

    private final SubcategoriesMenuModel model;

    public SubcategoriesMenuPresenter(SubcategoriesMenuModel model) {
        this.model = model;
    }

    public void freshLoad(Context context) {
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
        }
        model.freshLoad(new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(final List<Category> categories) {
                if (view != null) {
                    // Being offline takes priority over having data, so the list is not shown at
                    // all when no network is reported.
                    if (!NetworkUtil.isNetworkAvailable(context)) {
                        setStateNetwork(context);
                    } else {
                        view.setCategoriesMenu(categories);
                        view.hideServiceLayout();
                        view.showDataLayout();
                        view.showButtonBack();
                    }
                }
            }

            @Override
            public void onFails(final PostcardError e) {
                if (view != null) {
                    // выставляем состояние "ошибка"
                    view.setState(NetworkState.createFailedState(e));
                }
            }
        });
    }

    public void setStateNetwork(Context context) {
        // Sets a failed state built from PostcardError(true) only when offline; with a network
        // available it leaves the view unchanged.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            // выставляем состояние "ошибка"
            view.setState(NetworkState.createFailedState(new PostcardError(true)));
        }
    }

    public void hideInviteFriend() {
        if (view != null) {
            view.hidePopUp();
        }
    }

}
