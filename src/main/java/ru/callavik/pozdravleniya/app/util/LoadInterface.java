/*
 * Callback for a load that ends either with data of type D or with a PostcardError.
 */
package ru.callavik.pozdravleniya.app.util;

import ru.callavik.pozdravleniya.app.net.models.PostcardError;

public interface LoadInterface<D> {
    void onSuccess(D data);
    void onFails(PostcardError error);
}
