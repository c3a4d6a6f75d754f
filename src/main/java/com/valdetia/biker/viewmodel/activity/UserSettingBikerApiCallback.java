package com.valdetia.biker.viewmodel.activity;

import com.valdetia.biker.api.BikerApiCallback;

/**
 * The settings screen's answers. The screen sends no request and shows nothing the biker API
 * answers (its rows only open other screens), so every hook keeps the base's default of doing
 * nothing.
 */
public class UserSettingBikerApiCallback extends BikerApiCallback {
    private final UserSettingActivityVM viewModel;

    public UserSettingBikerApiCallback(UserSettingActivityVM viewModel) {
        this.viewModel = viewModel;
    }
}
