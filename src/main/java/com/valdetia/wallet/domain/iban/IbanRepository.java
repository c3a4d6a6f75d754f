package com.valdetia.wallet.domain.iban;

public interface IbanRepository {

    Object fetchIbanStatus(kotlin.coroutines.Continuation continuation);

    Object registerIban(String iban, kotlin.coroutines.Continuation continuation);

    Object removeIban(kotlin.coroutines.Continuation continuation);

    Object verifyIban(String iban, kotlin.coroutines.Continuation continuation);
}
