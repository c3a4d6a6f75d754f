/*
 * Shows one DeliverProblemOption as a list cell through data binding. onBind stores the option in
 * the binding, and a click on the view model broadcasts that same option over the app event bus.
 * applySelected writes a selected flag back onto the bound option and hands it to the binding
 * again so the row redraws. Bus events reach the view model through the callback object it creates
 * in getEventBusCallback.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.databinding.ViewDeliverProblemOptionBinding;
import com.valdetia.biker.model.DeliverProblemOption;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class DeliverProblemOptionView extends BaseCustomView<ViewDeliverProblemOptionBinding, DeliverProblemOptionView.ViewModel> implements GenericAdapterView<DeliverProblemOption> {

    public DeliverProblemOptionView(Context context) {
        super(context);
    }

    public DeliverProblemOptionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DeliverProblemOptionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onBind(DeliverProblemOption option, int position, Object payload) {
        binding.setOption(option);
    }

    @Override
    protected void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        // The view model is attached only after the layout is bound here, since setVm goes through
        // the binding.
        bindView(R.layout.view_deliver_problem_option);
        binding.setVm(viewModel);
    }

    public class ViewModel extends BaseViewModel<DeliverProblemOptionView> {

        public ViewModel(DeliverProblemOptionView view) {
            super(view, true, true);
        }

        @Override
        protected AppEventBusCallbackMethods getEventBusCallback() {
            return new ViewModelEventBusCallback(this);
        }

        public void onClick(View v) {
            // Sends the option from the last onBind and changes nothing locally, so the selected
            // look changes only when applySelected runs.
            bus.broadcastChangeProblemItem(binding.getOption());
        }

        final void applySelected(boolean selected) {
            DeliverProblemOption option = binding.getOption();
            // The option is changed in place and then given to the binding again, so the bound
            // views read the new flag.
            option.setSelected(selected);
            binding.setOption(option);
        }
    }
}
