/*
 * Binds the splash layout to five variables and derives the visibility and text of its buttons,
 * loading view and version label from them. Each setter stores a value, raises one dirty bit and
 * requests a rebind. executeBindings snapshots the bits, recomputes only the values whose inputs
 * changed and applies them. Two click callbacks with source ids 1 and 2 route the
 * environment-config and retry buttons to the current fragment. Bits above 0x20 are scratch marks
 * that record which side of each condition a rebind took.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Only the anchor view and logo are found by id; slots 0 to 4 come from layout tags, which
        // the constructor clears.
        sViewsWithIds.put(R.id.view_anchor, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
    }
    // views
    @NonNull
    private final com.valdetia.boxuikit.widget.loading.LoadingView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.view.View) bindings[5]
        );
        this.btnEnvConfig.setTag(null);
        this.btnRetry.setTag(null);
        this.constraint.setTag(null);
        this.mboundView4 = (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are what _internalCallbackOnClick switches on to choose the fragment
        // method.
        mCallback71 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the invalidate-all bit, and every mask in executeBindings (0x22, 0x24, 0x28,
            // 0x2b) includes it, so all values are recomputed.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (50 == variableId) {
            setIsDebug((boolean) variable);
        } else if (68 == variableId) {
            setIsMonitor((boolean) variable);
        } else if (131 == variableId) {
            setVersionName((java.lang.String) variable);
        } else if (34 == variableId) {
            setHasError((boolean) variable);
        } else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.splash.SplashFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setIsMonitor(boolean IsMonitor) {
        this.mIsMonitor = IsMonitor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setVersionName(@Nullable java.lang.String VersionName) {
        this.mVersionName = VersionName;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public void setHasError(boolean HasError) {
        this.mHasError = HasError;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.splash.SplashFragment View) {
        // Bit 0x10 appears in no mask tested by executeBindings, so changing the fragment requests
        // a rebind that updates no view. Clicks still reach the new fragment because
        // _internalCallbackOnClick reads mView at click time.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDebug = mIsDebug;
        boolean isMonitor = mIsMonitor;
        java.lang.String versionName = mVersionName;
        boolean hasError = mHasError;
        java.lang.String btnEnvConfigAndroidStringBuildConfigTitleBtnEnvConfigAndroidStringBtnTitleEnvConfig = null;
        int viewVISIBLEViewGONE = 0;
        boolean hasErrorAndIsDebugOrIsMonitor = false;
        int viewVISIBLEViewINVISIBL = 0;
        int viewVISIBLEViewGONE2 = 0;

        // 0x22 covers isMonitor and invalidate-all. The button text comes from the button's own
        // resources: build_config_title when monitoring, otherwise btn_title_env_config.
        if ((dirtyFlags & 0x22L) != 0) {


            if (isMonitor) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }


            // read isMonitor ? @string/build_config_title : @string/btn_title_env_config
            btnEnvConfigAndroidStringBuildConfigTitleBtnEnvConfigAndroidStringBtnTitleEnvConfig = this.btnEnvConfig.getResources().getString((isMonitor) ? (R.string.build_config_title) : (R.string.btn_title_env_config));
        }
        // 0x2b covers isDebug, isMonitor, hasError and invalidate-all, the three inputs of the
        // environment-config button's visibility.
        if ((dirtyFlags & 0x2bL) != 0) {


            if (hasError) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }
            // With hasError true, the retry button is VISIBLE and the loading view GONE. With
            // hasError false, the retry button is INVISIBLE, keeping its layout space, and the
            // loading view is VISIBLE.
            if ((dirtyFlags & 0x28L) != 0) {
                if (hasError) {
                    dirtyFlags |= 0x2000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x1000L | 0x10000L;
                }


                // read hasError ? View.GONE : View.VISIBLE
                viewVISIBLEViewGONE = ((hasError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasError ? View.VISIBLE : View.INVISIBLE
                viewVISIBLEViewINVISIBL = ((hasError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            // read hasError ? isDebug : false
            isDebug = ((hasError) ? (isDebug) : (false));
            if (isDebug) {
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }
        }
        // Bit 0x40 marks that the effective debug value is false, so the isMonitor side of the
        // later OR decides the result; the monitor branch mark is set again for that case.
        if ((dirtyFlags & 0x40L) != 0 && (dirtyFlags & 0x22L) != 0) {
            if (isMonitor) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        // From here isDebug holds hasError && isDebug, not the raw variable. Example: hasError
        // true, isDebug true and isMonitor false give true, so the button is VISIBLE. hasError
        // false with the same others gives false, so it is GONE. isMonitor true shows it whatever
        // the other two are.
        if ((dirtyFlags & 0x2bL) != 0) {


            // read (hasError ? isDebug : false) || isMonitor
            hasErrorAndIsDebugOrIsMonitor = isDebug || isMonitor;
            if (hasErrorAndIsDebugOrIsMonitor) {
                dirtyFlags |= 0x800L;
            } else {
                dirtyFlags |= 0x400L;
            }


            // read (hasError ? isDebug : false) || isMonitor ? View.VISIBLE : View.GONE
            viewVISIBLEViewGONE2 = ((hasErrorAndIsDebugOrIsMonitor) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Click listeners are set only on a full rebind, since no setter raises 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnEnvConfig.setOnClickListener(mCallback70);
            this.btnRetry.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnvConfig, btnEnvConfigAndroidStringBuildConfigTitleBtnEnvConfigAndroidStringBtnTitleEnvConfig);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            this.btnEnvConfig.setVisibility(viewVISIBLEViewGONE2);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Both follow hasError alone, in opposite directions, so only one of the retry button
            // and the loading view is visible at a time.
            this.btnRetry.setVisibility(viewVISIBLEViewINVISIBL);
            this.mboundView4.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // 0x24 covers versionName and invalidate-all, so the label is rewritten only when the
            // name is set or everything is rebound.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, versionName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.dorridex.bikerapp.presentation.splash.SplashFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;


        // Each case uses the fragment copied into the local above, and a click with no fragment
        // bound does nothing. A source id other than 1 or 2 matches no case and has no effect.
        switch (sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onEnvConfigButtonClick();
                }
                break;
            }
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onRetryButtonClick();
                }
                break;
            }
        }
    }
}
