/*
 * Connects a RulesView to RulesModel: loadRules puts the view into the loading state and starts
 * the model's request. Success fills the rules text, hides the service layout and then shows the
 * data layout. Failure turns the error into a failed NetworkState. Every callback checks the view
 * again because it may have detached while the request was running.
 */
package ru.callavik.pozdravleniya.app.screens.rules.mvp;

import androidx.fragment.app.FragmentActivity;

import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.LoadInterface;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public class RulesPresenter extends BasePresenter<RulesView> {

    private RulesModel model;

    public RulesPresenter(RulesModel model) {
        this.model = model;
    }

    /**
     * Shows the loading state first, then passes the hosting activity and page type to the model.
     * Both stay null when no view is attached.
     */
    public void loadRules() {
        FragmentActivity activity = null;
        if (view != null) {
            view.setState(NetworkState.createLoadingState());
            // The cast assumes every attached RulesView is a BaseFragment; any other
            // implementation throws ClassCastException here.
            activity = ((BaseFragment) view).getActivity();
        }

        model.freshLoad(activity ,new LoadInterface<String>() {
            @Override
            public void onSuccess(String rules) {
                // The response can arrive after the view has detached; the result is then dropped.
                if (view != null) {
                    view.setRules(rules);
                    view.hideServiceLayout();
                    view.showDataLayout();
                }
            }

            @Override
            public void onFails(PostcardError postcardError) {
                // Any error from the model, including the offline one, ends up as a failed state
                // on the view.
                if (view != null) {
                    view.setState(NetworkState.createFailedState(postcardError));
                }
            }
        }, view != null ? view.getPageType() : null);
    }
}
