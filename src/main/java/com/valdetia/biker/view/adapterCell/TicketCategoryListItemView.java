/*
 * Shows one TicketCategory and reports taps to a callback given at construction. The layout is
 * bound to the view itself rather than to the ViewModel. Its click therefore calls
 * onTicketCategoryItemClick, which passes on the category stored by the latest onBind.
 */
package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTicketCategoryItemBinding;
import com.valdetia.biker.model.response.TicketCategory;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

public class TicketCategoryListItemView
        extends BaseCustomView<ViewTicketCategoryItemBinding, TicketCategoryListItemView.ViewModel>
        implements GenericAdapterView<TicketCategory> {
    private TicketCategory ticketCategory;
    ParameterizedRunnable<TicketCategory> onItemClick;

    public TicketCategoryListItemView(Context context) {
        super(context);
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_ticket_category_item);
        binding.setView(this);
    }

    public void onTicketCategoryItemClick() {
        // Nothing happens without a callback; before any bind, the category passed is null.
        if (onItemClick != null)
            onItemClick.run(ticketCategory);
    }

    public TicketCategoryListItemView(Context context, ParameterizedRunnable<TicketCategory> onItemClick) {
        this(context);
        // Delegates to the one-argument constructor, then stores the callback.
        this.onItemClick = onItemClick;
    }

    @Override
    public void onBind(TicketCategory model, int position, Object payload) {
        // Stored for the click handler as well as passed to the layout.
        ticketCategory = model;
        binding.setCategory(ticketCategory);
    }

    public static class ViewModel extends BaseViewModel<TicketCategoryListItemView> {

        public ViewModel(TicketCategoryListItemView view) {
            super(view);
        }
    }
}
