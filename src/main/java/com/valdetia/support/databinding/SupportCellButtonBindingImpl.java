/*
 * Binds the button cell. A bit mask records which variables changed, and executeBindings copies
 * the title into the button text. On the pass after creation or invalidateAll, executeBindings
 * also installs a debounced click listener. Each setter stores its value, sets its bit under the
 * object's lock, notifies observers and requests a rebind, so several changes before the next pass
 * collapse into one. Clicks arrive in _internalCallbackOnClick through the listener built in the
 * constructor. That method reads the current cell at click time and runs its onClick function when
 * both are non-null.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valdetia.support.BR;
import com.valdetia.support.view.cell.ButtonCell;

import support.binding.BindingAdapters;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class SupportCellButtonBindingImpl extends SupportCellButtonBinding implements com.valdetia.baraneh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;

    /**
     * Built once with source id 1. It reads mView only when clicked, so it never needs replacing
     * when setView swaps the cell.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks the title, 0x2 the view and 0x4 a full refresh. The mask starts with all bits
     * set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public SupportCellButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root FrameLayout and index 1 is the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SupportCellButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.btnLogin.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 1);
        // Queues the first pass with the full-refresh bit, so the text and the click listener are
        // both applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone still matches both masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than title or view leaves variableSet false, telling the caller this layout
        // has no such variable.
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.view == variableId) {
            setView((ButtonCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public void setView(@Nullable ButtonCell View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickedView) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        ButtonCell view = mView;
        // view.getOnClick()
        Function0<Unit> ViewGetOnClick = null;



        // The cell is read at click time, so a click before setView, or after setView(null), does
        // nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            ViewGetOnClick = view.getOnClick();

            if ((ViewGetOnClick) != (null)) {
                ViewGetOnClick.invoke();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means a setter that runs during this pass
            // keeps its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = mTitle;

        // 0x5 covers the title bit and the full-refresh bit. After setTitle alone the flags are
        // 0x1, 0x1 & 0x5 = 0x1, so only the text is reset.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.btnLogin, title);
        }
        // The listener object never changes, so it is installed only on a full refresh (bit 0x4).
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.btnLogin, mCallback1, null);
        }
    }
}
