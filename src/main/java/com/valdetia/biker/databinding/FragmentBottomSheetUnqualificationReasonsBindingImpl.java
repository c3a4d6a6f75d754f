/*
 * Binds the unqualification reasons bottom sheet. The constructor resolves five views and
 * invalidates everything, and the only binding work is attaching one fixed click listener to the
 * close button. That listener calls back into this binding, which forwards the click to the
 * ViewModel set at that moment. setVm sets its dirty bit and requests a rebind, but the binding
 * pass only acts on a full invalidation.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentBottomSheetUnqualificationReasonsBindingImpl extends FragmentBottomSheetUnqualificationReasonsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The icon, title and list are found by these ids into slots 2, 3 and 4; slot 0 is the
        // root and slot 1 is the close button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.list_reason, 4);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Built once in the constructor with source id 1 and reused on every pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCloseClickListener;
    /**
     * Bit 0x1 means the ViewModel changed and 0x2 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetUnqualificationReasonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetUnqualificationReasonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            ,(com.google.android.material.button.MaterialButton) bindings[1]
            ,(androidx.appcompat.widget.AppCompatImageView) bindings[2]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[4]
            ,(com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only the root and the close button have their tags cleared; the views found by id are
        // left as they are.
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCloseClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Right after construction the flags are 0x2, so the first pass attaches the close
                // listener. A later setVm sets only 0x1, and 0x1 & 0x2 = 0, so the listener is not
                // set again.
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
        // Any id other than 15 is rejected with false.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.UnqualificationReasonsBottomSheetFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.UnqualificationReasonsBottomSheetFragment.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the setters' lock, so a setVm that runs after the
            // copy starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(mCloseClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackView) {
            // localize variables for thread safety
            // vm != null
            boolean vmNotNull = false;
            // vm
            com.valdetia.biker.fragment.UnqualificationReasonsBottomSheetFragment.ViewModel vm = mVm;



            // mVm was read once into a local, so the null check and the call use the same object.
            // With no ViewModel, the close click does nothing. sourceId is not checked because 1
            // is the only source.
            vmNotNull = (vm) != (null);
            if (vmNotNull) {



                vm.onCloseButtonClick();
            }
    }
}
