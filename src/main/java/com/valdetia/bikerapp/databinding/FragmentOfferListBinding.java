/*
 * Holds typed references to the five views of the offer list layout and one bindable value, the
 * hosting list fragment. A concrete subclass implements setView, while this class stores the
 * fragment in mView and returns it from getView. The inflate overloads create a view tree from
 * R.layout.fragment_offer_list and bind attaches to an existing one, and the overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.valdetia.bikerapp.databinding;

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
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.presentation.offer.OfferListFragment;

public abstract class FragmentOfferListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnScroll;

  @NonNull
  public final ConstraintLayout contraintOffers;

  @NonNull
  public final LinearLayout linearToolbar;

  @NonNull
  public final RecyclerView listOffer;

  @NonNull
  public final AppCompatTextView textUnseenBadge;

  /**
   * Null until setView runs, so anything reading getView must allow for null.
   */
  @Bindable
  protected OfferListFragment mView;

  protected FragmentOfferListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnScroll, ConstraintLayout contraintOffers, LinearLayout linearToolbar,
      RecyclerView listOffer, AppCompatTextView textUnseenBadge) {
    // Each view is copied once into its final field; _localFieldCount goes to the base class,
    // which uses it to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScroll = btnScroll;
    this.contraintOffers = contraintOffers;
    this.linearToolbar = linearToolbar;
    this.listOffer = listOffer;
    this.textUnseenBadge = textUnseenBadge;
  }

  public abstract void setView(@Nullable OfferListFragment View);

  @Nullable
  public OfferListFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, inflating R.layout.fragment_offer_list via
    // inflateInternal; the two-argument form passes a null root and false, so its result is not
    // attached anywhere.
    return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferListBinding>inflateInternal(inflater, R.layout.fragment_offer_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_offer_list, using the default component.
   */
  public static FragmentOfferListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferListBinding)bind(component, view, R.layout.fragment_offer_list);
  }
}
