/*
 * List entry tagged with the HEADER view type, carrying the header text as its data.
 */
package ru.callavik.pozdravleniya.app.screens.home.items;

import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.common.ui.ViewType;

public class HeaderItem extends ViewItem<String> {

    public HeaderItem(String header) {
        super(ViewType.HEADER, header);
    }
}
