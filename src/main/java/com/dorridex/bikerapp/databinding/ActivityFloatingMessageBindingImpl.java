/*
 * Pushes a FloatingMessageActivityConfig into the message dialog's views and routes Yes and No
 * clicks to the FloatingMessageActivity. setConfig and setView each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the flags under the lock, and writes
 * config values to the views only when the config bit (0x2) or the full-invalidate bit (0x8) is
 * present. Click listeners are attached once, on the full invalidate, and read mView at click
 * time, so a later setView changes which activity is called without reattaching anything.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivity;
import com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityConfig;
import com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityVM;

import com.valdetia.biker.generated.callback.OnClickListener;

public class ActivityFloatingMessageBindingImpl extends ActivityFloatingMessageBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // With no included layouts and no id table, mapBindings finds every bound view through its
    // binding tag.
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final android.view.View.OnClickListener mCallback30;

  @Nullable
  private final android.view.View.OnClickListener mCallback31;

  /**
   * Pending-work bits: 0x2 means config changed, 0x4 view changed, 0x8 everything. The field
   * starts at -1 (all bits set) until the constructor's invalidateAll narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public ActivityFloatingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the view array: the root at index 0 and the six bound views at 1 to 6, in
    // the order the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityFloatingMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[5]
        , (com.valdetia.boxuikit.widget.button.SnappButton) bindings[6]
        , (android.view.View) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Clears the binding tags that mapBindings used to locate these views, now that they are held
    // in fields.
    this.btnClose.setTag(null);
    this.btnNo.setTag(null);
    this.btnYes.setTag(null);
    this.divider.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.tvMessage.setTag(null);
    setRootTag(root);
    // listeners
    mCallback30 = new OnClickListener(this, 1);
    // Source ids 1 and 2 are the cases _internalCallbackOnClick switches on: 1 for the No button
    // and 2 for the Yes button, as wired in executeBindings.
    mCallback31 = new OnClickListener(this, 2);
    // Schedules the first full pass, so listeners and config values are applied even if no
    // variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the initial 0x8, means executeBindings still has work to do.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An unknown
    // id returns false, so the caller learns this binding has no such variable; a value of the
    // wrong type fails the cast.
    if (134 == variableId) {
      setVm((com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityVM) variable);
    }
    else if (16 == variableId) {
      setConfig((com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityConfig) variable);
    }
    else if (132 == variableId) {
      setView((com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivity) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable FloatingMessageActivityVM Vm) {
    // Only stores the model: it sets no dirty bit, sends no notification and requests no rebind,
    // and executeBindings reads nothing from mVm.
    this.mVm = Vm;
  }
  @Override
  public void setConfig(@Nullable FloatingMessageActivityConfig Config) {
    this.mConfig = Config;
    synchronized(this) {
        // 0x2 on its own enters the config block in executeBindings (mask 0xa) but not the
        // listener block (mask 0x8).
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }
  @Override
  public void setView(@Nullable FloatingMessageActivity View) {
    this.mView = View;
    synchronized(this) {
        // 0x4 matches neither mask in executeBindings, so this rebind changes no view; clicks
        // still reach the new activity because the callbacks read mView when they fire.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(132);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and resetting under the lock means a setter running during the pass sets
    // bits for the next pass instead of having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String configTitle = null;
    java.lang.Boolean configNeedDivider = null;
    com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityConfig config = mConfig;
    boolean configIsNoBtnExists = false;
    com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityButton configNoBtn = null;
    java.lang.String configMessage = null;
    int configIcon = 0;
    int configDividerVisibility = 0;
    int configIsNoBtnExistsViewGONEViewVISIBLE = 0;
    com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivityButton configYesBtn = null;

    // 0xa is 0x8 | 0x2, so this block runs on a full invalidate or a config change. For example,
    // after only setConfig the flags are 0x2: the views update but the listeners are not set
    // again.
    if ((dirtyFlags & 0xaL) != 0) {



          // read config
          config = mConfig;


          // With a null config every read keeps its default: null title and message, icon 0, and
          // null buttons.
          if (config != null) {
            // read config.title
            configTitle = config.getTitle();
            // read config.message
            configMessage = config.getMessage();
            // read config.needDivider
            configNeedDivider = config.getNeedDivider();
            // read config.noBtn
            configNoBtn = config.getNoBtn();
            // read config.icon
            configIcon = config.getIcon();
            // read config.yesBtn
            configYesBtn = config.getYesBtn();
          }

      if((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null needDivider into false, so a missing flag hides the divider with
        // INVISIBLE, which keeps its space in the layout.
        if(androidx.databinding.ViewDataBinding.safeUnbox(configNeedDivider)) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }

          // read config.needDivider ? View.VISIBLE : View.INVISIBLE
          configDividerVisibility = (androidx.databinding.ViewDataBinding.safeUnbox(configNeedDivider)) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;

      // True when the config has no noBtn or is itself null; btnNo is then hidden with GONE, so it
      // takes no space.
      configIsNoBtnExists = configNoBtn == null;
      if((dirtyFlags & 0xaL) != 0) {
        if(configIsNoBtnExists) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
      }

          // read config.noBtn == null ? View.GONE : View.VISIBLE
          configIsNoBtnExistsViewGONEViewVISIBLE = (configIsNoBtnExists) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
    }
    // Applies every config value together. An icon of 0 is handed to setSrc unchanged, and a null
    // button is handed to setFloatingMessageActivityButton as is.
    if ((dirtyFlags & 0xaL) != 0) {

      com.dorridex.bikerapp.common.util.BindingAdapterUtils.setSrc(this.btnClose, configIcon);
      com.dorridex.bikerapp.presentation.message.AppButtonTints.setFloatingMessageActivityButton(this.btnNo, configNoBtn);
      this.btnNo.setVisibility(configIsNoBtnExistsViewGONEViewVISIBLE);
      com.dorridex.bikerapp.presentation.message.AppButtonTints.setFloatingMessageActivityButton(this.btnYes, configYesBtn);
      this.divider.setVisibility(configDividerVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, configTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, configMessage);
    }
    // Listeners are set only on the full invalidate, because the two callback objects never change
    // after construction.
    if ((dirtyFlags & 0x8L) != 0) {

      this.btnNo.setOnClickListener(mCallback30);
      this.btnYes.setOnClickListener(mCallback31);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // view
        com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A No click before setView, or after view is set to null, is ignored.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {






          view.onNoClick();
        }
        break;
      }
      case 2: {
        // view
        com.dorridex.bikerapp.presentation.floatingmessage.FloatingMessageActivity view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        viewJavaLangObjectNull = (view) != (null);
        // The same null check applies to the Yes button.
        if (viewJavaLangObjectNull) {






          view.onYesClick();
        }
        break;
      }
    }
  }
}
