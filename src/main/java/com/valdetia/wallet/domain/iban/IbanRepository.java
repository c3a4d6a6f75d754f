package com.valdetia.wallet.domain.iban;

public interface IbanRepository {

    Object fetchIbanStatus(vt.c continuation);

    Object registerIban(String iban, vt.c continuation);

    Object removeIban(vt.c continuation);

    Object verifyIban(String iban, vt.c continuation);
}
