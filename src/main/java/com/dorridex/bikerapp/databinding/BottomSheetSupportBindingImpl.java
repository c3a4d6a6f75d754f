/*
 * Binds the support bottom sheet's layout. It looks up fifteen views, wires three click listeners
 * to the sheet passed in through setView, and switches a chevron and a loading indicator from the
 * isLoading flag. Setters record a change by OR-ing a bit into mDirtyFlags and then request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and touches
 * only the views whose bits are set. Click callbacks read mView when the click happens, so a click
 * before setView, or after it is set to null, does nothing.
 */
package com.dorridex.bikerapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetSupportBindingImpl extends BottomSheetSupportBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 6–14 of the bindings array. Slots 0–5 are filled from the
        // layout's binding tags instead, which is why the constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.biker.R.id.title, 6);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.img_ticket, 7);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.tv_ticket, 8);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.tv_ticket_desc, 9);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.divider1, 10);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.img_support, 11);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.tv_support, 12);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.tv_support_desc, 13);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.divider2, 14);
    }
    // views
    @NonNull
    private final android.view.View ticketsRow;
    @NonNull
    private final android.view.View supportRow;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallbackDismiss;
    @Nullable
    private final android.view.View.OnClickListener mCallbackTickets;
    @Nullable
    private final android.view.View.OnClickListener mCallbackSupport;

    // OnClickListener for `ticketsRow,supportRow,btnClose`
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor: 1 for the
        // tickets row, 2 for the support row and 3 for the close button. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // Copied into a local once, so the null check and the call below use the same
                // reference.
                com.dorridex.bikerapp.presentation.orderflow.support.SupportBottomSheet mView = this.mView;
                // view != null
                boolean mViewJavaLangObjectNull = false;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {




                    mView.getTicketsForOrder();
                }
                break;
            }
            case 2: {
                com.dorridex.bikerapp.presentation.orderflow.support.SupportBottomSheet mView = this.mView;
                // view != null
                boolean mViewJavaLangObjectNull = false;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {




                    mView.callSupport();
                }
                break;
            }
            case 3: {
                // Held as BikerBaseBottomSheet, so the support sheet must extend it for this
                // assignment to compile. dismissAllowingStateLoss dismisses the sheet even after
                // the host's state has been saved.
                com.dorridex.bikerapp.presentation.BikerBaseBottomSheet mView = this.mView;
                // view != null
                boolean mViewJavaLangObjectNull = false;



                mViewJavaLangObjectNull = (mView) != (null);
                if (mViewJavaLangObjectNull) {




                    mView.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    public BottomSheetSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Fifteen slots. Slot 0 is the ConstraintLayout held as groupPermission, 1 and 4 are the
        // tickets and support rows, and 2, 3 and 5 are the chevron, the loading view and the close
        // button. Slots 6–14 are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BottomSheetSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The local field count is 0 because this layout watches no observable field.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.btnClose.setTag(null);
        this.groupPermission.setTag(null);
        this.imgChevron.setTag(null);
        this.indicatorLoading.setTag(null);
        this.ticketsRow = (android.view.View) bindings[1];
        this.ticketsRow.setTag(null);
        this.supportRow = (android.view.View) bindings[4];
        this.supportRow.setTag(null);
        // Stores this binding on the root view, so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallbackDismiss = new OnClickListener(this, 3);
        mCallbackTickets = new OnClickListener(this, 1);
        mCallbackSupport = new OnClickListener(this, 2);
        // Replaces the all-ones value from the field initializer with only the full-pass bit. The
        // first executeBindings therefore attaches the listeners and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because every mask in executeBindings
                // includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The read uses the same lock
            // as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false. For a known id, an object of the wrong type throws
        // ClassCastException, and null for id 65 throws NullPointerException when unboxed.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.orderflow.support.SupportViewModel) variable);
        }
        else if (65 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.orderflow.support.SupportBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.orderflow.support.SupportViewModel Vm) {
        // Only stores the model. executeBindings never reads mVm, so no bit is set and no rebind
        // is requested.
        this.mVm = Vm;
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x2 makes the next pass recompute both visibilities.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners registered for this property id. requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.orderflow.support.SupportBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is in no mask of executeBindings. The new sheet takes effect at the next
            // click, which reads mView directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together. A setter that runs during the pass sets fresh bits
        // and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoading = mIsLoading;
        int isLoadingViewVISIBLEGONE = 0;
        int isLoadingViewINVISIBLEViewVISIBLE = 0;

        // 0xa is 0x8 | 0x2: recompute on the first pass or when isLoading changed. Example:
        // isLoading true gives the chevron INVISIBLE, which keeps its space, and the loader
        // VISIBLE; false gives the chevron VISIBLE and the loader GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isLoading ? VISIBLE : GONE
            isLoadingViewVISIBLEGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read isLoading ? INVISIBLE : VISIBLE
            isLoadingViewINVISIBLEViewVISIBLE = ((isLoading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Listeners are attached on the full pass only. They keep working after setView because
        // each one reads mView when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnClose.setOnClickListener(mCallbackDismiss);
            this.ticketsRow.setOnClickListener(mCallbackTickets);
            this.supportRow.setOnClickListener(mCallbackSupport);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.imgChevron.setVisibility(isLoadingViewINVISIBLEViewVISIBLE);
            this.indicatorLoading.setVisibility(isLoadingViewVISIBLEGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): view
        flag 3 (0x8L): null
    flag mapping end*/
}
