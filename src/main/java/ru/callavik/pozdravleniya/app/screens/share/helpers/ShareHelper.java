package ru.callavik.pozdravleniya.app.screens.share.helpers;

import android.content.Context;

import java.util.List;

import ru.callavik.pozdravleniya.app.screens.share.ShareItem;

/*
* Класс-лоадер и сортировщик элементов для шаринга
* {@link #getShareElements()} - точка входа, получение данных,
* поддерживающих соцсетей для шэринга на текущей системе
* */
public interface ShareHelper {
    /**
     * Entry point: returns the share targets installed on this device, possibly reordered by past
     * use.
     */
    List<ShareItem> getShareElements();

    List<ShareItem> buildItems();

    void addItem(List<ShareItem> items, String packageName, String icon, String title, String analyticsAction);

    void sortShareItem(List<ShareItem> items);

    void iterateSentPostcards(Context context);

    boolean isAppAvailable(String appPackage);

    /**
     * May return null when no default SMS app can be found.
     */
    String getDefaultSMSPackage();
}
