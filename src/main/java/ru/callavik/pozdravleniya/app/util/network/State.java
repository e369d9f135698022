/*
 * Load states carried by NetworkState; only LOADING and FAILED have factories there.
 */
package ru.callavik.pozdravleniya.app.util.network;

public enum State {
  LOADING,
  SUCCESS,
  FAILED
}
