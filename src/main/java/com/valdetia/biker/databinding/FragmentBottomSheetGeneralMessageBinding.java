/*
 * Declares the typed binding for the general message bottom sheet. It exposes the yes and no
 * buttons and one text view, and holds seven bindable variables: an icon resource, title, message,
 * the two button descriptions, the fragment and its ViewModel. Setters are abstract; the concrete
 * subclass implements them and decides how each variable reaches the views. All inflate and bind
 * overloads resolve to R.layout.fragment_bottom_sheet_general_message.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cab.snapp.snappuikit.SnappButton;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.GeneralMessageBottomSheetFragment;

public abstract class FragmentBottomSheetGeneralMessageBinding extends ViewDataBinding {
  @NonNull
  public final SnappButton btnNo;

  @NonNull
  public final SnappButton btnYes;

  /**
   * The concrete binding writes the message variable's text into this view.
   */
  @NonNull
  public final MaterialTextView rideHistoryItemFirstDestinationDescription;

  /**
   * An int, so it reads 0 until setIcon is called; the concrete binding passes it to
   * AppDataBindingUtils.setSrc.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected String mMessage;

  /**
   * When this is null the concrete binding hides btnNo, while a null mYesBtn leaves btnYes visible
   * but with no text or click listener.
   */
  @Bindable
  protected GeneralMessageBottomSheetFragment.Button mNoBtn;

  @Bindable
  protected String mTitle;

  @Bindable
  protected GeneralMessageBottomSheetFragment mView;

  @Bindable
  protected GeneralMessageBottomSheetFragment.ViewModel mVm;

  @Bindable
  protected GeneralMessageBottomSheetFragment.Button mYesBtn;

  /**
   * Takes the three views the subclass has already located, so the public view fields are non-null
   * after construction.
   */
  protected FragmentBottomSheetGeneralMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SnappButton btnNo, SnappButton btnYes,
      MaterialTextView rideHistoryItemFirstDestinationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.rideHistoryItemFirstDestinationDescription = rideHistoryItemFirstDestinationDescription;
  }

  public abstract void setIcon(int icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setNoBtn(@Nullable GeneralMessageBottomSheetFragment.Button noBtn);

  @Nullable
  public GeneralMessageBottomSheetFragment.Button getNoBtn() {
    return mNoBtn;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable GeneralMessageBottomSheetFragment view);

  @Nullable
  public GeneralMessageBottomSheetFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable GeneralMessageBottomSheetFragment.ViewModel vm);

  @Nullable
  public GeneralMessageBottomSheetFragment.ViewModel getVm() {
    return mVm;
  }

  public abstract void setYesBtn(@Nullable GeneralMessageBottomSheetFragment.Button yesBtn);

  @Nullable
  public GeneralMessageBottomSheetFragment.Button getYesBtn() {
    return mYesBtn;
  }

  @NonNull
  public static FragmentBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component; attachToRoot decides whether the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller adds the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetGeneralMessageBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_general_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetGeneralMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetGeneralMessageBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet_general_message, null, false, component);
  }

  public static FragmentBottomSheetGeneralMessageBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, since the cast in the overload below depends
    // on that.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetGeneralMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBottomSheetGeneralMessageBinding)bind(component, view, R.layout.fragment_bottom_sheet_general_message);
  }
}
