/*
 * Drives the transaction screen. One second after attach it requests the current balance, a page
 * of transaction history and the income summary, and each response updates the fragment's binding
 * or adapter. History is paged with pageNumber: page 1 clears the adapter, every non-empty page
 * advances the counter, and more pages are offered only after a page of at least 30 items. An
 * order-detail response is packed into a bundle and opens the order details screen. Call
 * resetPageNumber before reloading from the top.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.os.Bundle;
import android.os.Handler;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.api.OrderApiCallback;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.fragment.TransactionFragment;
import com.valdetia.biker.model.request.CurrentBalanceRequest;
import com.valdetia.biker.model.request.TransactionHistoryRequest;
import com.valdetia.biker.model.response.CurrentBalanceResponse;
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.model.response.TransactionHistoryResponse;
import com.valdetia.biker.model.response.TransactionItem;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

import okhttp3.Request;

import retrofit2.Response;

public class TransactionFragmentVM extends BaseViewModel<TransactionFragment> {

    /**
     * The 1-based history page sent with each request. Only a non-empty result advances it.
     */
    int pageNumber = 1;

    public TransactionFragmentVM(TransactionFragment view) {
        super(view);
    }

    @Override
    public void attach() {
        super.attach();
        new Handler().postDelayed(() ->{
            getUserCurrentBalance();
            loadTransactionList();
            bikerApi.incomeSummary();
        } , 1000);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return  new BikerApiCallback(){
            @Override
            public void doTransactionHistoryCallFailure(Object tag, Request request, Object error, Response response) {
               // A failed page switches endless loading off, so scrolling won't request more until
               // something switches it back on.
               view.endless.setLoadMoreAvailable(false);
            }

            @Override
            public void doTransactionHistoryCallResult(TransactionHistoryResponse result, Request request, Object tag, Response response) {
                view.endless.loadMoreComplete();
                if (result.getTransactions() != null && result.getTransactions().size() > 0) {
                    if(pageNumber == 1)
                        view.adapter.clearData();
                    view.reloadTransActionList(result.getTransactions());
                    pageNumber += 1;
                    // A page of 30 or more items counts as full. For example, 30 rows enable
                    // another load, while 12 rows mark the last page and disable it.
                    if(result.getTransactions().size() >= 30)
                        view.endless.setLoadMoreAvailable(true);
                    else
                        view.endless.setLoadMoreAvailable(false);
                } else {
                    view.endless.setLoadMoreAvailable(false);
                    // The empty state appears only when the adapter holds no transaction items, so
                    // an empty later page leaves the rows already listed in place.
                    if (view.adapter.getData(TransactionItem.class).size() == 0) {
                        view.showEmptyState();
                    }
                }

            }

            @Override
            public void getCurrentBalanceFailure(Object tag, Request request, Object error, Response response) {
                view.binding.setBalanceLoading(false);
            }

            @Override
            public void getCurrentBalanceResult(CurrentBalanceResponse result, Request request, Object tag, Response response) {
                view.binding.setBalanceLoading(false);
                if (result != null) {
                    view.binding.setCurrentBalance(result.getCurrentBalanceInt());
                    // The ban threshold is read from the stored config's data through a new
                    // Injectable. It is set only together with a non-null balance.
                    view.binding.setBanThreshold(new Injectable().prefs.getConfig().getData().getBanThreshold());
                }
            }

            @Override
            public void incomeSummaryFailure(Object tag, Request request, Object error, Response response) {
                super.incomeSummaryFailure(tag, request, error, response);
            }

            @Override
            public void incomeSummaryResult(ArrayList<IncomeResult> result, Request request, Object tag, Response response) {
                if(result != null){
                    view.fillIncomeContainer(result);
                }
            }
        };
    }



    @Override
    protected OrderApiCallback getOrderApiCallback() {
        return new OrderApiCallback(){
            @Override
            public void doGetOrderDetailResult(OrderDetailResponse result, Request request, Object tag, Response response) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(Constants.EXTRA_ORDER,  result);
                // The order id is stored both inside the serialized response and as a separate
                // string extra.
                bundle.putString(Constants.EXTRA_ORDER_ID,  String.valueOf(result.getId()));
                view.navigateToOrderDetails(bundle);

            }
        };
    }

    public void getUserCurrentBalance() {
        // Turns the balance loader on. Both the result callback and the failure callback turn it
        // off again.
        view.binding.setBalanceLoading(true);
        CurrentBalanceRequest currentBalanceRequest = new CurrentBalanceRequest();
        bikerApi.getCurrentBalance(currentBalanceRequest);
    }

   public void loadTransactionList(){
        TransactionHistoryRequest request = new TransactionHistoryRequest(pageNumber);
        bikerApi.doTransactionHistoryCall(request);
    }



    public void resetPageNumber() {
        pageNumber = 1;
    }
}
