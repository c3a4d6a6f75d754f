package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

/**
 * Ticket subcategory screen: a toolbar and the subcategory list.
 */
public abstract class FragmentTicketSubcategoryBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView ticketCategoryList;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected boolean mShowTicketInbox;

    @Bindable
    protected java.lang.String mToolbarTitle;

    @Bindable
    protected com.valdetia.biker.fragment.TicketSubCategoryFragment mView;

    protected FragmentTicketSubcategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView ticketCategoryList,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ticketCategoryList = ticketCategoryList;
        this.toolbar = toolbar;
    }

    public abstract void setShowTicketInbox(boolean showTicketInbox);

    public boolean getShowTicketInbox() {
        return mShowTicketInbox;
    }

    public abstract void setToolbarTitle(@Nullable java.lang.String toolbarTitle);

    @Nullable
    public java.lang.String getToolbarTitle() {
        return mToolbarTitle;
    }

    public abstract void setView(@Nullable com.valdetia.biker.fragment.TicketSubCategoryFragment view);

    @Nullable
    public com.valdetia.biker.fragment.TicketSubCategoryFragment getView() {
        return mView;
    }

    @NonNull
    public static FragmentTicketSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTicketSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root inflated from fragment_ticket_subcategory.
     */
    public static FragmentTicketSubcategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentTicketSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ((FragmentTicketSubcategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_subcategory, parent, attachToParent, component));
    }
    @Deprecated
    @NonNull
    public static FragmentTicketSubcategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentTicketSubcategoryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_subcategory, null, false, component));
    }
    @Deprecated
    public static FragmentTicketSubcategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketSubcategoryBinding)bind(component, view, R.layout.fragment_ticket_subcategory);
    }
}
