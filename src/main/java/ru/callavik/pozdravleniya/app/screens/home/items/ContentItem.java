/*
 * List entry tagged with the CONTENT view type, carrying one Postcard as its data.
 */
package ru.callavik.pozdravleniya.app.screens.home.items;

import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.common.ui.ViewType;
import ru.callavik.pozdravleniya.app.net.models.Postcard;

public class ContentItem extends ViewItem<Postcard> {

    public ContentItem(Postcard postcard) {
        super(ViewType.CONTENT, postcard);
    }
}
