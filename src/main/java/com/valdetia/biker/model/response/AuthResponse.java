/*
 * Response wrapping an AuthData payload that holds the token, biker id, an order id, version info
 * and an inventory status. The status getter substitutes offline when no status was sent.
 */
package com.valdetia.biker.model.response;

import android.text.TextUtils;

public class AuthResponse extends BaseResponse {

    private AuthData data;
    public AuthResponse() {
    }

    public AuthData getData() {
        return data;
    }

    /**
     * Non-static inner class, so each AuthData belongs to an enclosing AuthResponse.
     */
    public class AuthData {
        private String token;
        private Long bikerId;
        private Long engagedBy;
        private String inventoryStatus;

        private AppInfo appInfo;

        public AuthData() {
        }

        public AppInfo getAppInfo() {
            return appInfo;
        }

        public Long getBikerId() {
            return bikerId;
        }

        public String getInventoryStatus() {
            // Null and empty both map to the name of AvailabilityStatus.offline, so callers always
            // get a non-empty status string.
            if (TextUtils.isEmpty(inventoryStatus))
                return AvailabilityStatus.offline.toString();
            return inventoryStatus;
        }

        public Long getOrderId() {
            // The order id is taken from the engagedBy field.
            return engagedBy;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
