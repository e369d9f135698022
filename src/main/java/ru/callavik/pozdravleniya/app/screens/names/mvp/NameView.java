/*
 * Callbacks the names presenter drives: it sets a loading or failed NetworkState, or hands over
 * the sections and swaps the service layout for the data layout.
 */
package ru.callavik.pozdravleniya.app.screens.names.mvp;

import android.util.Pair;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.Name;
import ru.callavik.pozdravleniya.app.util.BaseView;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public interface NameView extends BaseView {

    void setNamesList(List<Pair<String, List<Name>>> data);

    void setState(NetworkState state);

    void hideServiceLayout();

    void showDataLayout();
}
