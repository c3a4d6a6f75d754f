package com.valdetia.biker.view.customWidget;

import com.valdetia.biker.application.AppEventBusCallbackMethods;
import com.valdetia.biker.model.IncreaseCreditOption;

/**
 * A price row's bus events: the row whose option was chosen is marked as clicked and the others
 * are cleared; a reset clears every row.
 */
public class PriceListEventCallback extends AppEventBusCallbackMethods {
    private final PriceListItemView.ViewModel viewModel;

    public PriceListEventCallback(PriceListItemView.ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onChoiceCreditPrice(IncreaseCreditOption creditOption) {
        viewModel.view.binding.setPriceClick(creditOption != null && creditOption == viewModel.view.binding.getOption());
    }

    @Override
    public void onResetCreditPrice() {
        viewModel.view.binding.setPriceClick(false);
    }
}
