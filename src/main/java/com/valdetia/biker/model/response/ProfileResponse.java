/*
 * Wraps a ProfileData under the data key; getData is null when it is absent.
 */
package com.valdetia.biker.model.response;

public class ProfileResponse extends BaseResponse {

    private ProfileData data;

    public ProfileData getData() {
        return data;
    }

}
