/*
 * Identifies the biker whose bank account data is fetched, using the biker id stored in
 * preferences.
 */
package com.valdetia.biker.model.request;

import com.valdetia.biker.dependencyInjection.base.Injectable;

public class FetchBankAccountInfoRequest extends BaseRequest {
    private long bikerId;

    public FetchBankAccountInfoRequest() {
        bikerId = new Injectable().prefs.getLongBikerId();
    }
}
