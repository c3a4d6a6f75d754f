package com.valdetia.biker.view.adapterCell;

import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.model.DeliverProblemOption;

/**
 * A deliver-problem row's bus events: the row whose option was tapped becomes selected and every
 * other row is unselected, so one option is chosen at a time.
 */
public class ViewModelEventBusCallback extends AppEventBusCallbackMethods {
    private final DeliverProblemOptionView.ViewModel viewModel;

    public ViewModelEventBusCallback(DeliverProblemOptionView.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChangeProblemItem(DeliverProblemOption option) {
        viewModel.applySelected(option == viewModel.view.binding.getOption());
    }
}
