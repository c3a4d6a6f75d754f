/*
 * Matches a JSON shape of data.orders and exposes the order list directly, hiding the nested
 * holder.
 */
package com.valdetia.biker.model.response;

import java.util.ArrayList;

public class OrderHistoryResponse extends BaseResponse {

    private OrderHistoryData data;

    /**
     * Returns null both when data is missing and when data has no orders, so callers must check
     * for null.
     */
    public ArrayList<OrderDetailResponse> getOrders() {
        if (data != null) {
            return data.getOrders();
        } else {
            return null;
        }
    }

    /**
     * Creates the holder on first use, so setting orders works on a response that arrived without
     * data.
     */
    public void setOrders(ArrayList<OrderDetailResponse> orders) {
        if (data == null) {
            data = new OrderHistoryData();
        }
        data.setOrders(orders);
    }

    class OrderHistoryData {
        private ArrayList<OrderDetailResponse> orders;

        public ArrayList<OrderDetailResponse> getOrders() {
            return orders;
        }

        public void setOrders(ArrayList<OrderDetailResponse> orders) {
            this.orders = orders;
        }
    }
}
