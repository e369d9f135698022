/*
 * Connects CategoriesMenuView to CategoriesMenuModel. freshLoad puts the view into a loading state
 * and starts the model's load. On success it fills the categories, swaps the service layout for
 * the data layout and shows the pop-up. On failure it shows a failed state and hides the pop-up.
 */
package ru.callavik.pozdravleniya.app.screens.categories.mvp;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public class CategoriesMenuPresenter extends BasePresenter<CategoriesMenuView> {

    private final CategoriesMenuModel model;

    public CategoriesMenuPresenter(CategoriesMenuModel model) {
        this.model = model;
    }

    public void freshLoad() {
        // Stays null when no view is attached; the model still loads, and ResponseUtil then
        // receives a null activity.
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            // The cast requires the attached view to be a BaseFragment.
            activity = ((BaseFragment) view).getActivity(); // на случай ошибки
        }

        model.freshLoad(activity, new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> response) { // обрабатываем успешный ответ получения данных
                // The view may be detached while the request runs, so each callback checks it
                // again before using it.
                if (view == null) {
                    return;
                }
                view.setCategoriesMenu(response);
                view.hideServiceLayout();
                view.showDataLayout();
                view.showPopUp();
            } // конец обработки успешного ответа получения данных

            @Override
            public void onFails(PostcardError error) {
                if (view == null) {
                    return;
                }
                view.setState(NetworkState.createFailedState(error));
                view.hidePopUp();
            }
        });
    }
}
