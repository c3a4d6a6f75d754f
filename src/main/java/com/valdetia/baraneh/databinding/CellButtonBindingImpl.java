/*
 * Keeps one button in step with its loading, title and view variables. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings then pushes the title, maps
 * loading to a progress or normal button state, and attaches the click listener on a full rebind.
 * A tap goes through _internalCallbackOnClick to the view's onClick function. Nothing is observed,
 * so only the setters trigger work.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.baraneh.BindingVariables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.valdetia.baraneh.generated.callback.OnClickListener;

public class CellButtonBindingImpl extends CellButtonBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The bits are 0x1 for loading, 0x2 for title, 0x4 for view and 0x8 for a full rebind. The
     * field starts as all ones, and the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public CellButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 2 views: the root frame in slot 0 and the button in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CellButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0, (com.valdetia.support.view.snappuikit.SnappButton) bindings[1]
        );
        this.btnLogin.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 matches all three masks in executeBindings, so the first pass sets the title,
            // the state and the listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingVariables.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        } else if (BindingVariables.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BindingVariables.view == variableId) {
            setView((com.valdetia.support.view.cell.ButtonCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(@Nullable java.lang.Boolean Loading) {
        this.mLoading = Loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.ButtonCell View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x4 matches no mask in executeBindings, because the click handler reads mView
            // when tapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Boolean loading = null;
        boolean loadingBoolean = false;
        java.lang.String title = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.baraneh.enums.ButtonState viewModelLoadingBooleanBooleanViewButtonStateLoadingViewButtonStateNORMAL = null;
        loading = mLoading;
        title = mTitle;

        // 0x9 means a loading change or a full rebind. For example, setLoading(true) sets 0x1, so
        // the state becomes PROGRESS, while 0x1 & 0xa is 0 and the title is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {



            // A null loading unboxes to false, which gives NORMAL.
            loadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x9L) != 0) {
                if (loadingBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            viewModelLoadingBooleanBooleanViewButtonStateLoadingViewButtonStateNORMAL = ((loadingBoolean) ? (com.valdetia.baraneh.enums.ButtonState.PROGRESS) : (com.valdetia.baraneh.enums.ButtonState.NORMAL));
        }
        // 0xa means a title change or a full rebind.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, title);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setLoading(this.btnLogin, viewModelLoadingBooleanBooleanViewButtonStateLoadingViewButtonStateNORMAL);
        }
        // The listener is attached only on a full rebind, because it reads mView itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnLogin.setOnClickListener(mCallback11);
        }
    }
    // Listener Stub Implementations


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // Nothing happens unless both the view and its onClick function are non-null.
        com.valdetia.support.view.cell.ButtonCell view = mView;

        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            Function0<Unit> viewOnClick = view.getOnClick();

            if (viewOnClick != null) {
                viewOnClick.invoke();
            }
        }
    }
}
