/*
 * Drives the shift-area sheet from two nullable flags and the sheet object. The error flag shows
 * or hides the content layout, the loading flag shows or hides a frame, and two buttons forward
 * clicks to the sheet. Setters record a bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, turns each flag into VISIBLE or GONE, and writes only
 * the views whose bits are set. Click handlers read the sheet at click time, so setting the sheet
 * needs no view work.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetShiftAreaBindingImpl extends BottomSheetShiftAreaBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar id comes from a different R class than the other two; all three views are
        // reached only through their ids and receive no bindings.
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.bottomSticky, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView3;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback61;
    @Nullable
    private final View.OnClickListener mCallback60;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetShiftAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and seven views; the constructor's casts assume this order,
        // with bindings[1] the frame and bindings[3] the extended button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetShiftAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observable fields are tracked, so onFieldChange has nothing to react
        // to and returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnSubmit.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.shiftDistrictRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new OnClickListener(this, 2);
        // Source id 2 is the submit button and 1 the extended button; the click switch relies on
        // these values.
        mCallback60 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; both visibility masks include it, so one pass after
                // construction sets the listeners and both visibilities.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 134, 132, 54 and 65 select the view model, sheet, error flag and loading flag; any
        // other id returns false and leaves state alone.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaViewModel) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaBottomSheet) variable);
        }
        else if (54 == variableId) {
            setIsError((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks the sheet; no branch of executeBindings tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsError(@Nullable java.lang.Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 0x4 marks the error flag; together with 0x10 it forms the 0x14 mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // Bit 0x8 marks the loading flag; together with 0x10 it forms the 0x18 mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during this pass sets a fresh
            // bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isError = mIsError;
        int contentLayoutViewGONEContentLayoutViewVISIBLE = 0;
        java.lang.Boolean isLoading = mIsLoading;
        int mboundView1ViewGONEMboundView1ViewVISIBLE = 0;
        boolean isLoadingBoolean = false;
        boolean isErrorBoolean = false;

        // safeUnbox turns a null Boolean into false, so a null error flag hides the content
        // layout; for example setIsError(true) sets 0x4, 0x4 & 0x14 is non-zero, and the content
        // layout becomes VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                // read safeUnbox(isError)
                isErrorBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isError);
            if((dirtyFlags & 0x14L) != 0) {
                if(isErrorBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (safeUnbox(isError)) ? (View.VISIBLE) : (View.GONE)
                contentLayoutViewGONEContentLayoutViewVISIBLE = ((isErrorBoolean) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
        }
        // The loading flag works the same way: null or false gives GONE on the frame and true
        // gives VISIBLE; setIsLoading(false) alone sets 0x8, so only the frame's visibility is
        // written.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(isLoading)
                isLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x18L) != 0) {
                if(isLoadingBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (safeUnbox(isLoading)) ? (View.VISIBLE) : (View.GONE)
                mboundView1ViewGONEMboundView1ViewVISIBLE = ((isLoadingBoolean) ? ((int)(android.view.View.VISIBLE)) : ((int)(android.view.View.GONE)));
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback61);
            this.mboundView3.setOnClickListener(mCallback60);
        }
        // Each view is written only when its own mask matches, so a loading change leaves the
        // content layout untouched.
        if ((dirtyFlags & 0x14L) != 0) {

            this.contentLayout.setVisibility(contentLayoutViewGONEContentLayoutViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView1.setVisibility(mboundView1ViewGONEMboundView1ViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Extended floating button: asks the sheet to fetch its data again.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.retryForFetchingData()
                com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaBottomSheet view = mView;



                // mView is read once so the check and the call share one reference; with no sheet
                // set, the click is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.retryForFetchingData();
                }
                break;
            }
            // Submit button: hands the click to the sheet's submit.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.submit()
                com.dorridex.bikerapp.presentation.shift.shiftarea.ShiftAreaBottomSheet view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.submit();
                }
                break;
            }
        }
    }
}
