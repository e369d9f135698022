/*
 * Drives the anniversary screen. It puts the attached view into a loading state and asks
 * AnniversaryModel for the list. When the result arrives, it either fills the view and shows the
 * data layout, or sets a failed state carrying the error.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.mvp;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Anniversary;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public class AnniversaryPresenter extends BasePresenter<AnniversaryView> {

    private AnniversaryModel model;

    public AnniversaryPresenter(AnniversaryModel model) {
        this.model = model;
    }

    /**
     * Loading still runs when no view is attached, and the model then gets a null activity. An
     * attached view must be a BaseFragment for the cast to succeed.
     */
    public void fetchAnniversaries() {
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            activity = ((BaseFragment) view).getActivity();
        }
        model.loadAnniversaries(activity, new LoadInterface<List<Anniversary>>() {
            @Override
            public void onSuccess(List<Anniversary> data) {
                // The view may detach while the request is in flight, so it is checked again
                // before any UI call. Results for a detached view are dropped.
                if (view != null) {
                    view.setAnniversaries(data);
                    // Hiding the service layout removes the loading state set at the start, before
                    // the data layout is made visible.
                    view.hideServiceLayout();
                    view.showDataLayout();
               }
            }

            @Override
            public void onFails(PostcardError error) {
                if (view != null) {
                    view.setState(NetworkState.createFailedState(error));
                }
            }
        });
    }
}
