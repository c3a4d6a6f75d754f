/*
 * Card showing an order's waiting time with an hourglass animation. init inflates the layout and
 * chooses the night or day animation from the stored night-mode flag. The order reaches the
 * binding either from XML through the "order" binding adapter or from the generic adapter's
 * onBind, which also sets a 10 dp bottom margin on the card.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewWaitingTimeBinding;
import com.valdetia.biker.model.response.OrderDetailResponse;
import com.valdetia.biker.util.AppDataBindingUtils;
import com.valdetia.biker.util.PixelUtil;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class WaitingTimeView extends BaseCustomView<ViewWaitingTimeBinding, WaitingTimeView.ViewModel>
        implements GenericAdapterView<OrderDetailResponse> {

    public WaitingTimeView(Context context) {
        super(context);
    }

    public WaitingTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WaitingTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @BindingAdapter("order")
    public static void setOrder(WaitingTimeView view, OrderDetailResponse order) {
        view.binding.setOrder(order);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_waiting_time);
        binding.setVm(viewModel);
        // Checked only at creation, so a later change of night mode does not swap the animation in
        // an existing view.
        if (viewModel.prefs.isNightMode()) {
            binding.animationView.setAnimation(R.raw.hourglass_night);
        } else {
            binding.animationView.setAnimation(R.raw.hourglass_day);
        }
    }

    @Override
    public void onBind(OrderDetailResponse item, int position, Object viewModel) {
        binding.setOrder(item);
        // The margin is applied only on the onBind path; views filled through setOrder keep the
        // layout's margin.
        AppDataBindingUtils.setBottomMargin(binding.cardview, PixelUtil.dpToPx(10.0f));
    }

    public class ViewModel extends BaseViewModel<WaitingTimeView> {

        public ViewModel(WaitingTimeView customView) {
            super(customView, true);
        }

        /**
         * Empty handler, so clicks routed here have no effect.
         */
        public void onClick(View t) {
        }

    }

}
