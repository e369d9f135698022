/*
 * List entry tagged with the ADS view type, carrying an arbitrary payload object.
 */
package ru.callavik.pozdravleniya.app.screens.home.items;

import ru.callavik.pozdravleniya.app.common.ui.ViewItem;
import ru.callavik.pozdravleniya.app.common.ui.ViewType;

public class AdsItem extends ViewItem<Object> {

    public AdsItem(Object object) {
        super(ViewType.ADS, object);
    }
}
