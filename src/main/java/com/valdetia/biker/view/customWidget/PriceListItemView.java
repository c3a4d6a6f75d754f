/*
 * A list item for one credit top-up option, bound through the generic adapter. onBind stores the
 * IncreaseCreditOption in the binding. choicePrice broadcasts that same option on the event bus
 * when the item is tapped. Its ViewModel supplies a PriceListEventCallback as its bus callback.
 */
package com.valdetia.biker.view.customWidget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.databinding.ViewPriceListItemBinding;
import com.valdetia.biker.model.IncreaseCreditOption;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class PriceListItemView extends BaseCustomView<ViewPriceListItemBinding, PriceListItemView.ViewModel> implements GenericAdapterView<IncreaseCreditOption> {

    public PriceListItemView(Context context) {
        super(context);
    }

    public PriceListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PriceListItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_price_list_item);
        binding.setVm(viewModel);
    }

    public class ViewModel extends BaseViewModel<PriceListItemView> {

        public ViewModel(PriceListItemView view) {
            super(view, true);
        }

        @Override
        protected AppEventBusCallbackMethods getEventBusCallback() {
            // Supplies a PriceListEventCallback holding this ViewModel as the callback for bus
            // events.
            return new PriceListEventCallback(this);
        }


        public void choicePrice(View v) {
            // Uses the enclosing view's binding to fetch the option most recently passed to
            // onBind.
            bus.broadcastChoiceCreditPrice(PriceListItemView.this.binding.getOption());
        }
    }

    @Override
    public void onBind(IncreaseCreditOption increaseCreditOption, int i, Object o) {
        binding.setOption(increaseCreditOption);
    }

}
