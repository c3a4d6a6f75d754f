package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.api.BikerApiCallback;
import com.valdetia.biker.databinding.CompoundViewOfferOptionsBinding;
import com.valdetia.biker.model.BikerClassification;
import com.valdetia.biker.model.request.ConfigRequest;
import com.valdetia.biker.model.response.ConfigResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.HashMap;

import okhttp3.Request;
import retrofit2.Response;

/**
 * The dashboard's offer options: the traffic (TARH_ONE) and air pollution (TARH_TWO) zone
 * switches, showing the biker's classes in the stored config, and the connection check row. A
 * tapped row sends the class's new state; once accepted, the config is fetched again and stored.
 */
public class OfferOptionsModal extends BaseCustomView<CompoundViewOfferOptionsBinding, OfferOptionsModal.ViewModel> {

    public OfferOptionsModal(Context context) {
        super(context);
    }

    public OfferOptionsModal(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferOptionsModal(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.compound_view_offer_options);
        if (binding != null) binding.setView(this);
    }

    public void toggleClassificationToTarh1() {
        viewModel.changeClassification(BikerClassification.TARH_ONE, !binding.optionsModalTrafficSwitch.isChecked());
    }

    public void toggleClassificationToTarh2() {
        viewModel.changeClassification(BikerClassification.TARH_TWO, !binding.optionsModalPollutionSwitch.isChecked());
    }

    public static class ViewModel extends BaseViewModel<OfferOptionsModal> {
        private BikerClassification pending;

        public ViewModel(OfferOptionsModal view) {
            super(view);
        }

        public static void setOpenCheckConnectionClick(OfferOptionsModal view, View.OnClickListener listener) {
            view.binding.setOpenCheckConnectionClick(listener);
        }

        @Override
        public void attach() {
            super.attach();
            showClassifications();
        }

        private void showClassifications() {
            ConfigResponse config = prefs.getConfig();
            boolean hasData = config != null && config.getData() != null;
            view.binding.optionsModalTrafficSwitch.setChecked(hasData && config.getData().isTrafficEnabled());
            view.binding.optionsModalPollutionSwitch.setChecked(hasData && config.getData().isAirPollutionEnabled());
        }

        private void setLoading(BikerClassification classification, boolean loading) {
            if (classification == BikerClassification.TARH_ONE) view.binding.setLoadingTarh1(loading);
            else view.binding.setLoadingTarh2(loading);
        }

        void changeClassification(BikerClassification classification, boolean value) {
            if (pending != null) return;
            pending = classification;
            HashMap<String, Object> data = new HashMap<>();
            data.put("type", classification.name());
            data.put("value", value);
            bikerApi.changeBikerClassification(data);
        }

        @Override
        protected BikerApiCallback getBikerApiCallback() {
            return new BikerApiCallback() {
                @Override
                public void changeBikerClassificationStart(Object tag, Request request) {
                    if (pending != null) setLoading(pending, true);
                }

                @Override
                public void changeBikerClassificationResult(Void result, Request request, Object tag, Response response) {
                    bikerApi.getConfig(new ConfigRequest());
                }

                @Override
                public void changeBikerClassificationFailure(Object failure, Request request, Object tag, Response response) {
                    setLoading(pending, false);
                    pending = null;
                    showClassifications();
                }

                @Override
                public void getConfigResult(ConfigResponse result, Request request, Object tag, Response response) {
                    prefs.setConfig(result);
                    if (pending != null) {
                        setLoading(pending, false);
                        pending = null;
                    }
                    showClassifications();
                }

                @Override
                public void getConfigFailure(Object failure, Request request, Object tag, Response response) {
                    if (pending != null) {
                        setLoading(pending, false);
                        pending = null;
                    }
                }
            };
        }
    }
}
