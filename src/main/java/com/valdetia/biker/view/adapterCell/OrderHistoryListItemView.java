/*
 * Shows one past order as a history row. onBind stores the order in the view and passes it, plus
 * the hideChevron flag, to the layout. A tap goes through the nested ViewModel, which hands the
 * stored order to the click callback given at construction.
 */
package com.valdetia.biker.view.adapterCell;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.PartialRideHistoryItemBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class OrderHistoryListItemView extends BaseCustomView<PartialRideHistoryItemBinding, OrderHistoryListItemView.ViewModel> implements GenericAdapterView<OrderDetailResponse> {

    OrderDetailResponse order;
    /**
     * Stays null unless the three-argument constructor is used, and taps then do nothing.
     */
    ParameterizedRunnable<OrderDetailResponse> clickCallback = null;
    /**
     * Fixed at construction and reapplied to the layout on every bind.
     */
    boolean hideChevron = false;

    public OrderHistoryListItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.partial_ride_history_item);
        binding.setVm(viewModel);
        viewModel.prefs.isNightMode();
    }

    @Override
    public void onBind(OrderDetailResponse model, int position, Object payload) {
        binding.setOrder(model);
        Activity activity = (Activity) payload;
        // Kept so the click handler reports the order from the latest bind.
        order = model;
        binding.setHideChevron(hideChevron);
    }

    public OrderHistoryListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderHistoryListItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OrderHistoryListItemView(Context context, boolean hideChevron, ParameterizedRunnable<OrderDetailResponse> clickCallback) {
        // Delegates to the one-argument constructor first, then stores the callback and the flag.
        this(context);
        this.clickCallback = clickCallback;
        this.hideChevron = hideChevron;
    }

    public static class ViewModel extends BaseViewModel<OrderHistoryListItemView> {
        public ViewModel(OrderHistoryListItemView view) {
            super(view, true);
        }

        public void onClick(View v) {
            if (view.clickCallback != null) {
                // Runs with whatever order was last bound, or null before any bind.
                view.clickCallback.run(view.order);
            }
        }
    }
}
