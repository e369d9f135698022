/*
 * List entry tagged with the FOOTER view type, carrying a Boolean flag as its data.
 */
package ru.callavik.pozdravleniya.app.screens.home.items;

import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.common.ui.ViewType;

public class FooterItem extends ViewItem<Boolean> {

    public FooterItem(Boolean isFooter) {
        super(ViewType.FOOTER, isFooter);
    }
}
