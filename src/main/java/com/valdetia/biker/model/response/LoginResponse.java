/*
 * Carries login results in an inner LoginData: token, refresh token, duty status and biker id, all
 * strings with plain getters and setters. getData returns the nested object itself, or null when
 * none is set, so setters called on it change this response's data.
 */
package com.valdetia.biker.model.response;

public class LoginResponse extends BaseResponse {

    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public class LoginData {
        String token;
        String refreshToken;
        String dutyStatus;
        String bikerId;

        public void setBikerId(String bikerId) {
            this.bikerId = bikerId;
        }

        public String getBikerId() {
            return bikerId;
        }

        public String getDutyStatus() {
            return dutyStatus;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public String getToken() {
            return token;
        }

        public void setDutyStatus(String dutyStatus) {
            this.dutyStatus = dutyStatus;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
