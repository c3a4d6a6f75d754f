/*
 * Describes the view_terminal_in_order_flow layout. It exposes the avatar and location icons, a
 * timeline view, confirmation title and message texts, the confirmation container and a note text.
 * It carries three variables: a loading flag, a Terminal and a view model. The constructor only
 * stores the views handed to it by a subclass, and each variable has a getter here with its setter
 * left abstract. Static factories inflate the layout or bind an existing view, using the default
 * binding component unless one is passed to the deprecated forms.
 */
package com.valdetia.biker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.model.response.Terminal;
import com.valdetia.biker.view.adapterCell.TerminalViewInOrderFlow;
import com.valdetia.biker.view.customWidget.CustomTextView;

import pl.hypeapp.materialtimelineview.MaterialTimelineView;

public abstract class ViewTerminalInOrderFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final MaterialTimelineView materialTimelineView;

  @NonNull
  public final CustomTextView tvConfirmMessage;

  @NonNull
  public final CustomTextView tvConfirmTitle;

  @NonNull
  public final RelativeLayout vConfirm;

  @NonNull
  public final CustomTextView vTerminalNoteContainer;

  /**
   * Primitive flag, so it reads false until setLoading is called.
   */
  @Bindable
  protected boolean mLoading;

  /**
   * Terminal record last handed to setTerminal; may be null.
   */
  @Bindable
  protected Terminal mTerminal;

  /**
   * Model last handed to setVm; may be null.
   */
  @Bindable
  protected TerminalViewInOrderFlow.ViewModel mVm;

  protected ViewTerminalInOrderFlowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAvatar, ImageView ivLocation,
      MaterialTimelineView materialTimelineView, CustomTextView tvConfirmMessage,
      CustomTextView tvConfirmTitle, RelativeLayout vConfirm, CustomTextView vTerminalNoteContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivLocation = ivLocation;
    this.materialTimelineView = materialTimelineView;
    this.tvConfirmMessage = tvConfirmMessage;
    this.tvConfirmTitle = tvConfirmTitle;
    this.vConfirm = vConfirm;
    this.vTerminalNoteContainer = vTerminalNoteContainer;
  }

  /**
   * Abstract, so the subclass decides whether setting the flag marks it dirty and triggers a
   * rebind; the same holds for setTerminal and setVm.
   */
  public abstract void setLoading(boolean loading);

  public boolean getLoading() {
    return mLoading;
  }

  public abstract void setTerminal(@Nullable Terminal terminal);

  @Nullable
  public Terminal getTerminal() {
    return mTerminal;
  }

  public abstract void setVm(@Nullable TerminalViewInOrderFlow.ViewModel vm);

  @Nullable
  public TerminalViewInOrderFlow.ViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ViewTerminalInOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which leaves the deprecated overload as the one place
    // that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewTerminalInOrderFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewTerminalInOrderFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTerminalInOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_terminal_in_order_flow and returns its binding; root and attachToRoot act as
    // they do for LayoutInflater.
    return ViewDataBinding.<ViewTerminalInOrderFlowBinding>inflateInternal(inflater, R.layout.view_terminal_in_order_flow, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewTerminalInOrderFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller must place the returned root view itself.
    return ViewDataBinding.<ViewTerminalInOrderFlowBinding>inflateInternal(inflater, R.layout.view_terminal_in_order_flow, null, false, component);
  }

  @Deprecated
  public static ViewTerminalInOrderFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (ViewTerminalInOrderFlowBinding)bind(component, view, R.layout.view_terminal_in_order_flow);
  }
}
