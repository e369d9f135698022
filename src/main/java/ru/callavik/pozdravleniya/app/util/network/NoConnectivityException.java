/*
 * An IOException with a fixed message that request failure handlers detect with instanceof.
 */
package ru.callavik.pozdravleniya.app.util.network;

import java.io.IOException;

public class NoConnectivityException extends IOException {

  @Override
  public String getMessage() {
    return "No Internet Connection";
  }
}
