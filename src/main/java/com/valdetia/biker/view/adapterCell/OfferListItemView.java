/*
 * Renders one ride offer with a timed accept button and colored badges driven by the order's offer
 * metas. onBind binds the offer and starts the button's countdown from the time already elapsed
 * since the offer arrived. It then restyles the button from the meta keyed m2 and two badges from
 * metas keyed m3 and m6. The nested ViewModel is the button's callback: an accept logs the row
 * position and asks OfferRepository to accept the bound offer, and select passes an offer to the
 * repository as current.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewOfferListItemBinding;
import com.valdetia.biker.model.Offer;
import com.valdetia.biker.model.response.OfferMeta;
import com.valdetia.biker.reports.AppMetricaLog;
import com.valdetia.biker.repository.OfferRepository;
import com.valdetia.biker.util.TimeUtil;
import com.valdetia.biker.util.ViewUtils;
import com.valdetia.biker.view.AcceptButton;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class OfferListItemView extends BaseCustomView<ViewOfferListItemBinding, OfferListItemView.ViewModel> implements GenericAdapterView<Offer> {

    /**
     * Index from the last bind, used only for analytics; -1 until the first bind.
     */
    int position = -1;

    public OfferListItemView(Context context) {
        super(context);
    }

    private void applyOfferMetaBadges(ArrayList<OfferMeta> offerMetas, Boolean isForceAllocated) {
        if(offerMetas == null) {
            return;
        }

        // Each meta is handled on its own, so a bad color string or a null key in one meta does
        // not stop the others from being applied.
        for (OfferMeta meta : offerMetas) {
            try {
                // Only m3 and m6 have a badge view here; other keys are ignored.
                switch (meta.getBadgeKey()) {
                    case "m3":
                        changeBadgeViewBasedOnOfferMeta(binding.serviceTypeBadgeTextView, meta);
                        break;
                    case "m6":
                        changeBadgeViewBasedOnOfferMeta(binding.driverTypeBadgeTextView, meta);
                        break;
                    default:
                        break;
                }
            } catch (Exception ignored) { }
        }
    }

    /**
     * Also exposed to layouts as the badgeFromOfferMeta attribute, which is why it is static.
     */
    @BindingAdapter("badgeFromOfferMeta")
    public static void changeBadgeViewBasedOnOfferMeta(TextView view, OfferMeta offerMeta) {
        // A missing meta hides the badge.
        if(offerMeta == null) {
            view.setVisibility(View.GONE);
            return;
        }

        if(offerMeta.getBadgeBackground() != null && !offerMeta.getBadgeBackground().isEmpty()) {
            // mutate gives this view its own drawable state, so recoloring does not change other
            // views sharing the same background.
            view.setBackground(ViewUtils.changeDrawableColor(view.getBackground().mutate(), offerMeta.getBadgeBackground()));
        }

        if(offerMeta.getBadgeTextColor() != null && !offerMeta.getBadgeTextColor().isEmpty()) {
            // Color.parseColor throws on a malformed string; applyOfferMetaBadges catches it per
            // meta.
            view.setTextColor(Color.parseColor(offerMeta.getBadgeTextColor()));
        }

        // Unlike the two color checks, empty text is still applied here.
        if(offerMeta.getBadgeText() != null) {
            view.setText(offerMeta.getBadgeText());
        }

        // Visibility comes only from the meta's flag, whatever text or colors were applied above.
        if(offerMeta.isBadgeVisibility()) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_offer_list_item);
        binding.setVm(viewModel);
        // The ViewModel receives the accept button's callbacks.
        binding.acceptOfferButton.setCallback(viewModel);
    }

    @Override
    public void onBind(Offer model, int position, Object payload) {
        binding.setOffer(model);
        this.position = position;

        float passedSecs = 0.0f;
        try {
            // Elapsed seconds since the offer arrived, for example 3500 ms gives 3.5. If this
            // throws, the countdown starts as if no time had passed.
            passedSecs = (TimeUtil.getCurrentMillis() - model.receivedTime) / 1000.0f;
        } catch (Exception ignored) {
        }

        // The order's accept ttl is the timeout; 0.2 and the elapsed seconds are passed as given.
        binding.acceptOfferButton.setTimeoutAndAcceptTimeAndAlreadyPassedSeconds(model.order.getAcceptTtl(), 0.2f, passedSecs);
        // Reset to the default label on every bind, so text set by an m2 meta for an earlier offer
        // does not carry over to a recycled row.
        binding.acceptOfferButton.setText(R.string.accept_ride_button_text);

        try {
            for (OfferMeta it : model.order.getOfferMetas()) {
                // Only the first meta keyed m2 is used; the loop breaks after it.
                if (it.getBadgeKey().equals("m2")) {
                    if (it.getBadgeBackground() != null && !it.getBadgeBackground().isEmpty()) {
                        int acceptButtonBackgroundColor = Color.parseColor(it.getBadgeBackground());
                        // The progress color is a darker shade of the background color, derived by
                        // ViewUtils with factor 0.5.
                        int acceptButtonProgressColor = ViewUtils.getDarkerColor(acceptButtonBackgroundColor, 0.5f);

                        binding.acceptOfferButton.setBackgroundColor(acceptButtonBackgroundColor);
                        binding.acceptOfferButton.setProgressColor(acceptButtonProgressColor);
                    }

                    if (it.getBadgeTextColor() != null && !it.getBadgeTextColor().isEmpty()) {
                        int acceptButtonTextColor = Color.parseColor(it.getBadgeTextColor());
                        binding.acceptOfferButton.setTextColor(acceptButtonTextColor);
                    }

                    if (it.getBadgeText() != null && !it.getBadgeText().isEmpty()) {
                        binding.acceptOfferButton.setText(it.getBadgeText());
                    }

                    break;
                }
            }
        } catch (Exception e) {
            // A null meta list or a malformed color lands here; the remaining m2 styling is
            // skipped, but binding continues.
            e.printStackTrace();
        }

        // Runs even when the m2 loop failed, and returns early on a null meta list.
        applyOfferMetaBadges(model.order.getOfferMetas(), model.order.getForceAllocated());
    }

    public OfferListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OfferListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static class ViewModel extends BaseViewModel<OfferListItemView> implements AcceptButton.AcceptButtonCallback {

        public ViewModel(OfferListItemView view) {
            super(view, true);
        }

        private void trackAcceptOffer() {
            new AppMetricaLog("Page_Offering")
                    .append("multi_offer_list")
                    .append("Accept_offer");

            String offerItemList = "Offer_1";
            // Maps the zero-based position to a label: 0 or the unset -1 gives Offer_1, and 1 to 3
            // give Offer_2 to Offer_4. Anything above 3, such as 5, gives More_offer.
            if(view.position == 1) {
                offerItemList = "Offer_2";
            } else if(view.position == 2) {
                offerItemList = "Offer_3";
            } else if(view.position == 3) {
                offerItemList = "Offer_4";
            } else if(view.position > 3) {
                offerItemList = "More_offer";
            }
            new AppMetricaLog("Page_Offering")
                    .append("multi_offer_list")
                    .append("Accept_offer")
                    .append(offerItemList)
                    .send();
        }

        @Override
        public void onAccept() {
            trackAcceptOffer();
            //Accept
            if(view.binding.getOffer() != null) {
                OfferRepository.getInstance().acceptOffer(view.binding.getOffer());
            }
        }

        @Override
        public void onTick(float remainingTime, long totalTime) {
        }

        @Override
        public void onTimeout() {
        }

        @Override
        public void onAcceptSwipe(boolean isRight) {
        }

        /**
         * Acts on the offer passed in rather than reading the bound one.
         */
        public void select(Offer offer) {
            OfferRepository.getInstance().selectCurrentOffer(offer);
        }
    }
}
