/*
 * Declares the navigation actions a host screen offers to its parts. Most methods move to one
 * screen, and some carry what that screen needs, such as a category, a postcard, a list with a
 * title, a month id or an error code. It also covers going back, retrying requests and reaching
 * the bottom navigation bar.
 */
package ru.callavik.pozdravleniya.app.screens.main;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Category;
import ru.callavik.pozdravleniya.app.net.models.CategoryTag;
import ru.callavik.pozdravleniya.app.net.models.Postcard;

public interface NavigationCallback {

    void goToHome();

    void goToRules(String type);

    void goToCategories();

    void goToSubcategories(List<Category> subcategoryList, String title);

    void goToCategoryTags(List<CategoryTag> categoryTagList, String title);

    void goToFavorite();

    void goToDetail(Postcard card);

    void goToSettings();

    void goToLanguage();

    void goToNamesCategories(Category category);

    void goToCategoryPostcardList(Category category);

    void goBack();

    void retryRequests();

    void goToAnniversaryCategories();

    void goToHolidays(int monthId);

    /**
     * The error code and the automatic-recovery flag are only passed along, and the implementer
     * decides what they do.
     */
    void goToErrorPage(int code, boolean isRecoveryAttemptAutomatic);

    BottomNavigationView getNavigationView();

}
