/*
 * Contract the anniversary presenter drives: it receives the loaded list and switches between the
 * state display and the data layout.
 */
package ru.callavik.pozdravleniya.app.screens.anniversary.mvp;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Anniversary;
import ru.callavik.pozdravleniya.app.util.BaseView;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public interface AnniversaryView extends BaseView {
    /**
     * The presenter calls this only on success, before showing the data layout.
     */
    void setAnniversaries(List<Anniversary> anniversaries);

    @Override
    void setState(NetworkState state);

    @Override
    void showDataLayout();

    @Override
    void hideServiceLayout();

}
