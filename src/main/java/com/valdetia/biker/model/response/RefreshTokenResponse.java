/*
 * Token-refresh reply that holds a RefreshTokenData from another package in the package-private
 * data field.
 */
package com.valdetia.biker.model.response;

import com.dorridex.bikerapp.data.model.response.RefreshTokenData;

public class RefreshTokenResponse extends BaseResponse {
 RefreshTokenData data;

    public RefreshTokenData getData() {
        return data;
    }

    public void setData(RefreshTokenData data) {
        this.data = data;
    }
}
