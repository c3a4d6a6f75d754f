/*
 * Declares the binding contract for the button cell layout. It holds the layout's single
 * MaterialButton as a final field, and a title string and a ButtonCell as bindable variables whose
 * setters are left abstract for a subclass to implement. The getters return whatever those setters
 * stored. Each short static factory fills in DataBindingUtil's default component and forwards to
 * its deprecated counterpart, which passes the button layout id to ViewDataBinding's inflate or
 * bind routine.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.view.cell.ButtonCell;

public abstract class SupportCellButtonBinding extends ViewDataBinding {

    /**
     * Text for the button. The subclass setter writes it and getTitle reads it back unchanged; may
     * be null.
     */
    @Bindable
    protected String mTitle;

    /**
     * Cell whose onClick function the subclass runs when the button is clicked; may be null.
     */
    @Bindable
    protected ButtonCell mView;

    @NonNull
    public final MaterialButton btnLogin;

    /**
     * The button reference must be supplied here because the field is final; _localFieldCount is
     * handed straight to ViewDataBinding.
     */
    public SupportCellButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
    }

    public abstract void setTitle(@Nullable String Title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    public abstract void setView(@Nullable ButtonCell View);

    @Nullable
    public ButtonCell getView() {
        return mView;
    }

    /**
     * attachToRoot follows LayoutInflater: with true and a non-null root, the inflated view is
     * added to root.
     */
    @NonNull
    public static SupportCellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere.
     */
    @NonNull
    public static SupportCellButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static SupportCellButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportCellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // The layout id is what ties this factory to the button cell layout.
        return ViewDataBinding.<SupportCellButtonBinding>inflateInternal(inflater, LayoutIds.support_cell_button, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SupportCellButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SupportCellButtonBinding>inflateInternal(inflater, LayoutIds.support_cell_button, null, false, component);
    }

    @Deprecated
    public static SupportCellButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (SupportCellButtonBinding)bind(component, view, LayoutIds.support_cell_button);
    }
}
