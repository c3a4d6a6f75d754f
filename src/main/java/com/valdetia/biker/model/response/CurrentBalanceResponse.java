/*
 * Keeps a balance integer in a lazily created Balance object. setCurrentBalance creates that
 * object on first use, and the getters fall back to an empty string or 0 when no data exists.
 */
package com.valdetia.biker.model.response;

public class CurrentBalanceResponse extends BaseResponse {

    private Balance data;

    public void setCurrentBalance(int value) {
        if (data == null)
            data = new Balance();

        data.setCurrentBalance(value);
    }

    public String getCurrentBalance() {
        return data != null ? String.valueOf(data.getCurrentBalance()) : "";
    }

    public int getCurrentBalanceInt() {
        return data != null ? data.getCurrentBalance() : 0;
    }

    class Balance {
        private int currentBalance;

        public int getCurrentBalance() {
            return currentBalance;
        }

        public void setCurrentBalance(int currentBalance) {
            this.currentBalance = currentBalance;
        }
    }

}
