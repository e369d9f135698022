/*
 * Sends user properties to Firebase Analytics and skips any pair with a null key or value.
 * sendControlGroup reports the remote user status, or a default status when none is stored.
 */
package ru.callavik.pozdravleniya.app.services.firebase.helpers;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import ru.callavik.pozdravleniya.app.services.firebase.utils.RemoteConfigUtil;

public class UserPropertyHelperImpl implements UserPropertyHelper {

    private Context mContext;

    public UserPropertyHelperImpl(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void sendUserProperty(String key, String value) {
        // A null pair is skipped, so a property sent earlier keeps its old value.
        if (key != null && value != null) {
            FirebaseAnalytics
                    .getInstance(mContext)
                    .setUserProperty(key, value);
        }
    }

    @Override
    public void sendControlGroup() {
        String val = RemoteConfigUtil.getRemoteConfigStrVal(
            RemoteConfigUtil.USER_STATUS_KEY
        );
        // With no fetched value, or with remote config disabled, the default applies, so this
        // property is always sent.
        if (val == null) {
            val = RemoteConfigUtil.DEFAULT_USER_STATUS_KEY;
        }

        sendUserProperty(RemoteConfigUtil.USER_STATUS_KEY, val);
    }
}
