/*
 * Shows an order's details by handing an OrderDetailResponse to its data-bound layout. No XML
 * attributes are read, so nothing about the order appears until setOrderDetailResponse is called.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewOrderInfoBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

public class OrderInfoView extends BaseCustomView<ViewOrderInfoBinding, OrderInfoView.ViewModel> {

    public OrderInfoView(Context context) {
        super(context);
    }

    public OrderInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderInfoView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(final AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_order_info);
        binding.setVm(viewModel);
    }

    /**
     * Each call replaces the previously bound order, and the layout's bindings refresh from the
     * new response.
     */
    public void setOrderDetailResponse(OrderDetailResponse response) {
        binding.setOrder(response);
    }

    public class ViewModel extends BaseViewModel<OrderInfoView> {

        public ViewModel(OrderInfoView view) {
            super(view, true);
        }
    }
}
