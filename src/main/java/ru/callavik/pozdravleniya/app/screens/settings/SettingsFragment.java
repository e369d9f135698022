/*
 * Settings screen that shows translated titles for its language, rate and invite rows, plus the
 * name of the current app language. Clicking a row opens the language screen through the router,
 * the rate dialog through the presenter, or the app share dialog through ShareService. The fields
 * marked for binding and injection are filled from outside, and initViewComponents needs the bound
 * views to be in place. The network-state and service-layout callbacks do nothing here, and
 * showing data only makes the root layout visible.
 */
package ru.callavik.pozdravleniya.app.screens.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Language;
import ru.callavik.pozdravleniya.app.screens.settings.mvp.SettingsPresenter;
import ru.callavik.pozdravleniya.app.services.share.ShareService;
import ru.callavik.pozdravleniya.app.util.BaseView;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public class SettingsFragment extends BaseFragment implements BaseView, View.OnClickListener {

    @BindView(R.id.fragment_layout)
    View fragmentLayout;

    @BindView(R.id.header_title)
    TextView headerTitle;

    @BindView(R.id.language_title)
    TextView languageTitle;

    @BindView(R.id.rate_title)
    TextView rateTitle;

    @BindView(R.id.invite_title)
    TextView inviteTitle;

    @BindView(R.id.language_item)
    ConstraintLayout languageItem;

    @BindView(R.id.rate_item)
    ConstraintLayout rateItem;

    @BindView(R.id.invite_item)
    ConstraintLayout inviteItem;

    @BindView(R.id.language_image)
    ImageView imageLang;

    @BindView(R.id.languageName)
    TextView languageName;

    @Inject
    SettingsPresenter presenter;

    @Inject
    ShareService shareService;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    protected void initViewComponents() {
        // Texts are set before the listeners are attached, and both use the bound views, so this
        // must run after binding.
        setTranslates();
        languageItem.setOnClickListener(this);
        rateItem.setOnClickListener(this);
        inviteItem.setOnClickListener(this);
    }

    private void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("settings_title", getContext()), headerTitle);

        StringUtil.setText(TranslatesUtil.translate("language_title", getContext()), languageTitle);

        StringUtil.setText(TranslatesUtil.translate("rate_title", getContext()), rateTitle);

        StringUtil.setText(TranslatesUtil.translate("invite_friend_title", getContext()), inviteTitle);

        // Shows an empty string when no known language matches the current app language.
        languageName.setText(getLanguageName());
    }

    @Override
    protected SettingsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void setState(NetworkState state) {

    }

    @Override
    public void showDataLayout() {
       // Setting visibility is the screen's whole data display; there is no loading or error
       // layout to switch away from.
       fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideServiceLayout() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onClick(View view) {
        // Clicks from any other view id fall through and do nothing.
        switch (view.getId()) {

            case R.id.language_item:
                router.goToLanguage();
                break;
            case R.id.rate_item:
                presenter.openRateDialog(getActivity());
                break;
            case R.id.invite_item:
                // Only the invite row is guarded, and it is disabled before the dialog opens, so a
                // second tap within the next second is ignored.
                setClickDelay(inviteItem);
                shareService.initShareAppDialog(getActivity());
                break;
        }

    }

    // Disables the view for one second to prevent repeated clicks
    private void setClickDelay(View view) {
        // A one-thread executor per call; its single task hands the re-enabling of the same view
        // to the main thread one second later, and the thread ends after it (shutdown still runs
        // the delayed task).
        ScheduledExecutorService scheduledExecutor = new ScheduledThreadPoolExecutor(1);

        view.setEnabled(false);

        scheduledExecutor.schedule(() -> view.post(() -> view.setEnabled(true)), 1, TimeUnit.SECONDS);
        scheduledExecutor.shutdown();
    }

    /**
     * Walks the known languages in order and returns the title of the first whose key equals the
     * current app language. For example, if the app language is "xx" and the second entry has key
     * "xx", that entry's title is returned.
     */
    private String getLanguageName() {
        for (Language language : TranslatesUtil.getLanguages()) {
            if (language.getLangKey().equals(TranslatesUtil.getAppLang())) return language.getTitle();
        }

        return "";
    }

    /**
     * Fixed identifiers this screen gives the base class through its overridable hooks.
     */
    @Override
    protected String getOnLoadScreenEventName() {
        return "settingsPageOpened";
    }

    @Override
    public String getFullSlug() {
        return "settings";
    }

}
