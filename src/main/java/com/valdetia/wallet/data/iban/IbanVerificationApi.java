package com.valdetia.wallet.data.iban;

import app.net.ServerResponse;

import zy.o;

public interface IbanVerificationApi {

    @o("v1/wallet/account/by-biker")
    Object submitBikerIban(@zy.a_2 IbanDto ibanDto, kotlin.coroutines.Continuation<? super IbanVerificationResultDto> continuation);

    @zy.f_2("v1/wallet/account/iban-verification-info")
    Object fetchIbanVerificationInfo(kotlin.coroutines.Continuation<? super ServerResponse<IbanInfoDto>> continuation);
}
