/*
 * Contract for sending analytics user properties, including the user's control-group status.
 */
package ru.callavik.pozdravleniya.app.services.firebase.helpers;

public interface UserPropertyHelper {

    void sendUserProperty(String key, String value);

    void sendControlGroup();

}
