/*
 * Keeps one bottom navigation view in static state and drives it. setTranslates stores the view
 * and replaces each item's title with a translated string, and every later selection method does
 * nothing until that store has happened. Items are selected by checking their menu item.
 * saveMenuItemSelectHistory remembers the currently checked item so selectPreviousMenuItem can
 * check it again later.
 */
package ru.callavik.pozdravleniya.app.util.ui;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.callavik.pozdravleniya.app.R;
import ru.callavik.pozdravleniya.app.util.StringUtil;
import ru.callavik.pozdravleniya.app.util.TranslateKeys;
import ru.callavik.pozdravleniya.app.util.TranslatesUtil;

public class NavigationViewUtil {
    /**
     * Set only by setTranslates; a null argument there clears it and turns the other methods into
     * no-ops.
     */
    private static BottomNavigationView footerMenu;
    /**
     * Holds the item recorded by saveMenuItemSelectHistory; stays null until an item was checked
     * at save time.
     */
    private static MenuItem prevSelectedMenuItem;

    public static void setTranslates(BottomNavigationView mainPageFooterMenu, Context context) {
        footerMenu = mainPageFooterMenu;
        if (footerMenu != null) {
            Menu menuItems = footerMenu.getMenu();
            for (int i = 0; i < menuItems.size(); i++) {
                MenuItem menuItem = menuItems.getItem(i);
                setItemTitle(menuItem, context);
            }
        }
    }

    private static void setItemTitle(MenuItem menuItem, Context context) {
        // Ids without a case, and a null item, keep this initial value; the title is then set only
        // if StringUtil accepts the key.
        String itemTitleKey = "";
        if (menuItem != null) {
            switch (menuItem.getItemId()) {
                case R.id.navigation_top:
                    itemTitleKey = TranslateKeys.TITLE_HOME;
                    break;
                case R.id.navigation_holidays:
                    itemTitleKey = TranslateKeys.TITLE_HOLIDAYS;
                    break;
                case R.id.navigation_categories:
                    itemTitleKey = TranslateKeys.CATEGORIES;
                    break;
                case R.id.navigation_favorites:
                    itemTitleKey = TranslateKeys.TITLE_FAVORITES;
                    break;
            }
        }
        if (StringUtil.isNotNullOrEmpty(itemTitleKey)) {
            menuItem.setTitle(TranslatesUtil.translate(itemTitleKey, context));
        }
    }

    public static void setIsCheckable(boolean isCheckable) {
        if (footerMenu != null) {
            // Group 0 is made checkable or not, with exclusive checking, so while checkable at
            // most one item in it can be checked at a time.
            footerMenu.getMenu().setGroupCheckable(0, isCheckable, true);
        }
    }

    public static void setHomeItemSelected() {
        if (footerMenu != null) {
            setMenuItemSelected(footerMenu.getMenu().findItem(R.id.navigation_top));
        }
    }

    public static void setHolidaysItemSelected() {
        if (footerMenu != null) {
            setMenuItemSelected(footerMenu.getMenu().findItem(R.id.navigation_holidays));
        }
    }

    public static void setFavoritesItemSelected() {
        if (footerMenu != null) {
            setMenuItemSelected(footerMenu.getMenu().findItem(R.id.navigation_favorites));
        }
    }

    public static void setCategoryItemSelected() {
        if (footerMenu != null) {
            setMenuItemSelected(footerMenu.getMenu().findItem(R.id.navigation_categories));
        }
    }

    public static void setMenuItemSelected(MenuItem menuItem) {
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
    }

    public static void saveMenuItemSelectHistory() {
        if (footerMenu != null) {
            Menu menu = footerMenu.getMenu();
            // Scans in menu order and keeps the first checked item; if none is checked, the
            // earlier saved item is left as it was.
            for (int i = 0; i < menu.size(); i++) {
                MenuItem menuItem = menu.getItem(i);
                if (menuItem.isChecked()) {
                    prevSelectedMenuItem = menuItem;
                    break;
                }
            }
        }
    }

    public static void selectPreviousMenuItem() {
        // Does nothing when no item was ever saved.
        setMenuItemSelected(prevSelectedMenuItem);
    }
}
