/*
 * Concrete binding for fragment_support. It maps the inflated views into slots of a bindings
 * array, hands them to the base constructor, and wires three click listeners. Each listener
 * carries a source ID of 1, 2 or 3 and routes back through _internalCallbackOnClick, which calls a
 * method on whichever SupportFragment is set at click time. mDirtyFlags, guarded by
 * synchronized(this), records what changed. invalidateAll and setView set bits and request a
 * rebind, and executeBindings takes and clears the bits; only the bit from invalidateAll leads to
 * work, which is attaching the listeners.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to array slots 4 to 10. Slots 0 to 3 are filled by mapBindings from views
        // tagged in the layout, which is why those four views get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 4);
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.nested_scroll, 6);
        sViewsWithIds.put(R.id.tv_ticket, 7);
        sViewsWithIds.put(R.id.img_ticket_chevron, 8);
        sViewsWithIds.put(R.id.tv_faq, 9);
        sViewsWithIds.put(R.id.img_faq_chevron, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot per bound view, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local observable fields are tracked, which matches onFieldChange always returning
        // false. Slot 1 is groupTicket, slot 2 is faqGroup and slot 3 is btnSubmit.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find these views, so they no longer carry a
        // binding tag.
        this.btnSubmit.setTag(null);
        this.faqGroup.setTag(null);
        this.groupTicket.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback54 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        mCallback55 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback53 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Queues the first executeBindings pass, which attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the flag that drives listener setup, and the
                // view bit is not needed because executeBindings does nothing with it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because the field starts
            // with all bits set and invalidateAll then sets 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other ID, so the caller can tell the variable does not belong to
        // this layout. The boolean cast for ID 49 unboxes, so a null value there throws
        // NullPointerException.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.support.SupportFragment) variable);
        }
        else if (49 == variableId) {
            setIsCrmEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.support.SupportFragment View) {
        // The field is written before the dirty bit and the notification, so observers and the
        // next pass see the new fragment.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsCrmEnabled(boolean IsCrmEnabled) {
        // Stores the value only; no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mIsCrmEnabled = IsCrmEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        // view != null
        viewJavaLangObjectNull = (mView) != (null);
        // Example: a tap on faqGroup arrives with sourceId 2 and calls onFAQClick on the current
        // fragment.
        switch(sourceId) {
            case 1: {
                // this.view.onTicketingClick()
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.support.SupportFragment view = mView;


                if (viewJavaLangObjectNull) {



                    view.onTicketingClick();
                }
                break;
            }
            case 2: {
                // this.view.onFAQClick()
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.support.SupportFragment view = mView;


                if (viewJavaLangObjectNull) {



                    view.onFAQClick();
                }
                break;
            }
            case 3: {
                // this.view.callSupport()
                // localize variables for thread safety
                com.dorridex.bikerapp.presentation.support.SupportFragment view = mView;


                if (viewJavaLangObjectNull) {



                    view.callSupport();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter running meanwhile sets its
            // bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches listeners. A later setView leaves them in place
        // because they read mView when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback55);
            this.faqGroup.setOnClickListener(mCallback54);
            this.groupTicket.setOnClickListener(mCallback53);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): isCrmEnabled
        flag 2 (0x4L): null
    flag mapping end*/
}
