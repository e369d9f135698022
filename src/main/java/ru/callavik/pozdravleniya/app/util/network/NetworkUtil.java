/*
 * Checks connectivity and decides whether a request failure should be shown to the user. showError
 * ignores failures whose message contains either constant below.
 */
package ru.callavik.pozdravleniya.app.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

public class NetworkUtil {

  public static final String CANCELED = "Canceled";
  public static final String SOCKET_IS_CLOSED = "Socket is closed";

  /**
   * Returns false when there is no active network or when the active network reports itself as not
   * connected.
   */
  public static boolean isNetworkAvailable(@NonNull Context context) {
    boolean isAvailable = false;
    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
    if (activeNetwork != null && activeNetwork.isConnected()) {
      isAvailable = true;
    }

    return isAvailable;
  }

  /**
   * The test is a case-sensitive substring match on the message. For example, "Socket is closed by
   * peer" gives false, while a null message gives true.
   */
  public static boolean showError(Throwable t) {
    return !isCanceled(t) && !socketIsClosed(t);
  }

  private static boolean socketIsClosed(Throwable t) {
    return t.getMessage() != null && t.getMessage().contains(SOCKET_IS_CLOSED);
  }

  private static boolean isCanceled(Throwable t) {
    return t.getMessage() != null && t.getMessage().contains(CANCELED);
  }
}
