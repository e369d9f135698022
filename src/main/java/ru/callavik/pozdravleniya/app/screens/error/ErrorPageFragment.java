/*
 * Shows an error screen for an integer error code: a header with a back button, a title image and
 * text, a message, and a footer button with a progress indicator. newInstance stores the code and
 * the isConfigError flag in the arguments, and onAttach copies them into fields.
 * initViewComponents then hands the code to the presenter, which fills the screen through the
 * ErrorPageView setters below. The isConfigError flag decides what the header click, the footer
 * click and the back key do. Config errors block the header and back navigation, and their footer
 * restarts the app or retries the requests. Other errors go home or back, and each handler that
 * navigates first makes navigation items checkable again.
 */
package ru.callavik.pozdravleniya.app.screens.error;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.wang.avi.AVLoadingIndicatorView;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.screens.error.mvp.ErrorPagePresenter;
import ru.callavik.pozdravleniya.app.screens.error.mvp.ErrorPageView;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.YandexUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.NavigationViewUtil;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class ErrorPageFragment extends BaseFragment implements ErrorPageView {

    /**
     * Bundle key for the error code that is handed to the presenter and to the error-page log.
     */
    private static final String ERROR_CODE_KEY = "error_code_key";
    /**
     * Argument key for the isConfigError flag.
     */
    private static final String IS_CONFIG_ERROR_KEY = "error_code_location";

    @Inject
    ErrorPagePresenter presenter;

    /**
     * Both fields are set from the arguments in onAttach. They stay 0 and false when no arguments
     * were set.
     */
    private int errorCode;
    private boolean isConfigError;

    @BindView(R.id.title_block)
    ConstraintLayout titleLayout;
    @BindView(R.id.title_block_btn)
    ImageView backButton;
    @BindView(R.id.title_block_text)
    TextView backTextView;
    @BindView(R.id.error_page_divider)
    View divider;
    @BindView(R.id.error_page_title_image)
    ImageView titleImage;
    @BindView(R.id.error_page_title_text)
    TextView titleText;
    @BindView(R.id.error_page_message_text)
    TextView messageText;
    @BindView(R.id.reload_button)
    LinearLayout footerButton;
    @BindView(R.id.reload_button_progressBar)
    AVLoadingIndicatorView footerButtonProgressBar;
    @BindView(R.id.reload_button_text)
    TextView footerButtonText;

    /**
     * Values go into the arguments Bundle rather than into fields, so the fragment still has them
     * if the system recreates it and only onAttach reads them back.
     */
    public static ErrorPageFragment newInstance(int errorCode, boolean isConfigError) {
        ErrorPageFragment errorPageFragmentInstance = new ErrorPageFragment();
        Bundle arguments = new Bundle();
        arguments.putInt(ERROR_CODE_KEY, errorCode);
        arguments.putBoolean(IS_CONFIG_ERROR_KEY, isConfigError);
        errorPageFragmentInstance.setArguments(arguments);
        return errorPageFragmentInstance;
    }

    @Override
    public void onAttach(Context context) {
        // If no arguments are present, the fields keep their defaults, so the screen is handled as
        // error code 0 and as a non-config error.
        if (getArguments() != null) {
            errorCode = getArguments().getInt(ERROR_CODE_KEY, 0);
            isConfigError = getArguments().getBoolean(IS_CONFIG_ERROR_KEY, false);
        }
        super.onAttach(context);
    }

    @Override
    protected void initViewComponents() {
        // The presenter is attached before initView so it holds this view when it starts setting
        // the screen's contents.
        presenter.attach(this);
        presenter.initView(getContext(), errorCode);
        // setupNativeBackButton needs getView() to be non-null, so this only works once the
        // fragment's view exists.
        setupNativeBackButton();
        // Navigation items stay non-checkable while this page is shown. The header, footer and
        // back-key handlers set this back to true before they navigate away.
        NavigationViewUtil.setIsCheckable(false);
        // Logs which error code was shown, using the same code the presenter received.
        YandexUtil.logErrorPage(errorCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_error_page;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "errorPageOpened";
    }

    @Override
    public String getFullSlug() {
        return "errorPage";
    }

    @Override
    protected ErrorPagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setBackButton(int visibility) {
        // A null backButton means the views are unbound. titleLayout is bound and cleared together
        // with it, so it needs no separate check.
        if (backButton != null) {
            backButton.setVisibility(visibility);
            // For a config error the header click is removed, so tapping it does nothing.
            // Otherwise the tap re-enables checkable navigation items and goes home.
            if (isConfigError) {
                titleLayout.setOnClickListener(null);
            } else {
                titleLayout.setOnClickListener(v -> {
                    NavigationViewUtil.setIsCheckable(true);
                    router.goToHome();
                });
            }
        }
    }

    @Override
    public void setHeaderVisibility(int visibility) {
        // The divider always shares the header's visibility, so hiding the header also hides the
        // line below it.
        titleLayout.setVisibility(visibility);
        divider.setVisibility(visibility);
    }

    @Override
    public void hideServiceLayout() {  }

    @Override
    public void setProgressBarVisibility(int visibility) {
        footerButtonProgressBar.setVisibility(visibility);
    }

    /**
     * canRestartApp is captured when this is called, not when the click happens. For a config
     * error, true plus an attached activity restarts the app, and anything else retries the
     * requests. Non-config errors go home.
     */
    @Override
    public void setHomeButton(int visibility, boolean canRestartApp) {
        // Every call replaces the earlier click listener, so the latest canRestartApp value is the
        // one used.
        if (footerButton != null) {
            footerButton.setVisibility(visibility);
            footerButton.setOnClickListener(v -> {
                NavigationViewUtil.setIsCheckable(true);
                if (isConfigError) {
                    if (canRestartApp && getActivity() != null) {
                        UIUtil.restartApp(getActivity());
                    } else {
                        router.retryRequests();
                    }
                } else {
                    router.goToHome();
                }
            });
        }
    }

    @Override
    public void setTitleImage(int imageResId, boolean isFooterBtnClicked) {
        if (titleImage != null) titleImage.setImageResource(imageResId);
    }

    @Override
    public void setHeaderText(String backTitle) {
        if (backTextView != null) StringUtil.setText(backTitle, backTextView);
    }

    @Override
    public void setTitleText(String title) {
        if (titleText != null) StringUtil.setText(title, titleText);
    }

    @Override
    public void setMessageText(String message) {
        if (messageText != null) StringUtil.setText(message, messageText);
    }

    @Override
    public void setFooterButtonText(String footerBtnText, int margin) {
        if (footerButtonText != null) {
            StringUtil.setText(footerBtnText, footerButtonText);
            // The cast requires the text's parent to be a LinearLayout. Only the left margin is
            // set and the others become 0, so margin 16 gives margins (16, 0, 0, 0).
            LinearLayout.LayoutParams footerBtnParams = (LinearLayout.LayoutParams) footerButtonText.getLayoutParams();
            footerBtnParams.setMargins(margin, 0, 0, 0);
            // The params are set again so the view requests a new layout with the changed margin.
            footerButtonText.setLayoutParams(footerBtnParams);
        }
    }

    @Override
    public void setFooterButtonWidth(int width) {
        if (footerButton != null) {
            // The cast requires the button's parent to be a ConstraintLayout. The width is in
            // pixels or is a LayoutParams constant such as MATCH_PARENT.
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) footerButton.getLayoutParams();
            params.width = width;
            footerButton.setLayoutParams(params);
        }
    }

    @Override
    public void setState(NetworkState networkState) {     }

    @Override
    public void showDataLayout() {
        // fragmentLayout is a view held by the base fragment. It is made visible only if it is
        // bound.
        if (fragmentLayout != null) fragmentLayout.setVisibility(View.VISIBLE);
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            // A view gets key events only while it has focus, so it is made focusable in touch
            // mode and asks for focus before the listener is set.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key press is handled. The matching release is not matched here and is
                // returned as not consumed.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (!isConfigError) {
                                NavigationViewUtil.setIsCheckable(true);
                                router.goBack();
                            }
                            // Back is consumed even for a config error, so the key does nothing on
                            // that screen instead of leaving it.
                            return true;
                    }
                }
                // Every other key is left to the default handling.
                return false;
            });
        }
    }
}
