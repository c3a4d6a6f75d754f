/*
 * Reply to an order return that exposes the inventory status from a nested data object.
 */
package com.valdetia.biker.model.response;

import android.text.TextUtils;

public class OrderReturnResponse extends BaseResponse {
    private OrderReturnData data;

    public OrderReturnResponse() {
    }

    /**
     * Falls back to "idle" when data is missing or its status is null or empty, so callers never
     * get null.
     */
    public String getInventoryStatus() {
        if (data != null && !TextUtils.isEmpty(data.getInventoryStatus())) {
            return data.getInventoryStatus();
        } else {
            return "idle";
        }
    }

    public class OrderReturnData {
        private String inventoryStatus;

        public OrderReturnData() {
        }

        public String getInventoryStatus() {
            return inventoryStatus;
        }
    }
}
