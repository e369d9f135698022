/*
 * Contract the rules screen fulfils for RulesPresenter: it supplies the page type to load,
 * receives the rules text, and switches between state and data layouts.
 */
package ru.callavik.pozdravleniya.app.screens.rules.mvp;

import ru.callavik.pozdravleniya.app.util.BaseView;
import ru.callavik.pozdravleniya.app.util.network.NetworkState;

public interface RulesView extends BaseView {

    void setRules(String rules);

    void showDataLayout();

    void hideServiceLayout();

    void setState(NetworkState state);

    String getPageType();
}
