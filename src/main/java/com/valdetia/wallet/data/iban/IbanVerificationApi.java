package com.valdetia.wallet.data.iban;

import app.net.ServerResponse;

import zy.o;

public interface IbanVerificationApi {

    @o("v1/wallet/account/by-biker")
    Object submitBikerIban(@zy.a_2 IbanDto ibanDto, vt.c<? super IbanVerificationResultDto> continuation);

    @zy.f_2("v1/wallet/account/iban-verification-info")
    Object fetchIbanVerificationInfo(vt.c<? super ServerResponse<IbanInfoDto>> continuation);
}
