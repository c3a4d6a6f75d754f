/*
 * Handles the credit screen. attach shows loading and requests the current balance, whose result
 * clears loading. The amount field's text hook revalidates and broadcasts a credit price reset on
 * the event bus. increaseCredit opens the top-up page in a browser for a non-empty amount, with
 * the biker id and amount as query parameters.
 */
package com.valdetia.biker.viewmodel.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.activity.CreditActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.request.CurrentBalanceRequest;
import com.valdetia.biker.model.response.CurrentBalanceResponse;
import com.valdetia.biker.util.SnackbarUtils;
import com.valdetia.biker.viewmodel.BaseViewModel;
import com.valdetia.bikerapp.BuildConfiguration;

import okhttp3.Request;

import retrofit2.Response;

public class CreditActivityVM extends BaseViewModel<CreditActivity> {

    /**
     * A relative path ending in ?, so the query parameters can be appended right after BASE_URL
     * plus this path.
     */
    private String topUpPath = "biker/top_up?";

    public CreditActivityVM(CreditActivity view) {
        super(view);
    }

    private void openTopUpPage(String amount) {
        try {
            String bikerId = prefs.getBikerId();
            // For biker id 42 and amount 50000 this gives BASE_URL followed by
            // biker/top_up?bikerId=42&amount=50000; the amount is appended as typed.
            String url = BuildConfiguration.BASE_URL + topUpPath + "bikerId=" + bikerId + "&amount=" + amount;
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The intent is pinned to one browser package; if nothing handles it,
            // ActivityNotFoundException is caught and only printed, so no page opens.
            i.setPackage("com.android.chrome");
            this.view.startActivity(i);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void attach() {
        super.attach();
        view.binding.setLoading(true);
        bikerApi.getCurrentBalance(bikerApiMapper, new CurrentBalanceRequest());
    }

    public void back(View view) {
        this.view.onBackPressed();
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void getCurrentBalanceResult(CurrentBalanceResponse response, Request request, Object tag, Response rawResponse) {
                super.getCurrentBalanceResult(response, request, tag, rawResponse);
                view.binding.setLoading(false);
            }
        };
    }

    public void increaseCredit(View view) {
        // Only emptiness is checked here; the 10000 minimum in validation sets the valid flag and
        // is not applied by this click.
        if (!TextUtils.isEmpty(this.view.getAmount())) {
            openTopUpPage(this.view.getAmount());
        } else {

            SnackbarUtils.showBottomErrorMessage(this.view.getString(R.string.please_enter_correct_amount), this.view.binding.getRoot());
        }
    }

    public void onUsernameTextChanged(CharSequence s) {
        validation();
        bus.broadcastResetCreditPrice();
    }

    public void validation() {
        // The amount must parse as a long and be at least 10000; for example, 9999 gives false and
        // 10000 gives true.
        if (!TextUtils.isEmpty(this.view.getAmount()) && Long.parseLong(this.view.getAmount()) >= 10000) {
            view.binding.setIsValid(true);
        } else {
            view.binding.setIsValid(false);
        }
    }
}
