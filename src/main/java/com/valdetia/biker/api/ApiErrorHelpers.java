/*
 * Turns error responses from Retrofit into text, parsed objects or user-facing messages.
 * getErrorText reads the whole error body as UTF-8 without consuming it. getError parses that text
 * with the Gson instance from a new Injectable. getErrorResponse substitutes a connectivity-based
 * message when parsing yields nothing. getErrorMessage and showError use the server message only
 * while the active activity is a BaseActivity with a binding. Every exception is swallowed and
 * becomes null, a fallback message or no action.
 */
package com.valdetia.biker.api;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.response.BlockErrorResponse;
import com.valdetia.biker.model.response.ErrorResponse;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.util.SnackbarUtils;

import java.nio.charset.Charset;

import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.Response;

public class ApiErrorHelpers {

    /**
     * Returns null when there is no response, no error body, or the body does not parse.
     */
    public static BlockErrorResponse getBlockResponse(Response response) {
        return getError(response, BlockErrorResponse.class);
    }

    @Nullable
    public static <T> T getError(ResponseBody errorBody, Class<T> type) {
        try {
            String json = getErrorText(errorBody);
            if (json != null) {
                // A fresh Injectable is created on each call just to reach its gson field.
                return new Injectable().gson.fromJson(json, type);
            }
        } catch (Exception ignored) {
        }
        return null;

    }


    /**
     * Falls through to the connectivity-based text when the active activity is not a BaseActivity,
     * its binding is null, or any step throws.
     */
    public static String getErrorMessage(Response response) {

        Injectable injectable = new Injectable();
        try {
            if (injectable.app.getActiveActivity() instanceof BaseActivity && ((BaseActivity) injectable.app.getActiveActivity()).binding != null) {

                String msg = getErrorResponse(response).getMessage();

                if (msg != null && !TextUtils.isEmpty(msg)) {
                    return msg;
                }
            }
        } catch (Exception ignore) {

        }

        if (!CommonUtility.isConnected(injectable.app)) {
            return new Injectable().app.getString(R.string.please_check_internet_connection);
        }
        return new Injectable().app.getString(R.string.unknown_error);
    }

    /**
     * Never returns null: if the body cannot be parsed, it builds an ErrorResponse holding the
     * no-internet or unknown-error string, depending on CommonUtility.isConnected.
     */
    public static ErrorResponse getErrorResponse(Response response) {
        ErrorResponse error = getError(response, ErrorResponse.class);
        if (error == null) {
            if (!CommonUtility.isConnected(new Injectable().app)) {
                error = new ErrorResponse(new Injectable().app.getString(R.string.please_check_internet_connection));
            } else {
                error = new ErrorResponse(new Injectable().app.getString(R.string.unknown_error));
            }
        }
        return error;
    }

    @Nullable
    public static String getErrorText(ResponseBody errorBody) {
        // clone buffer to leave response body intact, then copy to string
        String json = null;
        try {
            if (errorBody != null) {
                BufferedSource source = errorBody.source();
                // Pulls the entire body into the source's buffer first, since the clone below
                // copies only what is already buffered.
                source.request(Long.MAX_VALUE);
                json = source.buffer().clone().readString(Charset.forName("UTF-8"));
            }
        } catch (Exception ignored) {
        }
        return json;
    }


    /**
     * Shows the message in a long error snackbar lifted 72dp, converted to pixels, above the
     * bottom of the activity's root view. It does nothing when there is no BaseActivity with a
     * binding or the message is empty.
     */
    public static void showError(Response response) {
        try {
            Injectable injectable = new Injectable();
            if (injectable.app.getActiveActivity() instanceof BaseActivity) {
                BaseActivity baseActivity = ((BaseActivity) injectable.app.getActiveActivity());
                if (baseActivity.binding != null) {
                    String msg = getErrorResponse(response).getMessage();
                    if (msg != null && !TextUtils.isEmpty(msg)) {
                        SnackbarUtils.showSnappErrorSnackbar(baseActivity.binding.getRoot(),
                                msg,
                                Snackbar.LENGTH_LONG,
                                PixelUtil.dpToPx(72f));

                    }
                }
            }
        } catch (Exception ignore) {

        }

    }

    @Nullable
    public static <T> T getError(Response response, Class<T> type) {
        // A null response yields null instead of a NullPointerException.
        if (response == null) return null;
        return getError(response.errorBody(), type);
    }

    @Nullable
    public static String getErrorText(Response response) {
        if (response == null) return null;
        return getErrorText(response.errorBody());
    }
}
