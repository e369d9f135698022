/*
 * The error screen's contract, so ErrorPagePresenter can set its texts, image and footer button
 * size and show or hide the header, progress bar, back and home buttons, passing View.VISIBLE or
 * View.GONE.
 */
package ru.callavik.pozdravleniya.app.screens.error.mvp;

import ru.callavik.pozdravleniya.app.util.BaseView;

public interface ErrorPageView extends BaseView {
    void setTitleText(String text);

    void setHeaderText(String text);

    void setMessageText(String text);

    void setFooterButtonText(String text, int margin);

    void setFooterButtonWidth(int width);

    void setTitleImage(int resId, boolean animateProgressBar);

    void setHeaderVisibility(int visibility);

    void setProgressBarVisibility(int visibility);

    void setBackButton(int visibility);

    void setHomeButton(int visibility, boolean canRestartApp);
}
