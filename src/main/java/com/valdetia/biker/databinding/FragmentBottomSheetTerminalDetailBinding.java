/*
 * Declares the binding type for the terminal detail bottom sheet layout. It holds the views the
 * sheet code reaches directly and stores three bindable variables: the terminal shown, the
 * fragment that handles clicks and a ViewModel. It also offers static bind and inflate entry
 * points. Every entry point funnels into the deprecated overloads, which pass this layout's id to
 * the base class and cast the result. The setters stay abstract so a concrete subclass can track
 * changes and schedule view updates.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.TerminalDetailSheetFragment;
import com.valdetia.biker.model.response.Terminal;

public abstract class FragmentBottomSheetTerminalDetailBinding extends ViewDataBinding {
  /**
   * View references are final and filled once by the constructor, so they stay valid for the
   * binding's whole life.
   */
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final LinearLayout btnSubmitParent;

  @NonNull
  public final LinearLayout llTerminalItemsContainer;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final MaterialTextView rideHistoryItemSecondDestinationTitle;

  /**
   * The bindable fields are written only through the abstract setters; the getters just return
   * them and may return null before anything is set.
   */
  @Bindable
  protected Terminal mTerminal;

  @Bindable
  protected TerminalDetailSheetFragment mView;

  @Bindable
  protected TerminalDetailSheetFragment.ViewModel mVm;

  /**
   * Receives views already located by the subclass; the count of observed local fields goes
   * straight to the base class.
   */
  protected FragmentBottomSheetTerminalDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, LinearLayout btnSubmitParent,
      LinearLayout llTerminalItemsContainer, NestedScrollView nestedScroll,
      MaterialTextView rideHistoryItemSecondDestinationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitParent = btnSubmitParent;
    this.llTerminalItemsContainer = llTerminalItemsContainer;
    this.nestedScroll = nestedScroll;
    this.rideHistoryItemSecondDestinationTitle = rideHistoryItemSecondDestinationTitle;
  }

  /**
   * Uses the default binding component; the view must come from this layout for the cast in the
   * two-argument overload to succeed.
   */
  public static FragmentBottomSheetTerminalDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  public abstract void setView(@Nullable TerminalDetailSheetFragment view);

  @Nullable
  public TerminalDetailSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable TerminalDetailSheetFragment.ViewModel vm);

  @Nullable
  public TerminalDetailSheetFragment.ViewModel getVm() {
    return mVm;
  }

  /**
   * A null component is accepted; the base lookup is keyed by this layout's resource id.
   */
  @Deprecated
  public static FragmentBottomSheetTerminalDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetTerminalDetailBinding)bind(component, view, R.layout.fragment_bottom_sheet_terminal_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentBottomSheetTerminalDetailBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_terminal_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and parent layout parameters are not
   * applied.
   */
  @NonNull
  public static FragmentBottomSheetTerminalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBottomSheetTerminalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentBottomSheetTerminalDetailBinding)inflateInternal(inflater, R.layout.fragment_bottom_sheet_terminal_detail, null, false, component);
  }
}
