/*
 * attach and detach bracket the time a screen is shown.
 */
package ru.callavik.pozdravleniya.app.util;

/**
 * Holds the screen's view while it is attached; view is null otherwise.
 */
public class BasePresenter<V extends BaseView> {

    protected V view;

    /**
     * A second attach replaces the earlier view without detaching it.
     */
    public void attach(V view) {
        this.view = view;
    }

    public void detach() {
        view = null;
    }
}
