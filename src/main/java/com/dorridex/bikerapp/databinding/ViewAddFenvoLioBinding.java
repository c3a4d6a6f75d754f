/*
 * Holds direct references to the views of the view_add_desired_destination layout and one
 * bindable, nullable loading flag, and offers static factories that either inflate that layout or
 * wrap a view that is already inflated. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component unless one is passed. setIsLoading is abstract; its implementation stores the flag and
 * schedules a rebind, while getIsLoading only reads the stored value.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public abstract class ViewAddFenvoLioBinding extends ViewDataBinding {
  /**
   * Root container of the layout, filled from binding slot 0 by the implementation.
   */
  @NonNull
  public final ConstraintLayout addFenvoLioView;

  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final ImageButton btnDesireDestinationFavList;

  /**
   * The select button is the only view the loading flag drives, through the implementation's
   * executeBindings.
   */
  @NonNull
  public final SnappButton btnDesireDestinationSelect;

  @NonNull
  public final FloatingActionButton cancelSaveFavButton;

  @NonNull
  public final FloatingActionButton desireDestinationMyLocationButton;

  @NonNull
  public final AppCompatImageView fenvoLioPin;

  @NonNull
  public final RecyclerView fenvoLioRecycleListView;

  @NonNull
  public final View loadingAmbientView;

  @NonNull
  public final LinearLayout selectionLayout;

  @NonNull
  public final AppCompatImageView viewFavoriteAddAddressCenterDotIv;

  @NonNull
  public final AppCompatImageView viewFavoriteAddAddressCenterShadowIv;

  /**
   * Boxed, so it can be null until a value is set; the implementation treats null as false when it
   * applies the flag.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * Receives the views the subclass has already located and stores each one once; _localFieldCount
   * is the number of observed local fields, which the implementation passes as zero.
   */
  protected ViewAddFenvoLioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout addFenvoLioView,
      FloatingActionButton backButton, ImageButton btnDesireDestinationFavList,
      SnappButton btnDesireDestinationSelect, FloatingActionButton cancelSaveFavButton,
      FloatingActionButton desireDestinationMyLocationButton,
      AppCompatImageView fenvoLioPin,
      RecyclerView fenvoLioRecycleListView, View loadingAmbientView,
      LinearLayout selectionLayout, AppCompatImageView viewFavoriteAddAddressCenterDotIv,
      AppCompatImageView viewFavoriteAddAddressCenterShadowIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFenvoLioView = addFenvoLioView;
    this.backButton = backButton;
    this.btnDesireDestinationFavList = btnDesireDestinationFavList;
    this.btnDesireDestinationSelect = btnDesireDestinationSelect;
    this.cancelSaveFavButton = cancelSaveFavButton;
    this.desireDestinationMyLocationButton = desireDestinationMyLocationButton;
    this.fenvoLioPin = fenvoLioPin;
    this.fenvoLioRecycleListView = fenvoLioRecycleListView;
    this.loadingAmbientView = loadingAmbientView;
    this.selectionLayout = selectionLayout;
    this.viewFavoriteAddAddressCenterDotIv = viewFavoriteAddAddressCenterDotIv;
    this.viewFavoriteAddAddressCenterShadowIv = viewFavoriteAddAddressCenterShadowIv;
  }

  /**
   * Implementations must store the value in mIsLoading for getIsLoading to return it.
   */
  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  /**
   * attachToRoot follows LayoutInflater: when false, root only supplies layout parameters and the
   * caller adds the view itself.
   */
  @NonNull
  public static ViewAddFenvoLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the new view is neither attached nor given layout parameters from
   * a container.
   */
  @NonNull
  public static ViewAddFenvoLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the default-component overloads delegate to; inflateInternal
   * inflates the layout and casts the binding to this type.
   */
  @NonNull
  @Deprecated
  public static ViewAddFenvoLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAddFenvoLioBinding>inflateInternal(inflater, R.layout.view_add_desired_destination, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewAddFenvoLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAddFenvoLioBinding>inflateInternal(inflater, R.layout.view_add_desired_destination, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_add_desired_destination instead of inflating a new
   * one.
   */
  public static ViewAddFenvoLioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddFenvoLioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view really comes from this layout, whose id tells the library
    // which binding to build.
    return (ViewAddFenvoLioBinding)bind(component, view, R.layout.view_add_desired_destination);
  }
}
