/*
 * Drives the settings screen under Robolectric: each UI test stores Russian as the app language,
 * launches the app, taps Home's settings icon, then checks the texts shown, the invite row's
 * re-enable timing and the language picker. Picking the language already in use keeps the same
 * activity, while picking another stores it, makes it TranslatesUtil's language and brings up a
 * new activity, so the test must re-read controller.get(). The last test skips the UI and calls
 * LanguagePresenter.sortLangItem directly on click counts and click times put in preferences
 * beforehand.
 */
package ru.callavik.pozdravleniya.app;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Language;
import ru.callavik.pozdravleniya.app.net.models.adsmodel.ConfigData;
import ru.callavik.pozdravleniya.app.screens.language.LanguageFragment;
import ru.callavik.pozdravleniya.app.screens.language.mvp.LanguagePresenter;
import ru.callavik.pozdravleniya.app.screens.main.MainActivity;
import ru.callavik.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.callavik.pozdravleniya.app.util.LangPreferenceUtil;
import ru.callavik.pozdravleniya.app.util.SharePreferenceUtil;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Settings and the language change. */
public class SettingsJobsTest extends AppTestBase {

    /**
     * The fragment now in R.id.fragment_container, which is how the tests tell which screen is
     * showing; null while none is attached.
     */
    private Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Starts the app in Russian and taps Home's settings icon. */
    private void openSettings() {
        // Stored before launch so the app starts in Russian, which every expected text below
        // relies on.
        LangPreferenceUtil.setAppSettingsLang(RuntimeEnvironment.getApplication(), "ru");
        launch();
        // The settings icon exists only once Home is shown, so wait for it; clicking a null view
        // would throw.
        waitFor(() -> activity.findViewById(R.id.ivSettings) != null);
        activity.findViewById(R.id.ivSettings).performClick();
        settle();
    }

    @Test
    public void settingsShowsItsThreeRows() {
        openSettings();
        assertTrue(screen() instanceof SettingsFragment);
        // Texts come in view order: the title, the language row's label and its current value,
        // then the other two rows.
        assertEquals(Arrays.asList("Настройки", "Язык", "Русский", "Оценить приложение", "Пригласить друзей"),
                texts(screen().getView()));
    }

    /** The invite row takes no second tap for a second, and is enabled again on the main thread. */
    @Test
    public void inviteRowIsEnabledAgainOnTheMainThread() throws Exception {
        openSettings();
        View invite = activity.findViewById(R.id.invite_item);
        invite.performClick();
        // The click disables the row at once.
        assertFalse(invite.isEnabled());
        // The test runs on the main thread, so while it sleeps no main-thread work runs; a row
        // re-enabled from a background thread would already be enabled here.
        Thread.sleep(2000);
        assertFalse("no view is touched off the main thread", invite.isEnabled());
        // The row must still become enabled in the end, through work run on the main thread.
        waitFor(invite::isEnabled);
    }

    @Test
    public void pickedLanguageIsStoredAndTheScreenRestartsInIt() {
        openSettings();
        activity.findViewById(R.id.language_item).performClick();
        settle();
        assertTrue(screen() instanceof LanguageFragment);
        // The config's languages, the current one first.
        assertEquals(Arrays.asList("Язык", "Русский", "English", "Deutsch"), texts(screen().getView()));
        RecyclerView list = activity.findViewById(R.id.recycler_language);
        // Kept to tell whether a click replaced the activity.
        MainActivity before = activity;
        // Row 0 is the current language, Russian, so picking it changes nothing and the same
        // activity stays.
        list.getChildAt(0).performClick();
        settle();
        assertSame(before, controller.get());

        // Row 1 is English; picking it replaces the activity, so the field is pointed at the new
        // one before any further lookup.
        list.getChildAt(1).performClick();
        settle();
        activity = controller.get();
        assertNotSame(before, activity);
        // The choice is saved in preferences and also becomes TranslatesUtil's current language.
        assertEquals("en", LangPreferenceUtil.getAppSettingsLang(activity));
        assertEquals("en", TranslatesUtil.getAppLang());
        // The title comes from the translations the stand-in serves for the request's Lang header.
        waitFor(() -> texts(screen().getView()).contains("Language"));
        // After the restart the language screen is still open, not Home.
        assertTrue(screen() instanceof LanguageFragment);
    }

    @Test
    public void languagesSortByClicksThenLastClickWithTheCurrentOneFirst() {
        Context context = RuntimeEnvironment.getApplication();
        // English is current, so it must come first even though it has no clicks.
        LangPreferenceUtil.setAppSettingsLang(context, "en");
        TranslatesUtil.setupAppLanguage(context);
        // Worked order: de has 2 clicks and leads the clicked ones; fr and it tie at 1, and
        // lang_it's later click time, 200 against 100, puts it before fr.
        SharePreferenceUtil.setNrOfClicks(context, "lang_de", 2);
        SharePreferenceUtil.setNrOfClicks(context, "lang_fr", 1);
        SharePreferenceUtil.setClickDate(context, "lang_fr", 100);
        SharePreferenceUtil.setNrOfClicks(context, "lang_it", 1);
        SharePreferenceUtil.setClickDate(context, "lang_it", 200);

        List<String> keys = new ArrayList<>();
        for (Language language : new LanguagePresenter().sortLangItem(new ConfigData().getLanguages(), context)) {
            keys.add(language.getLangKey());
        }
        // All seven languages of a new ConfigData come back; only the first four have a fixed
        // order, the unclicked rest go unchecked.
        assertEquals(7, keys.size());
        assertEquals(Arrays.asList("en", "de", "it", "fr"), keys.subList(0, 4));
    }
}
