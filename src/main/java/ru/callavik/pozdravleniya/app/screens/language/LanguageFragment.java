/*
 * Language picker screen that fills a RecyclerView with the app's languages, sorted by the
 * presenter, and restarts the app when a different language is tapped. The sorted list sits in a
 * static field, so it survives view recreation and is rebuilt only after newInstance clears it.
 * The header title is translated at once when no previous view is stored, and again each time
 * TranslatesUtil.isConfigInit emits true. That subscription is disposed with the view, and tapping
 * the toolbar goes back through the router.
 */
package ru.callavik.pozdravleniya.app.screens.language;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.common.ui.BaseFragment;
import ru.callavik.pozdravleniya.app.net.models.Language;
import ru.callavik.pozdravleniya.app.screens.language.mvp.LanguagePresenter;
import ru.callavik.pozdravleniya.app.util.ConfigUtil;
import ru.callavik.pozdravleniya.app.util.LangPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;
import ru.callavik.pozdravleniya.app.util.ui.UIUtil;

public class LanguageFragment extends BaseFragment implements View.OnClickListener, LanguageCallback {

    /**
     * Shared by all instances; newInstance resets it so a new screen sorts the languages again.
     */
    private static List<Language> languagesList = new ArrayList<>();

    @BindView(R.id.header_title)
    TextView headerTitle;

    @BindView(R.id.barlayout)
    ConstraintLayout toolbar;

    @BindView(R.id.recycler_language)
    RecyclerView recyclerView;

    @Inject
    LanguagePresenter presenter;

    @Inject
    LanguageAdapter adapter;

    /**
     * The config stream subscription of the current view, disposed with it.
     */
    private Disposable configDisposable;

    /**
     * Создание нового экземпляра LanguageFragment
     */
    public static LanguageFragment newInstance() {
        languagesList = new ArrayList<>();
        return new LanguageFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    protected void initViewComponents() {
        // The title is set here only when the stored previous view is null or empty; otherwise it
        // waits for the config stream.
        if (!StringUtil.isNotNullOrEmpty(LangPreferenceUtil.getPrevView(getContext()).toString())) {
            setTranslates();
        }
        setTranslateConfig();
        setupRecycler();
        toolbar.setOnClickListener(this);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "languagePageOpened";
    }

    /**
     * Установка RV
     */
    private void setupRecycler() {
        if (recyclerView != null && getActivity() != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
            // Sorting runs only while the shared list is empty, so view recreation reuses the
            // earlier result.
            if (languagesList.isEmpty()) {
                languagesList = presenter.sortLangItem(TranslatesUtil.getLanguages(), getContext());
            }
            adapter.setData(languagesList);
        }
    }

    /**
     * Установка переводов новых при изменении конфига
     */
    private void setTranslateConfig() {
        // The Disposable is kept from onSubscribe so onDestroyView can stop updates that would
        // write into headerTitle after the view is gone.
        TranslatesUtil.isConfigInit.subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                configDisposable = d;
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Boolean.TRUE.equals treats both false and null as not ready.
                if (Boolean.TRUE.equals(aBoolean)) {
                    setTranslates();
                }
            }

            @Override
            public void onError(Throwable e) {
                // unused
            }

            @Override
            public void onComplete() {
                // unused
            }
        });
    }

    /**
     * Установка переводов
     */
    private void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("language_title", getContext()), headerTitle);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (configDisposable != null) {
            // Null when the stream never called onSubscribe, hence the check.
            configDisposable.dispose();
        }
    }

    @Override
    protected LanguagePresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideServiceLayout() {
        // Unused
    }

    @Override
    public void setState(NetworkState state) {
        // Unused
    }

    @Override
    public void showDataLayout() {
        // fragmentLayout is inherited from BaseFragment.
        fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void changeLanguage(Language language) {
        // Tapping the current language, or a tap while detached from an activity, does nothing.
        if (!language.getLangKey().equals(TranslatesUtil.getAppLang()) && getActivity() != null) {
            language.iterLangClick(getContext());
            language.setLangClickDate(getContext());
            // Cached translations are cleared before the new key is saved and applied, and the
            // restart comes last so every step is done first.
            ConfigUtil.getConfigData().setTranslates(new HashMap<>());
            LangPreferenceUtil.setAppSettingsLang(getContext(), language.getLangKey());
            TranslatesUtil.setupAppLanguage(getContext());
            UIUtil.restartApp(getActivity());
        }
    }

    @Override
    public void onClick(View v) {
        // Only the toolbar is registered with this listener, so only its id is handled.
        switch (v.getId()) {
            case R.id.barlayout:
                router.goBack();
                break;
        }
    }

    @Override
    public String getFullSlug() {
        return "language";
    }
}
