/*
 * Declares the typed view handles and the two bindable variables, message and view, for the
 * message detail layout, and offers static factories that either inflate fragment_message_detail
 * or bind a view that already exists. The factories without a component argument pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or bind with the layout id. A subclass implements setMessage and
 * setView, stores the values in mMessage and mView, and pushes them into the views; the getters
 * here only return those fields.
 */
package com.dorridex.bikerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.Message;
import com.dorridex.bikerapp.presentation.messageDetail.MessageDetailFragment;
import com.valdetia.bikerapp.R;

public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnMoreDetails;

  @NonNull
  public final MaterialTextView highPriorityBadge;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final Toolbar messageListToolbar;

  @NonNull
  public final MaterialTextView txtSummary;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Holds the value last passed to setMessage; it is null until a message is set, and getMessage
   * returns it unchanged.
   */
  @Bindable
  protected Message mMessage;

  @Bindable
  protected MessageDetailFragment mView;

  /**
   * Receives views that the subclass has already located; _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button btnMoreDetails, MaterialTextView highPriorityBadge,
      AppCompatImageView image, Toolbar messageListToolbar, MaterialTextView txtSummary,
      TextView txtTime, MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnMoreDetails = btnMoreDetails;
    this.highPriorityBadge = highPriorityBadge;
    this.image = image;
    this.messageListToolbar = messageListToolbar;
    this.txtSummary = txtSummary;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  public abstract void setView(@Nullable MessageDetailFragment view);

  @Nullable
  public MessageDetailFragment getView() {
    return mView;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true, the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned root has no parent and the
    // caller must attach it.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, component);
  }

  public static FragmentMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of fragment_message_detail.
    return (FragmentMessageDetailBinding)bind(component, view, R.layout.fragment_message_detail);
  }
}
