package com.valdetia.biker.popup;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PopupCheckNetworkConnectionBinding;
import com.valdetia.biker.viewmodel.BaseViewModel;

/**
 * Tells the user the phone is offline; its button opens the system's network settings.
 */
public class CheckNetworkConnectionPopup extends BasePopup<PopupCheckNetworkConnectionBinding, CheckNetworkConnectionPopup.ViewModel> {

    public CheckNetworkConnectionPopup(Context context) {
        super(context);
    }

    public CheckNetworkConnectionPopup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckNetworkConnectionPopup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.popup_check_network_connection);
    }

    public static class ViewModel extends BaseViewModel<CheckNetworkConnectionPopup> {

        public ViewModel(CheckNetworkConnectionPopup view) {
            super(view);
        }

        public void openSetting(View v) {
            view.getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            view.dismiss();
        }
    }
}
