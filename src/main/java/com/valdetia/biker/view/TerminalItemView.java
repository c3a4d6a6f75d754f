/*
 * Row view for a generic adapter that shows one PickedUpDroppedOffItems through data binding. The
 * item can arrive from the adapter through onBind, or be set directly with setData, as
 * TerminalItemsHeaderView does when building its child rows. Both paths only hand the item to the
 * binding.
 */
package com.valdetia.biker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTerminalItemBinding;
import com.valdetia.biker.model.response.PickedUpDroppedOffItems;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class TerminalItemView extends BaseCustomView <ViewTerminalItemBinding, TerminalItemView.ViewModel> implements GenericAdapterView<PickedUpDroppedOffItems> {
    public TerminalItemView(Context context) {
        super(context);
    }

    public TerminalItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TerminalItemView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init(@Nullable AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_terminal_item);
        // The layout's view model variable is set once here, right after binding and before any
        // item arrives.
        binding.setVm(viewModel);
    }

    public void setData(PickedUpDroppedOffItems pickedUpDroppedOffItems) {
        binding.setItem(pickedUpDroppedOffItems);
    }

    public static class ViewModel extends BaseViewModel<TerminalItemView> {

        public ViewModel(TerminalItemView view) {
            super(view, true);
        }

        public void onClick(View view) {
        }
    }

    /**
     * Position and payload are ignored, and each bind replaces the whole item, so a payload-only
     * update still redraws the full row.
     */
    @Override
    public void onBind(PickedUpDroppedOffItems data, int pos, Object payload) {
        binding.setItem(data);
    }
}
