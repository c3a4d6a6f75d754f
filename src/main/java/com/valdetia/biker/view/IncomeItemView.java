/*
 * Row view for the generic adapter that shows one IncomeResult. init inflates the layout and binds
 * a ViewModel with no behavior of its own; onBind hands each row's model to the binding.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewIncomeItemBinding;
import com.dorridex.bikerapp.data.model.response.IncomeResult;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class IncomeItemView extends BaseCustomView<ViewIncomeItemBinding, IncomeItemView.ViewModel> implements GenericAdapterView<IncomeResult> {


    public IncomeItemView(Context context) {
        super(context);
    }

    public IncomeItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public IncomeItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_income_item);
        // The view model is set only after bindView, which creates the binding.
        binding.setVm(viewModel);
    }

    public static class ViewModel extends BaseViewModel<IncomeItemView> {

        public ViewModel(IncomeItemView view) {
            super(view, false);
        }

    }

    @Override
    public void onBind(IncomeResult model, int layoutPosition, @Nullable Object extra) {
        binding.setIncome(model);
    }

}
