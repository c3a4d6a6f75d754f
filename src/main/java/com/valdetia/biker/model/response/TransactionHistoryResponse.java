/*
 * Response holding a list of TransactionItem inside a nested data object, exposed as if it were a
 * direct field.
 */
package com.valdetia.biker.model.response;

import java.util.ArrayList;

public class TransactionHistoryResponse extends BaseResponse {
    private TransactionData data;

    public ArrayList<TransactionItem> getTransactions() {
        // Null when data is absent, not an empty list.
        return data != null ? data.getTransactions() : null;
    }

    public void setTransactions(ArrayList<TransactionItem> transactions) {
        // Creates the holder on the first set, so a fresh response can be filled in code.
        if (data == null) {
            data = new TransactionData();
        }
        data.setTransactions(transactions);
    }

    class TransactionData {
        private ArrayList<TransactionItem> transactions;

        public ArrayList<TransactionItem> getTransactions() {
            return transactions;
        }

        public void setTransactions(ArrayList<TransactionItem> transactions) {
            this.transactions = transactions;
        }
    }
}
