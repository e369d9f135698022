/*
 * Debug logger that writes only when the environment config enables OOK logs and both tag and
 * message are non-null.
 */
package ru.callavik.pozdravleniya.app.util;

import android.util.Log;

import ru.callavik.pozdravleniya.app.MainConfigs;

public class LogUtil {

    public static final String METRIC_FIELD = "OOKGroup-Logs";
    public static final String SUCCESS_STATUS = "success";
    public static final String FAILED_STATUS = "failed";

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (!MainConfigs.getEnvConfig().isOokLogsEnabled() || tag == null || msg == null) {
            return;
        }
        // Example: d("Net", "ok") logs under tag "OOKGroup-Logs-Net" with message "Net: ok".
        Log.d(METRIC_FIELD + "-" + tag, tag + ": " + msg);
    }

}
