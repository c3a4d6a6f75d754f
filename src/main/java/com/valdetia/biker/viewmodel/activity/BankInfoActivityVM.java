/*
 * Drives the bank account form. attach shows loading and requests the saved account; its result
 * fills the owner name, the IBAN digits and the bank, and stores a bank model on the activity. The
 * text-change hooks rerun validate, which allows saving only with a bank, a name and exactly 24
 * digits. saveChangeClick checks the fields again, showing one error at a time, then sends the
 * update with the IR prefix restored; its result shows a notice and closes the screen.
 */
package com.valdetia.biker.viewmodel.activity;

import android.text.TextUtils;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.BankInfoActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.request.BankAccountDetails;
import com.valdetia.biker.model.request.FetchBankAccountInfoRequest;
import com.valdetia.biker.model.request.UpdateBankDataRequest;
import com.valdetia.biker.model.response.AccountData;
import com.valdetia.biker.model.response.BankAccountInfoResponse;
import com.valdetia.biker.model.response.UpdateBankInfoResponse;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;
import com.valdetia.bikerapp.data.model.BankModel;

import okhttp3.Request;

import retrofit2.Response;

public class BankInfoActivityVM extends BaseViewModel<BankInfoActivity> {
    public BankInfoActivity activity;
    public UpdateBankDataRequest updateBankDataRequest;
    public String bankName;
    public String bankId;

    public BankInfoActivityVM(BankInfoActivity view) {
        super(view);
        this.activity = view;
    }

    @Override
    public void attach() {
        super.attach();
        // Loading stays on until doBankAccountInfoResult turns it off; the text color flag starts
        // false and becomes true only when saved data arrives.
        view.binding.setLoading(true);
        view.binding.setTextColor(false);
        bikerApi.doBankAccountInfo(bikerApiMapper, new FetchBankAccountInfoRequest());
    }

    public void back(View view) {
        this.view.onBackPressed();
    }


    public void choiceBankName(View view) {
        this.view.showBankList();
    }

    public void saveChangeClick(View view) {
        CommonUtility.hideSoftKeyboard(this.view);

        String name = this.view.getName();
        String number = this.view.getIbanNumber();

        // Checks run in order and stop at the first failure: name, then IBAN, then bank. The IBAN
        // check rejects only values shorter than 24 characters, so 23 digits fail here while 24 or
        // more go on to the bank check.
        if (TextUtils.isEmpty(name)) {
            SnackbarUtils.showBottomErrorMessage(activity.getString(R.string.enter_account_owner_name), this.view.binding.getRoot());
        } else if (TextUtils.isEmpty(number) || number.length() < 24) {
            SnackbarUtils.showBottomErrorMessage(activity.getString(R.string.enter_sheba_number), this.view.binding.getRoot());
        } else if (this.view.getBank() == null) {
            SnackbarUtils.showBottomErrorMessage(activity.getString(R.string.enter_bank_name), this.view.binding.getRoot());
        } else {
            UpdateBankDataRequest request = new UpdateBankDataRequest();
            // The field holds the digits without the country code, so IR is added in front; for
            // example, 24 digits become a 26-character value in the request.
            request.setBankAccountDetails(new BankAccountDetails(this.view.getBank().getTitle(), name, "IR" + number, this.view.getBank().getId()));

            bikerApi.doUpdateBankAccountInfo(bikerApiMapper, request);
        }

    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {

            @Override
            public void doBankAccountInfoResult(BankAccountInfoResponse response, Request request, Object tag, Response rawResponse) {
                super.doBankAccountInfoResult(response, request, tag, rawResponse);
                view.binding.setLoading(false);
                // A null response or missing data means no saved account, and the form stays
                // empty.
                if (response != null && response.getData() != null) {
                    AccountData data = response.getData();

                    view.binding.setBankAccountInfo(data);
                    view.binding.setTextColor(true);
                    view.binding.editName.setText(data.getBankHolderName());
                    // Removing IR turns the stored IBAN back into the digits-only form that the
                    // field and validate work with.
                    view.binding.editShebaNumber.setText(data.getIbanNumber().replace("IR", ""));
                    view.binding.tvBankName.setText(data.getBankName());
                    // Storing the bank model makes getBank non-null, so a save can go through
                    // without picking the bank again.
                    view.setBankModel(new BankModel(data.getBankId(), data.getBankName()));
                } else {
                    view.binding.setBankAccountInfo(null);
                    view.binding.setTextColor(false);
                }
            }

            @Override
            public void doUpdateBankAccountInfoResult(UpdateBankInfoResponse response, Request request, Object tag, Response rawResponse) {
                super.doUpdateBankAccountInfoResult(response, request, tag, rawResponse);
                // The notice is attached to this screen's root just before finish closes the
                // screen.
                SnackbarUtils.showBottomWarningMessage(activity.getString(R.string.bank_account_info_updated), view.binding.getRoot());
                view.finish();
            }
        };
    }


    /**
     * Both text hooks ignore the new text and re-read every field through validate.
     */
    public void onNameTextChanged(CharSequence s) {
        validate();
    }

    /**
     * Valid means a chosen bank, a non-empty name and exactly 24 IBAN characters; 23 or 25 digits
     * both leave the flag false. This only sets the binding's valid flag and shows no message.
     */
    public void validate() {
        if (view.getBank() != null &&
                view.getName() != null && !TextUtils.isEmpty(view.getName()) &&
                view.getIbanNumber() != null && !TextUtils.isEmpty(view.getIbanNumber()) && view.getIbanNumber().length() == 24) {
            view.binding.setIsValid(true);
        } else {
            view.binding.setIsValid(false);
        }
    }

    public void onShebaTextChanged(CharSequence s) {
        validate();
    }
}
