/*
 * Binds the splash layout to a version string, debug and error flags, and the splash fragment.
 * Setters store their value, set dirty bits (0x1 version, 0x2 debug, 0x4 error, 0x8 fragment) and
 * request a rebind. executeBindings then sets the visibility of the retry button, the
 * environment-config button and the loading view, and the version text. Two ClickCallback
 * instances route clicks by id: 1 from the env-config button calls navigateToOnboarding and 2 from
 * retry calls navigateNext. Each click is ignored while no fragment is set.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class FragmentSplashBindingImpl extends FragmentSplashBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only view_anchor and img_logo need fixed slots, 5 and 6. The array size 7 below covers
        // indexes 0 to 6.
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.view_anchor, 5);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.img_logo, 6);
    }
    // views
    @NonNull
    private final com.valdetia.boxuikit.widget.loading.LoadingView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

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
        // The loading view in slot 4 has no public field. It is kept here because its visibility
        // is bound.
        this.mboundView4 = (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtVersion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 2);
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The setup bit 0x10 appears in every mask used in executeBindings (0x16, 0x14,
                // 0x11 and 0x10), so a full invalidation recomputes every bound view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 104, 41, 27 and 105 map to version, debug flag, error flag and fragment. Any other
        // id returns false with no change.
        if (104 == variableId) {
            setVersionName((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setIsDebug((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setHasError((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.splash.SplashFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersionName(@Nullable java.lang.String VersionName) {
        this.mVersionName = VersionName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setHasError(boolean HasError) {
        this.mHasError = HasError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setView(@Nullable com.valdetia.bikerapp.presentation.splash.SplashFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unrecognised sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // view
                com.valdetia.bikerapp.presentation.splash.SplashFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from the env-config button, whose listener is callback 1.
                    view.navigateToOnboarding();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.bikerapp.presentation.splash.SplashFragment view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    // Reached from the retry button, whose listener is callback 2.
                    view.navigateNext();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared together, so a setter called during the pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field versionName
        java.lang.String versionName = mVersionName;
        // field isDebug
        boolean isDebug = mIsDebug;
        // field hasError
        boolean hasError = mHasError;
        // field hasError ? View.GONE : View.VISIBLE
        int boundViewAndroidViewViewGONEViewVISIBLE = 0;
        // field isDebug ? View.VISIBLE : View.GONE
        int boundViewAndroidViewViewVISIBLEViewGONEBtn = 0;
        // field hasError ? View.VISIBLE : View.INVISIBLE
        int hasErrorViewGONEViewVISIBLE = 0;

        // The loading view is hidden (GONE) while hasError is true and shown otherwise.
        if ((dirtyFlags & 0x16L) != 0) {

            if ((dirtyFlags & 0x16L) != 0) {
                if(hasError) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(hasError) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }


                // read hasError ? View.GONE : View.VISIBLE
                boundViewAndroidViewViewGONEViewVISIBLE = ((hasError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // the env config button is shown only in debug builds with an error
            if(!hasError) {
                    // Only the local copy is cleared; mIsDebug keeps its value. With isDebug true
                    // and hasError false the button is GONE. A later setHasError(true) makes it
                    // VISIBLE without calling setIsDebug again.
                    isDebug = false;
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if(isDebug) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read isDebug ? View.VISIBLE : View.GONE
                boundViewAndroidViewViewVISIBLEViewGONEBtn = ((isDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read hasError ? View.VISIBLE : View.INVISIBLE
                hasErrorViewGONEViewVISIBLE = ((hasError) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Listeners are attached only on the setup bit. setView (bit 0x8) matches none of these
        // masks, because the callbacks read mView when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnEnvConfig.setOnClickListener(mCallback1);
            this.btnRetry.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.btnEnvConfig.setVisibility(boundViewAndroidViewViewVISIBLEViewGONEBtn);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Retry uses INVISIBLE rather than GONE when there is no error, so it keeps its place
            // in the layout.
            this.btnRetry.setVisibility(hasErrorViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(boundViewAndroidViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The mask 0x11 matches the version bit or the setup bit. A null versionName is passed
            // on to the adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, versionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionName
        flag 1 (0x2L): isDebug
        flag 2 (0x4L): hasError
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
