/*
 * Sets up the error screen's view for an HTTP status code: 404 gets a not-found page, and 400 or
 * 500 get a response-failure page. initView is the entry point and picks the page. Each page sets
 * visibility and the title image first, then sets texts and sizes from resources only when a
 * Context is given. Nothing changes when no view is attached or when the code is anything else,
 * such as 403.
 */
package ru.callavik.pozdravleniya.app.screens.error.mvp;

import android.content.Context;
import android.view.View;

import java.net.HttpURLConnection;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.util.BasePresenter;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class ErrorPagePresenter extends BasePresenter<ErrorPageView> {

    public void initView(Context context, int statusCode) {
        // view comes from BasePresenter and is null when no screen is attached, so every setter
        // call below needs this check.
        if (view != null) {
            if (statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                setNotFoundPage(context);
            } else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST || statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                setHttpErrorPage(context);
            }
        }
    }

    /**
     * Not-found page: the back button and header show, the progress bar is gone, and the image
     * does not animate it.
     */
    private void setNotFoundPage(Context context) {
        view.setBackButton(View.VISIBLE);
        view.setHomeButton(View.VISIBLE,false);
        view.setHeaderVisibility(View.VISIBLE);
        view.setProgressBarVisibility(View.GONE);
        view.setTitleImage(R.drawable.ic_page_not_found, false);
        // Without a Context, visibility and the image are still set but all texts and the button
        // width are left as they were.
        if (context != null) {
            view.setHeaderText(TranslatesUtil.translate("no_content_header_text", context));
            view.setTitleText(TranslatesUtil.translate("not_found_title_text", context));
            view.setMessageText(TranslatesUtil.translate("not_found_message_text", context));
            // A margin of 0 keeps the button text unshifted, unlike the reload page's dimen-based
            // margin.
            view.setFooterButtonText(TranslatesUtil.translate("go_home_text", context), 0);
            int buttonWidth = context.getResources().getDimensionPixelSize(R.dimen.page_not_found_reload_btn_width);
            view.setFooterButtonWidth(buttonWidth);
        }
    }

    /**
     * Failure page: the header and back button hide, and the home button is told it may restart
     * the app.
     */
    private void setHttpErrorPage(Context context) {
        view.setBackButton(View.GONE);
        view.setHomeButton(View.VISIBLE, true);
        view.setHeaderVisibility(View.GONE);
        view.setProgressBarVisibility(View.VISIBLE);
        // true here matches the progress bar made visible two lines above.
        view.setTitleImage(R.drawable.ic_response_fail, true);
        if (context != null) {
            view.setHeaderText(TranslatesUtil.translate("title_categories", context));
            view.setTitleText(TranslatesUtil.translate("response_fail_title_text", context));
            view.setMessageText(TranslatesUtil.translate("response_fail_message_text", context));
            int textMargin = context.getResources().getDimensionPixelSize(R.dimen.reload_button_text_margin_left);
            view.setFooterButtonText(TranslatesUtil.translate("reload_text", context), textMargin);
            int buttonWidth = context.getResources().getDimensionPixelSize(R.dimen.reload_button_width);
            view.setFooterButtonWidth(buttonWidth);
        }
    }
}
