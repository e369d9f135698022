/*
 * Generic envelope that Gson fills for every call, with T as the payload type. isFailed looks only
 * at the error list: a response with both data and errors counts as failed, and one with neither
 * does not.
 */
package ru.callavik.pozdravleniya.app.net.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import ru.callavik.pozdravleniya.app.net.models.PostcardError;

/**
 * Envelope of every API response: the payload under "data" and the server's errors under "errors".
 */
public class BaseResponse<T> {

    @SerializedName("data")
    @Expose
    private T data;
    @SerializedName("errors")
    @Expose
    private List<PostcardError> errors;

    public T getData() {
        return data;
    }

    public List<PostcardError> getErrors() {
        return errors;
    }

    /**
     * True when the server sent at least one error, so getErrors().get(0) is safe then.
     */
    public boolean isFailed() {
        return errors != null && !errors.isEmpty();
    }
}
