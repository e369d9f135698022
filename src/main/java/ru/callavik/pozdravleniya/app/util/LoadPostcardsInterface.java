/*
 * Like LoadInterface, but a successful postcard load also reports the total postcards, the total
 * pages and the current page.
 */
package ru.callavik.pozdravleniya.app.util;

import ru.callavik.pozdravleniya.app.net.models.PostcardError;

public interface LoadPostcardsInterface<D> {
    void onSuccess(D data, int totalPostcards, int totalPages, int currentPage);

    void onFails(PostcardError error);
}
