/*
 * Overlays a screen with loading, no-connection and error feedback driven by NetworkState values.
 * Construction inflates the state layout into this frame, binds its child views and sets
 * translated reload and no-internet texts. setState moves between loading (spinner shown), success
 * (everything hidden) and failure, where connection errors reveal a reload button and other errors
 * show an indefinite snackbar with a reload action. Both retry paths go through onRetryClick,
 * which calls the Refreshable listener only when one is set and the network is available.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.snackbar.Snackbar;
import com.wang.avi.AVLoadingIndicatorView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.net.models.PostcardError;
import ru.callavik.pozdravleniya.app.util.GlobalConst;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslateKeys;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.network.NetworkUtil;

public class StateLayout extends FrameLayout {

    @BindView(R.id.progress_bar_container)
    View progressBarContainer;
    @BindView(R.id.no_connection)
    View noNetworkConnection;
    @BindView(R.id.no_connection_title_text)
    TextView titleTextView;
    @BindView(R.id.reload_button_text)
    TextView reloadButtonText;
    @BindView(R.id.reload_button_progressBar)
    AVLoadingIndicatorView reloadButtonIndicator;

    /**
     * Receives retry requests; with no listener set, retry clicks do nothing.
     */
    private Refreshable listener;
    /**
     * Kept so a visible snackbar is updated in place rather than stacked with a new one.
     */
    private Snackbar snackbar;

    public StateLayout(@NonNull Context context) {
        super(context);
        init(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public StateLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as parent attaches the layout's views as children, so the bind
        // call finds them under this view.
        View root = LayoutInflater.from(context).inflate(R.layout.state_layout, this);
        ButterKnife.bind(this, root);
        String reloadButtonTitle = TranslatesUtil.translate(TranslateKeys.RELOAD, context);
        StringUtil.setText(reloadButtonTitle, reloadButtonText);
        String noInternetMessage = TranslatesUtil.translate(TranslateKeys.NO_INTERNET, context);
        StringUtil.setText(noInternetMessage, titleTextView);
    }

    public void setListener(@NonNull Refreshable listener) {
        this.listener = listener;
    }

    private void handleState(NetworkState networkState, String type) {
        switch (networkState.getState()) {
            case LOADING:
                // Postcard loading keeps the layout hidden
                if (type == null || !type.equals(GlobalConst.POSTCARD_VIEW)) {
                    setVisibility(View.VISIBLE);
                }
                if (progressBarContainer != null && noNetworkConnection != null) {
                    progressBarContainer.setVisibility(View.VISIBLE);
                    noNetworkConnection.setVisibility(View.GONE);
                }
                break;
            case FAILED:
                setVisibility(View.VISIBLE);
                // FAILED without an error only makes the layout visible. Its inner views keep
                // their previous visibility. processError shows the no-connection view only for
                // connection errors.
                if (networkState.getPostcardError() != null && progressBarContainer != null) {
                    progressBarContainer.setVisibility(View.GONE);
                    noNetworkConnection.setVisibility(View.GONE);
                    processError(networkState.getPostcardError());
                }
                break;
            case SUCCESS:
                // Hiding the whole layout already hides the children; the inner views are reset
                // too, so the next visible state starts with both gone.
                setVisibility(View.GONE);
                if (progressBarContainer != null && noNetworkConnection != null) {
                    progressBarContainer.setVisibility(View.GONE);
                    noNetworkConnection.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void processError(PostcardError error) {
        if (error.isNetworkConnectionError()) {
            // Hides a reload spinner left over from an earlier retry.
            showRequestLoading(false);
            noNetworkConnection.setVisibility(View.VISIBLE);
            // Replaces the click listener attached during binding; both call onRetryClick.
            noNetworkConnection.findViewById(R.id.reload_button).setOnClickListener(view -> onRetryClick());
        } else {
            if (error.getMessage() != null) {
                showErrorMessage(error.getMessage());
            } else {
                // Errors without a message fall back to the translated generic error text.
                String message = TranslatesUtil.translate("error_message", getContext());
                showErrorMessage(message);
            }
        }
    }

    private void showErrorMessage(@NonNull String message) {
        // An already shown snackbar only gets new text, so repeated failures keep one snackbar and
        // its action.
        if (snackbar != null && snackbar.isShown()) {
            snackbar.setText(message);
        } else {
            // LENGTH_INDEFINITE keeps the message on screen until it is dismissed, for example by
            // its reload action.
            snackbar = Snackbar
                    .make(StateLayout.this, message, Snackbar.LENGTH_INDEFINITE)
                    .setAction(
                            TranslatesUtil.translate(TranslateKeys.RELOAD, getContext()),
                            view -> {
                                onRetryClick();
                                snackbar.dismiss();
                            }
                    );

        }
        snackbar.show();
    }

    @OnClick(R.id.reload_button)
    public void onRetryClick() {
        // Without a network the click is ignored and no spinner appears, so the no-connection view
        // stays as it is.
        if (listener != null && NetworkUtil.isNetworkAvailable(getContext())) {
            showRequestLoading(true);
            listener.retryRequest();
        }
    }

    private void showRequestLoading(Boolean isLoading) {
        reloadButtonIndicator.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    /**
     * Public entry point; type only matters for the loading case, where it is compared against
     * POSTCARD_VIEW.
     */
    public void setState(NetworkState networkState, String type) {
        handleState(networkState, type);
    }

    /**
     * Callback the layout calls to have the failed request repeated.
     */
    public interface Refreshable {
        void retryRequest();
    }
}
