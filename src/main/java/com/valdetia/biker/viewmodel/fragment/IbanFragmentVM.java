/*
 * Loads and edits the biker's bank account details. Attaching fetches the account info, and its
 * result fills the binding and seeds bankModel with the bank id and name. Picking a bank on the
 * event bus replaces bankModel. updateIban builds an update request from bankModel and the entered
 * values, and the submit button animates from the update's start until its result or failure. A
 * successful update leaves edit mode and fetches the account info again.
 */
package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.databinding.FragmentIbanBinding;
import com.valdetia.biker.fragment.IbanFragment;
import com.valdetia.bikerapp.data.model.BankModel;
import com.valdetia.biker.model.request.BankAccountDetails;
import com.valdetia.biker.model.request.FetchBankAccountInfoRequest;
import com.valdetia.biker.model.request.UpdateBankDataRequest;
import com.valdetia.biker.model.response.BankAccountInfoResponse;
import com.valdetia.biker.model.response.UpdateBankInfoResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class IbanFragmentVM extends BaseViewModel<IbanFragment> {

    public IbanFragment fragment;
    /**
     * Null until the fetched account info or a bank selection sets it; updateIban reads it, so it
     * must be set before that call.
     */
    private BankModel bankModel = null;

    public IbanFragmentVM(IbanFragment view) {
        super(view);
        fragment = view;
    }

    @Override
    public void attach() {
        super.attach();
        bikerApi.doBankAccountInfo(bikerApiMapper, new FetchBankAccountInfoRequest());
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void doBankAccountInfoResult(BankAccountInfoResponse res, Request request, Object requestHolder, Response response) {
                // A missing response or missing data leaves both the binding and bankModel as they
                // were.
                if (res != null && res.getData() != null) {
                    view.binding.setBankAccountInfo(res.getData());
                    bankModel = new BankModel(res.getData().getBankId(), res.getData().getBankName());
                }
            }

            @Override
            public void doBankAccountInfoFailure(Object requestHolder, Request request, Object error, Response response) {
            }

            @Override
            public void doUpdateBankAccountInfoResult(UpdateBankInfoResponse res, Request request, Object requestHolder, Response response) {
                stopSubmitAnimation();
                view.binding.setIsEditMode(false);
                // Refetching after a save makes the shown fields come from the server's copy
                // instead of the edited input.
                bikerApi.doBankAccountInfo(new FetchBankAccountInfoRequest());
            }

            @Override
            public void doUpdateBankAccountInfoStart(Object requestHolder, Request request) {
                startSubmitAnimation();
            }

            @Override
            public void doUpdateBankAccountInfoFailure(Object requestHolder, Request request, Object error, Response response) {
                stopSubmitAnimation();
            }
        };
    }

    @Override
    protected AppEventBusCallbackMethods getEventBusCallback() {
        return new AppEventBusCallbackMethods() {
            @Override
            public void onSelectBank(BankModel bank) {
                // Storing the selection here means a later updateIban sends the newly picked
                // bank's title and id.
                bankModel = bank;
                view.dismissBankList(bank);
            }
        };
    }

    public BankModel getBankModel() {
        return bankModel;
    }

    public void setBankModel(BankModel bankModel) {
        this.bankModel = bankModel;
    }

    public void updateIban(String ibanNum, String name) {
        UpdateBankDataRequest request = new UpdateBankDataRequest();
        // Bank title and id come from bankModel, and the name argument is sent with a fixed prefix
        // added in front.
        BankAccountDetails details = new BankAccountDetails(getBankModel().getTitle(), ibanNum, "IR" + name, bankModel.getId());
        request.setBankAccountDetails(details);
        bikerApi.doUpdateBankAccountInfo(bikerApiMapper, request);
    }

    private void startSubmitAnimation() {
        ((FragmentIbanBinding) view.binding).ibanSubmitButton.startAnimating();
    }

    private void stopSubmitAnimation() {
        ((FragmentIbanBinding) view.binding).ibanSubmitButton.stopAnimating();
    }
}
