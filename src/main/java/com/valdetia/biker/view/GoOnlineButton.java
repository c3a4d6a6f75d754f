/*
 * Button view for going on duty. init inflates the layout, binds the nested view model and sets
 * the offline flag from preferences. goOnline sends the duty change request, and the overridden
 * hook supplies a GoOnlineApiCallback built around the view model.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.ViewGoOnlineButtonBinding;
import com.valdetia.biker.model.request.DutyChangeRequest;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class GoOnlineButton extends BaseCustomView<ViewGoOnlineButtonBinding, GoOnlineButton.ViewModel> {

    public GoOnlineButton(Context context) {
        super(context);
    }

    public GoOnlineButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GoOnlineButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_go_online_button);
        binding.setVm(viewModel);
        // The offline flag is the negation of the stored online flag, read only once here.
        binding.setIsOffline(!viewModel.prefs.isBikerOnline());
    }

    public class ViewModel extends BaseViewModel<GoOnlineButton> {

        public ViewModel(GoOnlineButton customView) {
            super(customView, true);
        }

        /**
         * Sends a new DutyChangeRequest without checking whether the biker is already online.
         */
        public void goOnline(View v) {
            bikerApi.goOnline(new DutyChangeRequest());
        }

        /**
         * Replaces the base class's callback with one built around this view model.
         */
        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new GoOnlineApiCallback(this);
        }
    }
}
