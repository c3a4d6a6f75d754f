/*
 * Loads and edits the stored bank card number. Attaching fetches the current account info and
 * shows its card number, and submit sends the typed number as the new account details. A
 * successful update locks the input and fetches the info again, so the number shown comes from the
 * server. The submit button animates only while the update request runs.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.BankCardFragment;
import com.valdetia.biker.model.request.BankAccountDetails;
import com.valdetia.biker.model.request.FetchBankAccountInfoRequest;
import com.valdetia.biker.model.request.UpdateBankDataRequest;
import com.valdetia.biker.model.response.BankAccountInfoResponse;
import com.valdetia.biker.model.response.UpdateBankInfoResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class BankCardFragmentVM extends BaseViewModel<BankCardFragment> {


    public BankCardFragmentVM(BankCardFragment fragment) {
        super(fragment);
    }

    @Override
    public void attach() {
        super.attach();
        // Each attach fetches again; a failed fetch is ignored and leaves the field as it was.
        bikerApi.doBankAccountInfo(bikerApiMapper, new FetchBankAccountInfoRequest());
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void doBankAccountInfoResult(BankAccountInfoResponse result, Request request, Object tag, Response response) {
                // A null at any level of the response skips the update and keeps the current text.
                if (result != null && result.getData() != null && result.getData().getCardNumber() != null) {
                    view.setBankCardNumber(result.getData().getCardNumber());
                }
            }

            @Override
            public void doBankAccountInfoFailure(Object requestBodyModel, Request request, Object tag, Response response) {

            }

            @Override
            public void doUpdateBankAccountInfoStart(Object requestBodyModel, Request request) {
                startSubmitLoading();
            }

            @Override
            public void doUpdateBankAccountInfoResult(UpdateBankInfoResponse result, Request request, Object tag, Response response) {
                stopSubmitLoading();
                // The input is locked again after success, and editClick re-enables it. The
                // refetch uses the doBankAccountInfo overload without the mapper.
                view.disableInput();
                bikerApi.doBankAccountInfo(new FetchBankAccountInfoRequest());
            }

            @Override
            public void doUpdateBankAccountInfoFailure(Object requestBodyModel, Request request, Object tag, Response response) {
                // Failure only stops the animation; the input is not locked.
                stopSubmitLoading();
            }

        };
    }

    public void editClick() {
        view.enableInput();
    }

    public void submitClick() {
        view.clearInputFocus();
        String cardNumber = view.collectInput();
        updateBankCardNumber(cardNumber);
    }

    public void updateBankCardNumber(String cardNumber) {
        UpdateBankDataRequest loginRequest = new UpdateBankDataRequest();
        loginRequest.setBankAccountDetails(new BankAccountDetails(cardNumber));
        bikerApi.doUpdateBankAccountInfo(bikerApiMapper, loginRequest);
    }

    private void stopSubmitLoading() {
        view.binding.cardSubmitButton.stopAnimating();
    }

    private void startSubmitLoading() {
        view.binding.cardSubmitButton.startAnimating();
    }
}
