package com.valdetia.biker.viewmodel.fragment;

import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.model.response.ProfileResponse;

import okhttp3.Request;

/**
 * The profile screen's answer: the profile it asked for (none was stored) fills the screen.
 */
public class ProfileFragmentApiCallback extends BikerApiCallback {
    private final ProfileFragmentVM viewModel;

    public ProfileFragmentApiCallback(ProfileFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void getProfileResult(ProfileResponse result, Request request, Object tag, retrofit2.Response response) {
        if (result != null && result.getData() != null) {
            viewModel.view.binding.setProfile(result.getData());
        }
    }
}
