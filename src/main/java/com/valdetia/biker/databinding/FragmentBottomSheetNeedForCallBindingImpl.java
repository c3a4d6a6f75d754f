/*
 * Concrete binding for the need-for-call sheet. It maps the view tree into fifteen slots, wires
 * three click targets to the fragment or its view model, and trades visibility between a loading
 * indicator and the chevron based on the isLoading flag. The setters record changes as dirty bits
 * (0x1 vm, 0x2 isLoading, 0x4 view) and request a rebind, while invalidateAll sets 0x8.
 * executeBindings takes and clears the bits under the lock, attaches listeners only on 0x8, and
 * recomputes visibilities when 0x2 or 0x8 is set.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentBottomSheetNeedForCallBindingImpl extends FragmentBottomSheetNeedForCallBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.img_ticket, 7);
        sViewsWithIds.put(R.id.tv_ticket, 8);
        sViewsWithIds.put(R.id.tv_ticket_desc, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.img_support, 11);
        sViewsWithIds.put(R.id.tv_support, 12);
        sViewsWithIds.put(R.id.tv_support_desc, 13);
        sViewsWithIds.put(R.id.divider2, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final com.wang.avi.AVLoadingIndicatorView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    private long mDirtyFlags = -1L;

    public FragmentBottomSheetNeedForCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 6 to 14 come from the ids in sViewsWithIds; slots 0 to 5 hold the root group, two
        // unnamed views that receive click listeners, the chevron, the loading indicator and the
        // close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetNeedForCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.btnClose.setTag(null);
        this.groupPermission.setTag(null);
        this.imgChevron.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.wang.avi.AVLoadingIndicatorView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which executeBindings treats as a full pass:
                // it attaches every listener and, since mask 0xa includes 0x8, also recomputes the
                // visibilities.
                mDirtyFlags = 0x8L;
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
        // Id 15 sets the view model, 43 the loading flag and 13 the fragment; any other id returns
        // false.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.NeedForCallBottomSheetFragment.ViewModel) variable);
        }
        else if (43 == variableId) {
            // This is an unboxing cast, so a null variable throws NullPointerException here.
            setIsLoading((boolean) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.NeedForCallBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 is the one executeBindings checks through mask 0xa to refresh the chevron
            // and the indicator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.NeedForCallBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 causes no view work; the click handlers read mView directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.NeedForCallBottomSheetFragment.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 likewise changes nothing in executeBindings; the ticket click reads mVm when
            // it fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the field into a local before the null check, so the reference that is
        // tested is the same one that is called.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.NeedForCallBottomSheetFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.onCloseButtonClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.valdetia.biker.fragment.NeedForCallBottomSheetFragment.ViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // With no view model set, the ticket click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.getTicketsForOrder();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.biker.fragment.NeedForCallBottomSheetFragment View = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {




                    View.callSupport();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under one lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field isLoading
        boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;

        // Mask 0xa is 0x8|0x2, meaning a full invalidation or a loading change. Example: isLoading
        // true gives indicator VISIBLE and chevron INVISIBLE; false gives indicator GONE and
        // chevron VISIBLE. INVISIBLE keeps the chevron's space in the layout, while GONE removes
        // the indicator's space.
        if ((dirtyFlags & 0xaL) != 0) {



                if (isLoading) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
                if (isLoading) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }


            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isLoading ? View.INVISIBLE : View.VISIBLE
            isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached once per full invalidation; a later setView or setVm needs no
            // reattachment because the handlers look up the current reference.
            this.btnClose.setOnClickListener(mCallback6);
            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgChevron.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView3.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
    }
}
