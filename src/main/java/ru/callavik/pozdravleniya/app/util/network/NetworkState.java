/*
 * Pairs a load State with an optional PostcardError. The factories create LOADING with a null
 * error and FAILED with the given error, and other states go through the public constructor.
 */
package ru.callavik.pozdravleniya.app.util.network;

import androidx.annotation.NonNull;

import ru.callavik.pozdravleniya.app.net.models.PostcardError;

public class NetworkState {

    @NonNull private final State state;
    /**
     * Left null by the private constructor, so a loading state has no error.
     */
    private PostcardError postcardError;

    public NetworkState(@NonNull State state, PostcardError postcardError) {
        this.state = state;
        this.postcardError = postcardError;
    }

    private NetworkState(@NonNull State status) {
        this.state = status;
    }

    public static NetworkState createLoadingState() {
        return new NetworkState(State.LOADING);
    }

    public static NetworkState createFailedState(PostcardError error) {
        return new NetworkState(State.FAILED, error);
    }

    public State getState() {
        return state;
    }

    public PostcardError getPostcardError() {
        return postcardError;
    }
}
