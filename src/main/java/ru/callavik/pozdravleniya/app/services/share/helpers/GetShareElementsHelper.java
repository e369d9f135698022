/*
 * Contract for building the list of installed share targets, ordering it by use, and adding one
 * target when its app exists.
 */
package ru.callavik.pozdravleniya.app.services.share.helpers;

import java.util.List;

import ru.callavik.pozdravleniya.app.screens.share.ShareItem;

public interface GetShareElementsHelper {
    List<ShareItem> buildItems();

    void sortShareItem(List<ShareItem> shareItems);

    void addItem(List<ShareItem> list, String packageName, String imageName, String title, String name);
}
