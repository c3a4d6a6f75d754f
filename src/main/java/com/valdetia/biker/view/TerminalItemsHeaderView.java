/*
 * Adapter section that shows a terminal id header over a collapsible list of item rows. Each bind
 * takes a pair of terminal id and item list. It labels the header, rebuilds one TerminalItemView
 * per item in the container and reapplies the current expanded state. toggle flips that state,
 * which persists across binds of the same instance. A click opens a barcode popup for the stored
 * terminal id and activity.
 */
package com.valdetia.biker.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTerminalItemsHeaderBinding;
import com.valdetia.biker.helper.ViewHelper;
import com.valdetia.biker.model.response.PickedUpDroppedOffItems;
import com.valdetia.biker.popup.BarcodeInfoPopup;
import com.valdetia.biker.viewmodel.BaseViewModel;

import java.util.ArrayList;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class TerminalItemsHeaderView extends BaseCustomView <ViewTerminalItemsHeaderBinding, TerminalItemsHeaderView.ViewModel> implements GenericAdapterView<Pair<String, ArrayList<PickedUpDroppedOffItems>>> {
    /**
     * Set only by the three-argument constructor. The other constructors leave it null, and the
     * popup receives it as is.
     */
    Activity activity;
    String terminalId;
    /**
     * Starts expanded. toggle flips it and onBind reapplies it, so a recycled view keeps its last
     * state.
     */
    boolean expanded = true;

    public TerminalItemsHeaderView(Context context) {
        super(context);
    }

    public TerminalItemsHeaderView(Context context, Activity activity, String terminalId) {
        super(context);
        this.activity = activity;
        this.terminalId = terminalId;
    }

    public TerminalItemsHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminalItemsHeaderView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_terminal_items_header);
        binding.setVm(viewModel);
        binding.setView(this);
    }

    public void toggle() {
        expanded = !expanded;

        if (expanded)
            binding.llItemsContainer.setVisibility(VISIBLE);
        else
            binding.llItemsContainer.setVisibility(GONE);

        // The chevron animates to 180 degrees when expanded and back to 0 when collapsed.
        binding.ivChevron.animate().rotation(expanded ? 180 : 0).start();

        // A header without a terminal id stays hidden after toggling.
        if (terminalId == null) {
            binding.headerView.setVisibility(GONE);
        }
    }

    public static class ViewModel extends BaseViewModel<TerminalItemsHeaderView> {

        public ViewModel(TerminalItemsHeaderView view) {
            super(view, true);
        }

        public void onClick(View view) {
            new BarcodeInfoPopup(this.view.activity, this.view.terminalId).show(true);
        }
    }

    @Override
    public void onBind(Pair<String, ArrayList<PickedUpDroppedOffItems>> data, int pos, Object payload) {
        // With a non-null id, the header shows it after a fixed prefix. For example, id "12"
        // becomes the prefix followed by 12.
        if (data != null && data.first != null) {
            binding.setTerminalId("سفارش " + data.first);
            binding.headerView.setVisibility(VISIBLE);
        } else {
            binding.headerView.setVisibility(GONE);
        }
        terminalId = data.first;
        // Old rows are removed first so a recycled view drops the rows of its previous pair. A
        // list of two items leaves exactly two rows, in list order.
        binding.llItemsContainer.removeAllViews();
        for (PickedUpDroppedOffItems item : data.second) {
            TerminalItemView terminalItemView = new TerminalItemView(getContext());
            ViewHelper.addViewSafe(binding.llItemsContainer, terminalItemView);
            terminalItemView.setData(item);
        }
        // Visibility follows the stored expanded flag, not the new data.
        if (expanded)
            binding.llItemsContainer.setVisibility(VISIBLE);
        else
            binding.llItemsContainer.setVisibility(GONE);

    }
}
