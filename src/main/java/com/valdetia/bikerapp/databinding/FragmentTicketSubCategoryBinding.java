package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.ticketing.subcategorylist.TicketSubCategoryFragment;

/**
 * Binding for R.layout.fragment_ticket_sub_category. It has a single bindable variable, the
 * fragment, plus final references to the toolbar, app bar, list and inbox group.
 */
public abstract class FragmentTicketSubCategoryBinding extends ViewDataBinding {

    @Bindable
    protected TicketSubCategoryFragment mView;

    /**
     * The subclass must pass the views in this parameter order. Each is assigned once and must
     * exist in the layout.
     */
    protected FragmentTicketSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar,
                                               RecyclerView ticketCategoryList, LinearLayout ticketInboxGroup, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ticketCategoryList = ticketCategoryList;
        this.ticketInboxGroup = ticketInboxGroup;
        this.toolbar = toolbar;
    }

    /**
     * The setter is abstract so the implementation can flag the change and request a rebind. The
     * getter returns null until set.
     */
    public abstract void setView(@Nullable TicketSubCategoryFragment view);
    @Nullable
    public TicketSubCategoryFragment getView() { return mView; }

    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView ticketCategoryList;
    @NonNull
    public final LinearLayout ticketInboxGroup;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root Optional root for binding.
     * @param attachToRoot Whether the include binding should attach to the root.
     * @return The FragmentTicketSubCategoryBinding for the layout.
     */
    @NonNull
    public static FragmentTicketSubCategoryBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {

        // Uses the default component, so adapters installed with
        // DataBindingUtil.setDefaultComponent apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentTicketSubCategoryBinding for the layout.
     */
    @NonNull
    public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is null and attachToRoot is false, so the view comes back unattached and gets
        // no parent layout params.
        return (FragmentTicketSubCategoryBinding) ViewDataBinding.inflateInternal(inflater,R.layout.fragment_ticket_sub_category, null, false,component);
    }

    @Deprecated
    @NonNull
    public static FragmentTicketSubCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        return (FragmentTicketSubCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ticket_sub_category, root, attachToRoot,component);
    }

    public static FragmentTicketSubCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind an inflated view to the specified component.
     * @param view The view the binding object to.
     * @param component The optional DataBindingComponent.
     * @return A binding object for the specified component.
     */
    @Deprecated
    public static FragmentTicketSubCategoryBinding bind(@NonNull View view,@Nullable Object component) {
        // The view must have been inflated from R.layout.fragment_ticket_sub_category, because the
        // result is cast to this type.
        return (FragmentTicketSubCategoryBinding) ViewDataBinding.bind(component,view,R.layout.fragment_ticket_sub_category);    }

}
