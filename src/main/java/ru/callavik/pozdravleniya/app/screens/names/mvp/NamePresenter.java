/*
 * Drives the names screen. fetchNames puts the view into a loading state and asks NameModel for
 * the sections. On success it keeps them and pushes them to the view; on failure it shows a failed
 * state. Every view call is guarded because the view may be detached while the request runs.
 */
package ru.callavik.pozdravleniya.app.screens.names.mvp;

import android.util.Pair;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Name;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.ListUtil;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public class NamePresenter extends BasePresenter<NameView> {

    private NameModel model;
    private List<Pair<String, List<Name>>> originalData;

    public NamePresenter(NameModel model) {
        this.model = model;
    }

    public boolean hasData() {
        // True once a load has returned at least one section; ListUtil.safe wraps the stored list
        // before the check.
        return !ListUtil.safe(originalData).isEmpty();
    }

    public void fetchNames(String url) {
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            // The view must be a BaseFragment for this cast; with no view attached the model gets
            // a null activity.
            activity = ((BaseFragment) view).getActivity();
        }
        model.loadNameList(url, activity, new LoadInterface<List<Pair<String, List<Name>>>>() {
            @Override
            public void onSuccess(List<Pair<String, List<Name>>> data) {
                // Stored even when the view is gone, so hasData reflects the last successful load.
                originalData = data;
                displayData(data);
            }

            @Override
            public void onFails(PostcardError postcardError) {
                if (view != null) {
                    view.setState(NetworkState.createFailedState(postcardError));
                }
            }
        });
    }

    private void displayData(List<Pair<String, List<Name>>> data) {
        if (view != null) {
            view.setNamesList(data);
            view.hideServiceLayout();
            view.showDataLayout();
        }
    }
}
