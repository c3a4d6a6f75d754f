/*
 * Drives the dashboard screen. Attaching requests the profile, and checkBan requests the block
 * summary only when the stored preference marks the biker as banned. The callback handles that
 * summary in one of two ways: on a permanent block it logs out, and otherwise it shows the ban
 * records and then requests the current balance. A finished logout is broadcast on the event bus.
 * View updates from callbacks go through a main-looper handler, and offer data comes straight from
 * the OfferRepository singleton.
 */
package com.valdetia.biker.viewmodel.fragment;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.fragment.DashboardFragment;
import com.valdetia.biker.model.CountChange;
import com.valdetia.biker.model.request.CurrentBalanceRequest;
import com.valdetia.biker.model.request.LogoutRequest;
import com.valdetia.biker.model.request.ProfileRequest;
import com.valdetia.biker.model.response.BlockSummaryResponse;
import com.valdetia.biker.model.response.LogoutResponse;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.support.util.SingleLiveEvent;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class DashboardFragmentVM extends BaseViewModel<DashboardFragment> {
    /**
     * Bound to the main looper, so each posted view call runs on the main thread whichever thread
     * delivers the API callback.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public DashboardFragmentVM(DashboardFragment view) {
        super(view);
    }

    @Override
    protected BikerApiCallback getBikerApiCallback() {
        return new BikerApiCallback() {
            @Override
            public void getBlockSummaryStart(Object requestHolder, Request request) {
                handler.post(() -> view.onBanRecordsLoading());
            }

            @Override
            public void getBlockSummaryResult(BlockSummaryResponse banRecord, Request request, Object requestHolder, Response response) {
                // A permanent block ends the flow here. The logout request is sent and the sheet
                // is dismissed, and neither the records nor the balance request reach the view.
                if (isPermanentlyBanned(banRecord)) {
                    bikerApi.logout(new LogoutRequest());
                    handler.post(() -> view.dismissBanBottomSheet());
                    return;
                }
                handler.post(() -> view.onBanRecordsDataReceived(banRecord));

                // The balance is requested only after the records were passed on, which happens
                // only for data without a permanent block.
                bikerApi.getCurrentBalance(new CurrentBalanceRequest());
            }

            @Override
            public void getBlockSummaryFailure(Object requestHolder, Request request, Object error, Response response) {
                super.getBlockSummaryFailure(requestHolder, request, error, response);
            }

            @Override
            public void logoutResult(LogoutResponse res, Request request, Object requestHolder, Response response) {
                bus.broadcastLogout();
            }
        };
    }

    @NonNull
    public OfferRepository.OfferLiveData getOfferList() {
        return OfferRepository.getInstance().getOffers();
    }

    @NonNull
    public SingleLiveEvent<CountChange> getOfferCountChanged() {
        return OfferRepository.getInstance().getOffersCountChanged();
    }

    @Override
    public void attach() {
        super.attach();

        ProfileRequest request = new ProfileRequest();
        bikerApi.getProfile(request);
    }

    public void checkBan() {
        if (prefs.isBikerBan()) {
            bikerApi.getBlockSummary();
        }
    }

    private boolean isPermanentlyBanned(BlockSummaryResponse banRecord) {
        // A null response or null data counts as not permanently banned, so such a result still
        // goes to onBanRecordsDataReceived.
        return banRecord != null
                && banRecord.getData() != null
                && banRecord.getData().hasAtLeastOnePermanentBlockRecord();
    }
}
