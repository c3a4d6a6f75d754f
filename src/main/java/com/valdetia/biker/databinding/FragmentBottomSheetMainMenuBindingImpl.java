/*
 * Binds the main-menu bottom sheet layout to a MainMenuBottomSheetFragment supplied through
 * setView, and routes the close button's click back to that fragment. The constructor maps the
 * view tree into a five-slot array and hands the typed views to the superclass. It then creates
 * one click listener and calls invalidateAll, so the first executeBindings pass attaches that
 * listener. Dirty bits record what changed: 0x1 when the fragment is set and 0x2 for a full
 * invalidation, and executeBindings acts only on 0x2.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentBottomSheetMainMenuBindingImpl extends FragmentBottomSheetMainMenuBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarConstraint, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.menuList, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;

    /**
     * Starts with every bit set (-1), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to 0x2; the setters and executeBindings read and write it under the
     * same lock.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 2 to 4 are filled from the ids in sViewsWithIds; slots 0 and 1 are the root
        // LinearLayout and the close button, cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        this.closeButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setView is dropped; nothing is
                // lost because executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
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
        // Only id 13 is handled; any other id returns false so the caller can tell the variable is
        // not part of this layout.
        if (13 == variableId) {
            setView((com.valdetia.biker.fragment.MainMenuBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.MainMenuBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        // Bit 0x1 alone makes executeBindings do no view work; the click handler reads mView when
        // it fires, so a new fragment takes effect on the next click.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.valdetia.biker.fragment.MainMenuBottomSheetFragment View = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A click while no fragment is set does nothing.
        viewJavaLangObjectNull = (View) != (null);
        if (viewJavaLangObjectNull) {




            View.onCloseButtonClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            this.closeButton.setOnClickListener(closeClickListener);
        }
    }
}
