package com.valdetia.biker.view.adapterCell;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.valdetia.biker.R;
import com.valdetia.biker.databinding.ViewTicketSubcategoryItemBinding;
import com.valdetia.biker.model.response.TicketSubCategory;
import com.valdetia.biker.util.ParameterizedRunnable;
import com.valdetia.biker.view.BaseCustomView;
import com.valdetia.biker.viewmodel.BaseViewModel;

import net.bravivik.genericadapter.annotations.GenericAdapterView;

/**
 * Subcategory row. The layout gets the view itself and calls onTicketSubCategoryItemClick on tap.
 */
public class TicketSubCategoryListItemView
        extends BaseCustomView<ViewTicketSubcategoryItemBinding, TicketSubCategoryListItemView.ViewModel>
        implements GenericAdapterView<TicketSubCategory> {
    private TicketSubCategory ticketSubCategory;
    ParameterizedRunnable<TicketSubCategory> onItemClick;

    public TicketSubCategoryListItemView(Context context) {
        super(context);
    }

    public TicketSubCategoryListItemView(Context context, ParameterizedRunnable<TicketSubCategory> onItemClick) {
        this(context);
        this.onItemClick = onItemClick;
    }

    @Override
    protected void init(AttributeSet attrs) {
        super.init(attrs);
        bindView(R.layout.view_ticket_subcategory_item);
        binding.setView(this);
    }

    /**
     * Ignored when no callback was given. Before the first bind it passes null.
     */
    public void onTicketSubCategoryItemClick(View view) {
        if (onItemClick != null)
            onItemClick.run(ticketSubCategory);
    }

    @Override
    public void onBind(TicketSubCategory model, int position, Object payload) {
        // Kept in a field so a click sends the most recently bound subcategory.
        ticketSubCategory = model;
        binding.setSubcategory(ticketSubCategory);
    }

    public static class ViewModel extends BaseViewModel<TicketSubCategoryListItemView> {

        public ViewModel(TicketSubCategoryListItemView view) {
            super(view);
        }
    }
}
