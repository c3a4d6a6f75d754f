/*
 * Concrete binding for the floating message screen. Setting the config or the screen marks dirty
 * bits and schedules a rebind, and executeBindings then copies title, message, icon, buttons and
 * visibilities from the config into the views. Click listeners on the yes and no buttons are
 * attached once and forward to the bound screen's onYesClicked and onNoClicked at click time. All
 * reads and writes of the dirty bits happen under the object lock.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;
import com.valdetia.bikerapp.presentation.floatingmessage.FloatingMessageActivity;
import com.valdetia.bikerapp.presentation.floatingmessage.FloatingMessageActivityButton;
import com.valdetia.bikerapp.presentation.floatingmessage.FloatingMessageActivityConfig;
import com.valdetia.bikerapp.presentation.floatingmessage.FloatingMessageViewModel;
import com.valdetia.bikerapp.presentation.message.ButtonBindingAdapter;
import com.valdetia.boxuikit.widget.button.SnappButton;

public class ActivityFloatingMessageBindingImpl extends ActivityFloatingMessageBinding implements ClickCallback.Listener {

    /**
     * Both are null: the layout includes no other layouts, and no views are mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x2 is config, 0x4 is view and 0x8 is a full rebind; starting at all ones marks
     * everything stale until the constructor resets it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Callbacks wired to btnNo and btnYes; their source ids 1 and 2 select the branch in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback25;
    @Nullable
    private final View.OnClickListener mCallback26;

    public ActivityFloatingMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the root ConstraintLayout at 0 and the six named
        // views at 1 to 6, which the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFloatingMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (SnappButton) bindings[5]
            , (SnappButton) bindings[6]
            , (View) bindings[4]
            , (MaterialTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Removes the binding tags the layout set on each view, now that the views are mapped.
        this.btnClose.setTag(null);
        this.btnNo.setTag(null);
        this.btnYes.setTag(null);
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvMessage.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback25 = new ClickCallback(this, 1);
        mCallback26 = new ClickCallback(this, 2);
        // Sets only the 0x8 bit, which executeBindings treats as covering both the config block
        // (mask 0xa) and the listener block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the one set by invalidateAll, counts as a pending rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // binding variable ids: 107 = vm, 12 = config, 105 = view
        if (107 == variableId) {
            setVm((FloatingMessageViewModel) variable);
        }
        else if (12 == variableId) {
            setConfig((FloatingMessageActivityConfig) variable);
        }
        else if (105 == variableId) {
            setView((FloatingMessageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; no dirty bit or rebind follows.
     */
    public void setVm(@Nullable FloatingMessageViewModel Vm) {
        this.mVm = Vm;
    }
    public void setConfig(@Nullable FloatingMessageActivityConfig Config) {
        this.mConfig = Config;
        synchronized(this) {
            // Marks only the config bit, so the next pass refreshes the config views but not the
            // listeners. Example: flags 0x2 pass the 0xa test and fail the 0x8 test.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public void setView(@Nullable FloatingMessageActivity View) {
        this.mView = View;
        synchronized(this) {
            // No bind block tests 0x4; the screen is read when a click happens, so setting it only
            // schedules a rebind pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter that runs during this pass marks bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String configMessage = null;
        java.lang.String configTitle = null;
        FloatingMessageActivityButton configNoButton = null;
        FloatingMessageActivityConfig config = mConfig;
        int dividerViewVISIBLEViewINVISIBLE = 0;
        boolean needDivider = false;
        int viewsConfigIconBtnCloseAndroidIntegerValue = 0;
        FloatingMessageActivityButton configYesButton = null;
        int btnNoViewBtnNoViewGONEViewVISIBLE = 0;
        boolean configNoButtonNoButtonNull = false;
        java.lang.Boolean configNeedDivider = null;

        // 0xa is config (0x2) or full rebind (0x8). With a null config every value keeps its
        // default: null texts, icon 0, divider INVISIBLE and btnNo GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            if (config != null) {
                // read config.title
                configTitle = config.getTitle();
                // read config.getMessage()
                configMessage = config.getMessage();
                // read config.needDivider
                configNeedDivider = config.getNeedDivider();
                // read config.noButton
                configNoButton = config.getNoButton();
                // read config.icon
                viewsConfigIconBtnCloseAndroidIntegerValue = config.getIcon();
                // read config.yesButton
                configYesButton = config.getYesButton();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(config.needDivider)
            needDivider = ViewDataBinding.safeUnbox(configNeedDivider);
            // read config.noButton == null
            configNoButtonNoButtonNull = (configNoButton) == (null);
            if((dirtyFlags & 0xaL) != 0) {
                if(needDivider) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(configNoButtonNoButtonNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read config.needDivider ? View.VISIBLE : View.INVISIBLE
                dividerViewVISIBLEViewINVISIBLE = ((needDivider) ? (View.VISIBLE) : (View.INVISIBLE));
                // read config.noButton == null ? View.GONE : View.VISIBLE
                btnNoViewBtnNoViewGONEViewVISIBLE = ((configNoButtonNoButtonNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingUtils.setIcon(this.btnClose, viewsConfigIconBtnCloseAndroidIntegerValue);
            // A missing noButton hides btnNo with GONE, which removes its space. The divider
            // instead uses INVISIBLE, which keeps its space when needDivider is false or null.
            this.btnNo.setVisibility(btnNoViewBtnNoViewGONEViewVISIBLE);
            ButtonBindingAdapter.bindButton(this.btnNo, configNoButton);
            ButtonBindingAdapter.bindButton(this.btnYes, configYesButton);
            this.divider.setVisibility(dividerViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, configTitle);
            TextViewBindingAdapter.setText(this.tvMessage, configMessage);
        }
        // Runs only on the initial or a full rebind, since the callbacks never change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnNo.setOnClickListener(mCallback25);
            this.btnYes.setOnClickListener(mCallback26);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source 1 is btnNo and 2 is btnYes. mView is read at click time, so a click before
        // setView, or after it is set to null, does nothing.
        if (sourceId == 1) {
            // localize variables for thread safety
            FloatingMessageActivity vmView = mView;
            boolean vmViewJavaLangObjectNull = false;

            vmViewJavaLangObjectNull = (vmView) != (null);
            if (vmViewJavaLangObjectNull) {
                vmView.onNoClicked();
            }
        }
        else if (sourceId == 2) {
            // localize variables for thread safety
            FloatingMessageActivity vmView = mView;
            boolean vmViewJavaLangObjectNull = false;

            vmViewJavaLangObjectNull = (vmView) != (null);
            if (vmViewJavaLangObjectNull) {
                vmView.onYesClicked();
            }
        }
    }
}
