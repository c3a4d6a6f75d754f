/*
 * Shows the user's current balance in a rounded bottom sheet. onCreateView binds the layout, gives
 * the binding both the fragment and its view model, and starts a getCurrentBalance request at
 * once. The nested ViewModel supplies the callback that receives the result: it turns the loading
 * flag on and off, writes the balance into the binding, or closes the sheet when the call fails or
 * returns no body. Once layout completes, onGlobalLayout forces the sheet fully open.
 */
package com.valdetia.biker.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.FragmentBottomSheetBalanceBinding;
import com.valdetia.biker.model.request.CurrentBalanceRequest;
import com.valdetia.biker.model.response.CurrentBalanceResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;

import retrofit2.Response;

public class BalanceBottomSheetFragment extends BaseBottomSheetDialogFragment<FragmentBottomSheetBalanceBinding, BalanceBottomSheetFragment.ViewModel> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment only applies setStyle to a dialog it has not built yet, so the style is
        // set here in onCreate and not later.
        setStyle(STYLE_NORMAL, R.style.RoundBottomSheet);
        setCancelable(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // bindView must run first because setView and setVm below write into the binding it
        // creates.
        bindView(inflater, container, R.layout.fragment_bottom_sheet_balance);
        binding.setView(this);
        binding.setVm(viewModel);

        // The request goes out each time the view is created. The outcome comes back only through
        // the callback returned by getBikerApiCallback, not through this call's return value.
        viewModel.bikerApi.getCurrentBalance(new CurrentBalanceRequest());

        return binding.getRoot();
    }

    @Override
    protected void onGlobalLayout() {
        super.onGlobalLayout();
        // Let's make sure that the bottom sheet is expanded when the fragment is completely visible
        if (myBehavior != null) {
            myBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected ViewModel provideViewModel() {
        return new ViewModel(this);
    }

    @Override
    protected boolean needsGlobalLayoutListener() {
        // Returning true opts this sheet into the onGlobalLayout hook above, which expands the
        // sheet.
        return true;
    }

    public static class ViewModel extends BaseViewModel<BalanceBottomSheetFragment> {

        public ViewModel(BalanceBottomSheetFragment view) {
            super(view, true);
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {

                @Override
                public void getCurrentBalanceResult(CurrentBalanceResponse response, Request request, Object tag, Response rawResponse) {
                    // The loading flag is cleared before the branch, so the spinner stops whether
                    // the balance is shown or the sheet closes.
                    view.binding.setIsLoading(false);
                    // A successful call with a null body counts as a failure, and the sheet closes
                    // instead of showing an empty balance.
                    if (response != null) {
                        view.binding.setCredit(response.getCurrentBalanceInt());
                    } else {
                        // dismissAllowingStateLoss still dismisses when the result arrives after
                        // the host has saved its state, where a plain dismiss would throw.
                        view.dismissAllowingStateLoss();
                    }
                }

                @Override
                public void getCurrentBalanceStart(Object tag, Request request) {
                    view.binding.setIsLoading(true);
                }

                @Override
                public void getCurrentTimeFailure(Object failure, Request request, Object tag, Response rawResponse) {
                    view.dismissAllowingStateLoss();
                }

                @Override
                public void getCurrentBalanceFailure(Object failure, Request request, Object tag, Response rawResponse) {
                    // Loading is switched off before dismissing, matching the null-body path in
                    // getCurrentBalanceResult.
                    view.binding.setIsLoading(false);
                    view.dismissAllowingStateLoss();
                }

            };
        }
    }
}
