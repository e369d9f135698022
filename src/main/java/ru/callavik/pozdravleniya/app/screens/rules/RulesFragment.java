/*
 * Shows a rules page or a privacy policy page as HTML inside a WebView, with a toolbar title and
 * back button. Every onStart reads the page type from the fragment arguments, sets the title, then
 * asks the injected presenter to load the rules. The presenter reaches the screen through the
 * RulesView methods: setRules fills the WebView and setState switches between the content and the
 * state layout. A retry from the StateLayout repeats the same load.
 */
package ru.callavik.pozdravleniya.app.screens.rules;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesPresenter;
import ru.callavik.pozdravleniya.app.screens.rules.mvp.RulesView;
import ru.callavik.pozdravleniya.app.util.CrashlyticsUtils;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.network.State;
import ru.callavik.pozdravleniya.app.util.ui.StateLayout;

public class RulesFragment extends BaseFragment implements StateLayout.Refreshable, RulesView {

    /**
     * Bundle key written by newInstance and read back in setPageType.
     */
    private static final String TYPE_PAGE_KEY = "typePageKey";
    /**
     * Default page type, kept when the arguments are missing or hold a null or empty type;
     * getPageType returns it.
     */
    String pageType = "user";

    @Inject
    RulesPresenter presenter;

    @BindView(R.id.toolbar_back_button)
    View backButton;

    @BindView(R.id.toolbar_text)
    TextView toolbarText;

    @BindView(R.id.rules_text)
    WebView rulesText;

    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    public RulesFragment() {
    }

    /**
     * The type goes into the arguments Bundle, not a field, so Android restores it if it recreates
     * the fragment.
     */
    public static RulesFragment newInstance(String type) {
        RulesFragment rulesFragmentInstance = new RulesFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TYPE_PAGE_KEY, type);
        rulesFragmentInstance.setArguments(bundle);
        return rulesFragmentInstance;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The page type and title are set before the load starts, so getPageType already returns
        // the argument's value.
        setPageType();
        presenter.loadRules();
    }

    @Override
    protected void initViewComponents() {
        // Bound views are null-checked because this can run when no binding is present.
        if (stateLayout != null) {
            stateLayout.setListener(this);
        }
        if (backButton != null) {
            backButton.setOnClickListener(view -> {
                router.goBack();
            });
        }
    }

    private void setPageType() {
        if (getArguments() != null) {
            String typeArgument = getArguments().getString(TYPE_PAGE_KEY);
            if (StringUtil.isNotNullOrEmpty(typeArgument)) {
                pageType = typeArgument;
            }
            // Runs only when arguments exist; a fragment created without arguments keeps whatever
            // title the layout gives.
            setTranslates();
        }

    }

    private void setTranslates() {
        // Only the exact value "privacy_policy" gets the privacy title; any other type, including
        // the default "user", gets the rules title.
        if (getPageType().equals("privacy_policy")) {
            this.toolbarText.setText(TranslatesUtil.translate("privacy", getContext()));
        } else {
            this.toolbarText.setText(TranslatesUtil.translate("rules", getContext()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rules;
    }

    @Override
    public String getFullSlug() {
        return "rules";
    }

    @Override
    public String getPageType() {
        return this.pageType;
    }

    @Override
    protected RulesPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openRulesScreen";
    }

    @Override
    public void setRules(String text) {
        if (rulesText != null) {
            // The WebView settings are applied again on each call, just before the content loads.
            rulesText.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            rulesText.getSettings().setLoadWithOverviewMode(true);
            rulesText.getSettings().setUseWideViewPort(true);
            try {
                // The text is loaded as inline UTF-8 HTML with no base URL or history URL. Any
                // exception is logged and not rethrown, so the view stays as it was.
                rulesText.loadDataWithBaseURL(null, text, "text/html; charset=utf-8", "utf-8", null);
            } catch (Exception e) {
                CrashlyticsUtils.logException(e);
            }
        }
    }

    @Override
    public void setState(NetworkState state) {
        if (fragmentLayout != null) {
            // Content is visible only on SUCCESS and hidden for every other state, while the state
            // layout below always gets the state.
            if (state.getState() == State.SUCCESS) {
                fragmentLayout.setVisibility(View.VISIBLE);
            } else {
                fragmentLayout.setVisibility(View.GONE);
            }
        }
        if (stateLayout != null) {
            stateLayout.setState(state, null);
        }
    }

    @Override
    public void showDataLayout() {
        if (fragmentLayout != null) {
            fragmentLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideServiceLayout() {
        if (stateLayout != null) {
            stateLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void retryRequest() {
        // The retry repeats the same load that onStart starts.
        presenter.loadRules();
    }

}
