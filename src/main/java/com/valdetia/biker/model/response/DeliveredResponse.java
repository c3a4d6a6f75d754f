/*
 * Reports the inventory status from its data, substituting idle whenever data is missing or its
 * status is null or empty by TextUtils.isEmpty.
 */
package com.valdetia.biker.model.response;

import android.text.TextUtils;

public class DeliveredResponse extends BaseResponse {

    private DeliveredData data;

    public String getInventoryStatus() {
        return data != null && !TextUtils.isEmpty(data.getInventoryStatus()) ? data.getInventoryStatus() : "idle";
    }

    public class DeliveredData {

        private String inventoryStatus;

        public String getInventoryStatus() {
            return inventoryStatus;
        }

    }
}
