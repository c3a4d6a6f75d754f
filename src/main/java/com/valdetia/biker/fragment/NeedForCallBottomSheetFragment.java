/*
 * Bottom sheet that offers two ways to get help with an order: a support phone call or a ticket.
 * getInstance passes the order id, customer reference id and the screen it was opened from as
 * arguments; a zero order id dismisses the sheet in onViewCreated. Choosing a ticket logs the
 * click and asks the API whether the order already has an active ticket. The ViewModel's callback
 * then opens either the ticket category screen (404) or the existing tickets (409) through in-app
 * links and closes the sheet. Both the call path and the ticket path send an AppMetricaLog event
 * with the ride type, source screen and biker id.
 */
package com.valdetia.biker.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.activity.BaseActivity;
import com.valdetia.biker.activity.MainActivity;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.constants.Constants;
import com.valdetia.biker.databinding.FragmentBottomSheetNeedForCallBinding;
import com.valdetia.biker.enums.RideType;
import com.valdetia.biker.model.response.GetTicketsResponse;
import com.valdetia.biker.model.response.HasActiveTicketResponse;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.reports.EventConstants;
import com.valdetia.biker.util.CommonUtility;
import com.valdetia.support.util.SingleLiveEvent;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.Locale;

import okhttp3.Request;

import retrofit2.Response;

public class NeedForCallBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetNeedForCallBinding, NeedForCallBottomSheetFragment.ViewModel> {


    /**
     * Defaults that stay in place when the arguments lack the keys; onViewCreated overwrites them
     * from the arguments.
     */
    long orderId = 0;
    String customerRefId = "";


    /**
     * redirectedFrom is used only in analytics labels, where it is prefixed with "from_".
     */
    public static NeedForCallBottomSheetFragment getInstance(long orderId, String redirectedFrom, String customerRefId) {
        NeedForCallBottomSheetFragment f = new NeedForCallBottomSheetFragment();
        Bundle b = new Bundle();
        b.putLong(Constants.EXTRA_ORDER_ID, orderId);
        b.putString(Constants.EXTRA_REDIRECTED_FROM, redirectedFrom);
        b.putString(Constants.EXTRA_CUSTOMER_REF_ID, customerRefId);
        f.setArguments(b);
        return f;
    }

    // opens the ticket category screen for a new ticket
    void openTicketCategory() {
        try {
            // Locale.US keeps %d in ASCII digits whatever the device locale is; for example, order
            // 42 with ref "abc" gives orderid=42&refid=abc.
            String uri = String.format(Locale.US, "snapp-box-driver://ticket-category/?orderid=%d&refid=%s", orderId, customerRefId);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            // Limiting the intent to this app's package keeps the link inside the app; any failure
            // to start it is ignored.
            if (getContext() != null)
                intent.setPackage(getContext().getPackageName());
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    public void callSupport() {
        new AppMetricaLog(EventConstants.TICKETING)
                .append(RideType.INRIDE.toString())
                .append("from_" + getExtraRedirectedFrom())
                .append("click_call")
                .append(viewModel.prefs.getBikerId())
                .send();
        if (getActivity() != null) {
            // The call is placed only while an activity is attached, but the sheet is dismissed
            // either way.
            CommonUtility.callSupport(getActivity());
        }
        dismissAllowingStateLoss();

    }

    // opens the existing tickets of this order
    void openTickets() {
        try {
            // Same link approach as openTicketCategory, with the order id as a path segment.
            String uri = String.format(Locale.US, "snapp-box-driver://tickets/%d", orderId);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
            if (getContext() != null)
                intent.setPackage(getContext().getPackageName());
            startActivity(intent);
        } catch (Exception ignored) {
        }
    }


    /**
     * Returns "NA" only when there are no arguments; with arguments but no stored value,
     * Bundle.getString gives null and the log label becomes "from_null".
     */
    public String getExtraRedirectedFrom() {
        if (getArguments() != null) {
            return getArguments().getString(Constants.EXTRA_REDIRECTED_FROM);
        } else {
            return "NA";
        }
    }

    public void onCloseButtonClick() {
        // A plain dismiss, unlike the other close paths, which allow state loss.
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        bindView(inflater, container, R.layout.fragment_bottom_sheet_need_for_call);
        binding.setView(this);
        binding.setVm(viewModel);
        return binding.getRoot();
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        if (myBehavior != null) {
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            // Passing the current fields as defaults keeps 0 and "" when a key is missing.
            orderId = getArguments().getLong(Constants.EXTRA_ORDER_ID, orderId);
            customerRefId = getArguments().getString(Constants.EXTRA_CUSTOMER_REF_ID, customerRefId);
        }
        // Zero is the default, so a missing or zero EXTRA_ORDER_ID closes the sheet right away.
        if (orderId == 0) {
            dismissAllowingStateLoss();
        }

    }

    public void submit() {
        if (getActivity() instanceof BaseActivity) {
            // Nothing happens when the host is not a BaseActivity; otherwise intentClearOthers
            // builds the MainActivity intent.
            Intent intent = ((BaseActivity) getActivity()).intentClearOthers(MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        return true;
    }


    public interface SelectItemCallback {
        void onSelectTicket();

        void onSelectCall();
    }

    public void setListener(SelectItemCallback listener) {
    }


    public static class ViewModel extends BaseViewModel<NeedForCallBottomSheetFragment> {
        public final SingleLiveEvent<GetTicketsResponse> ticketsResponse = new SingleLiveEvent<>();

        public ViewModel(NeedForCallBottomSheetFragment view) {
            super(view, true);
        }

        public void onClick(View v) {

        }

        public void getTicketsForOrder() {
            new AppMetricaLog(EventConstants.TICKETING)
                    .append(RideType.INRIDE.toString())
                    .append("from_" + view.getExtraRedirectedFrom())
                    .append("click_ticket")
                    .append(prefs.getBikerId())
                    .send();
            // The answer arrives asynchronously through the callback from getBikerApiCallback
            // below, which drives the loading flag and the next screen.
            bikerApi.hasActiveTicket(view.orderId);
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {

                @Override
                public void hasActiveTicketStart(Object keyArgs, Request req) {
                    // Shows the loading state until a result or failure callback clears it.
                    view.binding.setIsLoading(true);
                }


                // 404: no active ticket, 409: an active ticket already exists
                @Override
                public void hasActiveTicketFailure(Object keyArgs, okhttp3.Request request, Object errorResponse, Response response) {
                    view.binding.setIsLoading(false);
                    // A missing response, or any status other than 404 and 409, only clears
                    // loading and leaves the sheet open.
                    if (response != null)
                        switch (response.code()) {
                            case 404:
                                view.openTicketCategory();
                                view.dismissAllowingStateLoss();
                                break;
                            case 409:
                                view.openTickets();
                                view.dismissAllowingStateLoss();
                                break;
                        }
                }

                @Override
                public void hasActiveTicketResult(HasActiveTicketResponse result, okhttp3.Request request, Object keyArgs, Response rawResponse) {
                    view.binding.setIsLoading(false);
                    // The same decision is made when a successful body carries the status as a
                    // string code; other codes again only clear loading.
                    if (result != null) {
                        switch (result.getStatusCode()) {
                            case "404":
                                view.openTicketCategory();
                                view.dismissAllowingStateLoss();
                                break;
                            case "409":
                                view.openTickets();
                                view.dismissAllowingStateLoss();
                                break;
                        }
                    }
                }


            };
        }
    }
}
