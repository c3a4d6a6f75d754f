/*
 * Binds the fragment_top_up layout. It keeps final references to twelve of the layout's views and
 * holds a TopUpFragment and a TopUpViewModel as bindable variables, whose setters the concrete
 * subclass implements. Each static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_top_up layout id and casts the result to this type.
 * Callers reach the views as fields and hand in the fragment and view model through setView and
 * setVm.
 */
package com.valdetia.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.topup.TopUpFragment;
import com.valdetia.bikerapp.presentation.topup.TopUpViewModel;
import com.valdetia.boxuikit.widget.button.SnappButton;
import com.valdetia.boxuikit.widget.edittext.MoneyEditText;

public abstract class FragmentTopUpBinding extends ViewDataBinding {

    /**
     * Fragment given to the layout. getView returns this fragment rather than the root, which
     * comes from getRoot.
     */
    @Bindable
    protected TopUpFragment mView;
    /**
     * View model given to the layout; it stays null until setVm is called.
     */
    @Bindable
    protected TopUpViewModel mVm;

    /**
     * The subclass passes already-found views in this parameter order, and each is stored in its
     * field. Several parameters share a type, such as the text views, so swapping two of them
     * would still compile but store the wrong view.
     */
    protected FragmentTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialTextView creditCurrencyLabel2,
                                   MaterialTextView creditTextView2, MoneyEditText edtMoney, Guideline guideline2, LinearLayout linearLayout,
                                   MaterialTextView materialTextView3, AppCompatImageView profileCloseButton,
                                   MaterialTextView profileRatingTextView, ScrollView scrollView, SnappButton snappButton,
                                   MaterialTextView tvAmountAlphabet, View view2) {
        // The base constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCurrencyLabel2 = creditCurrencyLabel2;
        this.creditTextView2 = creditTextView2;
        this.edtMoney = edtMoney;
        this.guideline2 = guideline2;
        this.linearLayout = linearLayout;
        this.materialTextView3 = materialTextView3;
        this.profileCloseButton = profileCloseButton;
        this.profileRatingTextView = profileRatingTextView;
        this.scrollView = scrollView;
        this.snappButton = snappButton;
        this.tvAmountAlphabet = tvAmountAlphabet;
        this.view2 = view2;
    }

    /**
     * The subclass stores the fragment and decides which views, if any, a change updates.
     */
    public abstract void setView(@Nullable TopUpFragment view);
    @Nullable
    public TopUpFragment getView() { return mView; }
    /**
     * Implemented by the subclass, which marks the view model dirty and requests a rebind.
     */
    public abstract void setVm(@Nullable TopUpViewModel vm);
    @Nullable
    public TopUpViewModel getVm() { return mVm; }

    @NonNull
    public final MaterialTextView creditCurrencyLabel2;
    @NonNull
    public final MaterialTextView creditTextView2;
    @NonNull
    public final MoneyEditText edtMoney;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MaterialTextView materialTextView3;
    @NonNull
    public final AppCompatImageView profileCloseButton;
    @NonNull
    public final MaterialTextView profileRatingTextView;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final SnappButton snappButton;
    @NonNull
    public final MaterialTextView tvAmountAlphabet;
    /**
     * Held as a plain View, with no more specific type.
     */
    @NonNull
    public final View view2;
    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the binding.
     * @param root Optional root for binding.
     * @param attachToRoot Whether the include binding should attach to the root.
     * @return The FragmentTopUpBinding for the layout.
     */
    @NonNull
    public static FragmentTopUpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {

        // Supplies the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates the layout with the default binding component.
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The FragmentTopUpBinding for the layout.
     */
    @NonNull
    public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null root and attachToRoot false, reached through the
        // two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root comes back detached and no parent layout params
        // apply.
        return (FragmentTopUpBinding) ViewDataBinding.inflateInternal(inflater,R.layout.fragment_top_up, null, false,component);
    }

    @Deprecated
    @NonNull
    public static FragmentTopUpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,@Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; the binding is returned in
        // both cases.
        return (FragmentTopUpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_top_up, root, attachToRoot,component);
    }

    public static FragmentTopUpBinding bind(@NonNull View view) {
        // Used for a view already inflated from fragment_top_up; it delegates with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind an inflated view to the specified component.
     * @param view The view the binding object to.
     * @param component The optional DataBindingComponent.
     * @return A binding object for the specified component.
     */
    @Deprecated
    public static FragmentTopUpBinding bind(@NonNull View view,@Nullable Object component) {
        // The library finds or creates the binding for the view and this layout id, and the result
        // is cast to this type.
        return (FragmentTopUpBinding) ViewDataBinding.bind(component,view,R.layout.fragment_top_up);    }

}
