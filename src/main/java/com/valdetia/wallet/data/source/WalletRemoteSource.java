package com.valdetia.wallet.data.source;

import app.wallet.cashout.CashOutInfoDto;
import app.wallet.cashout.CashOutTypeUpdateRequest;
import app.wallet.cashout.InstantCashOutResponse;

import java.util.List;

import app.net.ServerResponse;

import transaction.dto.IncomeDto;
import transaction.dto.TransactionHistoryResponse;

import kotlin.coroutines.Continuation;

import wallet.WalletsResponse;

import zy.f_2;
import zy.n;
import zy.o;
import zy.t_2;

public interface WalletRemoteSource {

    @f_2("v2/transaction/driver-income")
    Object getDriverIncome(Continuation<? super List<IncomeDto>> continuation);

    @o("v1/wallet/cashout/instant")
    Object requestInstantCashOut(Continuation<? super InstantCashOutResponse> continuation);

    @f_2("v1/wallet/account/by-biker")
    Object getBikerAccount(Continuation<? super ServerResponse<CashOutInfoDto>> continuation);

    @f_2("v3/wallets")
    Object getWallets(@t_2("aggregated") boolean aggregated, Continuation<? super WalletsResponse> continuation);

    @f_2("v1/transaction/history/by-biker")
    Object getTransactionHistory(@t_2("pageSize") int pageSize, @t_2("pageNumber") int pageNumber, Continuation<? super ServerResponse<TransactionHistoryResponse>> continuation);

    @n("v1/wallet/account/by-biker")
    Object updateBikerAccount(@zy.a_2 CashOutTypeUpdateRequest cashOutTypeUpdateRequest, Continuation<? super CashOutInfoDto> continuation);
}
