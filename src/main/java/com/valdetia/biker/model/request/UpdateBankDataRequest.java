/*
 * Sends new bank data for the stored biker; the details start null, and the request carries none
 * until setBankAccountDetails is called.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class UpdateBankDataRequest extends BaseRequest {
    private long bikerId;
    private BankAccountDetails bankAccountDetails;


    public UpdateBankDataRequest() {
        this.bikerId = new Injectable().prefs.getLongBikerId();
    }

    public BankAccountDetails getBankAccountDetails() {
        return bankAccountDetails;
    }

    public void setBankAccountDetails(BankAccountDetails bankAccountDetails) {
        this.bankAccountDetails = bankAccountDetails;
    }
}
