/*
 * Common envelope fields for response classes that extend this one: a message, a key, a status
 * code, an API status and an optional note. The two status fields use snake_case JSON keys.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

import io.sentry.util.Nullable;

abstract public class BaseResponse {

    private String message;
    private String key;
    @SerializedName("status_code")
    private String statusCode;

    @SerializedName("api_status")
    private String apiStatus;

    /**
     * Has a getter but no setter, so only deserialization fills it and it may be null.
     */
    @Nullable
    private Note note;

    public BaseResponse() {
    }

    public String getApiStatus() {
        return apiStatus;
    }

    public String getKey() {
        return key;
    }

    public String getMessage() {
        return message;
    }

    public Note getNote() {
        return note;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setApiStatus(String apiStatus) {
        this.apiStatus = apiStatus;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }
}
