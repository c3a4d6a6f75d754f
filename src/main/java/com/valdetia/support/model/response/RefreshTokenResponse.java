/*
 * Wraps one RefreshTokenData payload with a plain getter and setter; data is null until setData is
 * called.
 */
package com.valdetia.support.model.response;

import com.dorridex.bikerapp.data.model.response.RefreshTokenData;

public class RefreshTokenResponse {

    RefreshTokenData data;

    public RefreshTokenData getData() {
        return data;
    }

    public void setData(RefreshTokenData data) {
        this.data = data;
    }
}
