package com.valdetia.biker.popup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.PopupConfirmTarhZoneBinding;
import com.dorridex.bikerapp.common.enums.AreaZone;
import com.valdetia.biker.model.request.UpdateZoneFlagRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.model.response.UpdateZoneFlagResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import okhttp3.Request;
import retrofit2.Response;

/**
 * Asks the biker to confirm turning the traffic zone on or off (changeToState). Confirmed, it sends
 * the zone flag, keeps the new state in the stored config and reports true; closed, it reports
 * false.
 */
public class ConfirmTarhZonePopup extends BasePopup<PopupConfirmTarhZoneBinding, ConfirmTarhZonePopup.ViewModel> {
    private boolean changeToState;
    private OnConfirmListener confirmListener;

    public ConfirmTarhZonePopup(Context context, boolean changeToState, OnConfirmListener confirmListener) {
        super(context);
        this.changeToState = changeToState;
        this.confirmListener = confirmListener;
        binding.setChangeToState(changeToState);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        bindView(R.layout.popup_confirm_tarh_zone);
    }

    public interface OnConfirmListener {
        void onResult(boolean isConfirmed);
    }

    public static class ViewModel extends BaseViewModel<ConfirmTarhZonePopup> {

        public ViewModel(ConfirmTarhZonePopup view) {
            super(view);
        }

        @Override
        public void exit(View v) {
            view.dismiss();
            view.confirmListener.onResult(false);
        }

        public void changeTrafficZoneFlag(View v) {
            bikerApi.changeZoneFlagOnOff(new UpdateZoneFlagRequest(AreaZone.TRAFFIC.getKey(), view.changeToState));
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {
                @Override
                public void changeZoneFlagOnOffStart(Object tag, Request request) {
                    view.binding.setLoading(true);
                }

                @Override
                public void changeZoneFlagOnOffResult(UpdateZoneFlagResponse result, Request request, Object tag, Response response) {
                    view.binding.setLoading(false);
                    ConfigResponse config = prefs.getConfig();
                    if (config != null && config.getData() != null && config.getData().getZoneInfo() != null) {
                        config.getData().getZoneInfo().setTrafficTarhActivated(view.changeToState);
                        prefs.setConfig(config);
                    }
                    view.dismiss();
                    view.confirmListener.onResult(true);
                }

                @Override
                public void changeZoneFlagOnOffFailure(Object failure, Request request, Object tag, Response response) {
                    view.binding.setLoading(false);
                }
            };
        }
    }
}
