/*
 * Concrete binding for fragment_success that tracks three dirty bits (title, view and an
 * initial-bind bit) and applies them in executeBindings. Setting the title or the SuccessFragment
 * marks its bit, notifies observers and requests a rebind. The first pass after construction
 * installs a debounced click listener on the login button, whose callback calls clickOnButton on
 * the current SuccessFragment if one is set. Each pass with the title or initial bit set pushes
 * the title into the toolbar.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.support.BR;
import com.valdetia.support.ViewIds;
import com.valdetia.support.fragments.success.SuccessFragment;

import com.valdetia.baraneh.generated.callback.OnClickListener;
import support.binding.BindingAdapters;

public class FragmentSuccessBindingImpl extends FragmentSuccessBinding implements OnClickListener.Listener {


    @Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes = null;

@Nullable
private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
// Puts the app bar in slot 3 of the bindings array; mapBindings fills the other slots from the
// layout's bound views.
sViewsWithIds.put(ViewIds.appBar, 3);
    }

@NonNull
private final ConstraintLayout mboundView0;
@Nullable
private final View.OnClickListener mCallback1;

/**
 * mView is read when the click happens, so a fragment set after the listener was installed still
 * gets the click, and a null view makes the click do nothing.
 */
@Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewJavaLangObjectNull = false;
    SuccessFragment view = mView;


    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {




        view.clickOnButton();
    }
}
/**
 * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
 * sets it to 4.
 */
private long mDirtyFlags = -1L;

    public FragmentSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root ConstraintLayout at 0, the toolbar at 1, the login button at 2 and
        // the app bar at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.btnLogin.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only callback.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 sets only the initial-bind bit; executeBindings tests 0x5, so this bit also
                // forces the title update.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unapplied bit, including the initial one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.view == variableId) {
            setView((SuccessFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        // requestRebind queues a pass of executeBindings instead of running it immediately, so
        // several setters in a row share one pass.
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable SuccessFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the click callback reads mView directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever invalidates this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so a setter running during the
            // pass marks fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on the initial pass; the listener is installed once and then stays in
            // place.
            BindingAdapters.setDebouncedClickListener(this.btnLogin, mCallback1, null);
        }
        // 0x5 covers title (0x1) and initial (0x4). For example, flags 0x2 from setView alone skip
        // the toolbar update.
        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(title);
        }
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): null
    flag mapping end*/
}
