/*
 * Error model for failed requests. The code, field, message and uri keys come from a JSON error
 * body through Gson, while the network-connection flag is set only by constructors that take it.
 * Each constructor fills a different subset of fields and leaves the rest null or false.
 */
package ru.callavik.pozdravleniya.app.net.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostcardError {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("field")
    @Expose
    private String field;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("uri")
    @Expose
    private String uri;

    /**
     * Has no Gson annotations, so it is never read from JSON and stays false unless a constructor
     * sets it.
     */
    private boolean isNetworkConnectionError;

    public PostcardError(boolean isNetworkConnectionError, String message) {
        this.isNetworkConnectionError = isNetworkConnectionError;
        this.message = message;
    }

    public PostcardError(boolean isNetworkConnectionError) {
        this.isNetworkConnectionError = isNetworkConnectionError;
    }

    /**
     * Leaves the network flag false.
     */
    public PostcardError(Integer code, String field, String message, String uri) {
        this.code = code;
        this.field = field;
        this.message = message;
        this.uri = uri;
    }

    public PostcardError(String message) {
        this.message = message;
    }

    /**
     * An Integer, so it is null when the body had no code or the error was built without one.
     */
    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getField() {
        return field;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUri() {
        return uri;
    }

    public boolean isNetworkConnectionError() {
        return isNetworkConnectionError;
    }
}
