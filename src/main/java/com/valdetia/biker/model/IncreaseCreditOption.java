/*
 * Credit top-up choice with an id and an amount. The amount stays 0 until setAmount is called.
 */
package com.valdetia.biker.model;

import com.valdetia.biker.R;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.util.CommonUtility;

public class IncreaseCreditOption {
    long amount;
    int id;

    public IncreaseCreditOption(int id) {
        this.id = id;
    }

    /**
     * Passes the amount's decimal string through CommonUtility.formatPricing, then appends a space
     * and the localized rial label from app resources.
     */
    public String formattedAmount() {
        String amount = CommonUtility.formatPricing(getAmount() + "");
        return amount + " " + new Injectable().app.getString(R.string.rial);
    }

    public long getAmount() {
        return this.amount;
    }

    public int getId() {
        return this.id;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setId(int id) {
        this.id = id;
    }
}
