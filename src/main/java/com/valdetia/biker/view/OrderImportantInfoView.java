/*
 * Shows the key facts of one order. It can be used from layout XML through the "order" binding
 * adapter, or as a generic-adapter list item through onBind. onBind stores the order in the
 * binding and also sets the zone flag icon from the order's traffic state drawable, which the
 * adapter path does not do.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewOrderImportantInfoBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class OrderImportantInfoView extends BaseCustomView<ViewOrderImportantInfoBinding, OrderImportantInfoView.ViewModel>
        implements GenericAdapterView<OrderDetailResponse> {

    public OrderImportantInfoView(Context context) {
        super(context);
    }

    public OrderImportantInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderImportantInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter("order")
    public static void setKey(OrderImportantInfoView view, OrderDetailResponse order) {
        view.binding.setOrder(order);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_order_important_info);
        binding.setVm(viewModel);
    }

    @Override
    public void onBind(OrderDetailResponse item, int position, Object viewModel) {
        binding.setOrder(item);
        // Reads back the order stored on the line above, so it must run after setOrder.
        binding.ivZoneFlagIcon.setImageDrawable(binding.getOrder().getTrafficStateDrawable());
    }

    public class ViewModel extends BaseViewModel<OrderImportantInfoView> {

        public ViewModel(OrderImportantInfoView customView) {
            super(customView, true);
        }

        public void onClick(View v) {
        }

    }

}
