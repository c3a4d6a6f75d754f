/*
 * Gives typed access to five views of the fragment_offer_list layout and holds one bindable
 * variable, the list fragment that receives click events. Inflate and bind factories go through
 * ViewDataBinding with that layout and cast to this type, while FragmentOfferListBindingImpl
 * supplies the setter and the click wiring.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorridex.bikerapp.presentation.offer.OfferListFragment;

public abstract class FragmentOfferListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnScroll;

  /**
   * FragmentOfferListBindingImpl passes the layout's root view here, taken from slot 0 of its view
   * array.
   */
  @NonNull
  public final ConstraintLayout contraintOffers;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final RecyclerView listOffer;

  @NonNull
  public final AppCompatTextView textUnseenBadge;

  /**
   * The implementation's click callbacks read this at click time; while it is null, those clicks
   * do nothing.
   */
  @Bindable
  protected OfferListFragment mView;

  /**
   * Assigns each view exactly as passed; the implementation casts them from its mapped view array
   * in this parameter order.
   */
  protected FragmentOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnScroll, ConstraintLayout contraintOffers,
      LinearLayout linearToolbar, RecyclerView listOffer, AppCompatTextView textUnseenBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScroll = btnScroll;
    this.contraintOffers = contraintOffers;
    this.linearToolbar = linearToolbar;
    this.listOffer = listOffer;
    this.textUnseenBadge = textUnseenBadge;
  }

  /**
   * The implementation stores the fragment, marks it dirty and requests a rebind.
   */
  public abstract void setView(@Nullable OfferListFragment view);

  @Nullable
  public OfferListFragment getView() {
    return mView;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOfferListBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_offer_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; it inflates without a parent and without
   * attaching.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOfferListBinding) ViewDataBinding.inflateInternal(inflater, com.valdetia.bikerapp.R.layout.fragment_offer_list, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_offer_list view instead of inflating a new one.
   */
  public static FragmentOfferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferListBinding)bind(component, view, com.valdetia.bikerapp.R.layout.fragment_offer_list);
  }
}
