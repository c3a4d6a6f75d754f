package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.CurrentBalanceResponse;
import com.valdetia.biker.model.response.ProfileResponse;

import okhttp3.Request;

/**
 * The home screen's answers: the profile fills the user card, the balance its text and ends the
 * balance loading; a failed balance only ends the loading.
 */
public class HomeFragmentApiCallback extends BikerApiCallback {
    private final HomeFragmentVM viewModel;

    public HomeFragmentApiCallback(HomeFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getProfileResult(ProfileResponse result, Request request, Object tag, retrofit2.Response response) {
        if (result != null && result.getData() != null) {
            viewModel.view.binding.setUser(result.getData());
        }
    }

    @Override
    public void getCurrentBalanceResult(CurrentBalanceResponse result, Request request, Object tag, retrofit2.Response response) {
        if (result != null) {
            viewModel.view.binding.setCurrentBalance(result.getCurrentBalance());
            viewModel.view.binding.tvCurrentBalance.setText(result.getCurrentBalance());
        }
        viewModel.view.binding.setBalanceLoading(false);
    }

    @Override
    public void getCurrentBalanceFailure(Object failure, Request request, Object tag, retrofit2.Response response) {
        viewModel.view.binding.setBalanceLoading(false);
    }
}
