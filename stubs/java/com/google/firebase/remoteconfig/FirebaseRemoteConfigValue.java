// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (Remote Config is not served): one config value.
package com.google.firebase.remoteconfig;

/**
 * Only string and boolean reads here; the real interface also has long, double, bytes and source.
 */
public interface FirebaseRemoteConfigValue {

    String asString();

    boolean asBoolean();
}
