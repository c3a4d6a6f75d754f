/*
 * Implements the shift screen binding. It locates views through an id table, records which inputs
 * changed in a bit mask, and on each rebind applies only the visibility and listener updates those
 * bits require. Setters other than setIsReservable store their value, set a bit and schedule a
 * rebind. executeBindings snapshots and clears the mask, then turns each flag into VISIBLE or GONE
 * on its views. The view model's reservable LiveData is observed in slot 0, so its changes also
 * set a bit. Clicks on two buttons come back through numbered callbacks that call the fragment.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Implementing the listener interface lets each OnClickListener report back to
 * _internalCallbackOnClick with its source id.
 */
public class FragmentShiftBindingImpl extends FragmentShiftBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 9 to 15 hold views looked up by id;
        // the constructor reads the lower slots for views that take bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 9);
        // The toolbar and tabLayout ids come from a different R class than the other ids.
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 10);
        sViewsWithIds.put(R.id.tabLayoutContainer, 11);
        sViewsWithIds.put(com.valdetia.biker.R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.coordi, 13);
        sViewsWithIds.put(R.id.app_bar, 14);
        sViewsWithIds.put(R.id.toolbar_layout, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;

    public FragmentShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-element array from the view tree, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single LiveData registration in slot 0. Each cast
        // must match the view type found at that slot.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[15]
            , (android.view.View) bindings[9]
            );
        // Clears the tag on each bound view once it has been located.
        this.acceptedList.setTag(null);
        this.calendarListView.setTag(null);
        this.filterReservable.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[7];
        this.mboundView7.setTag(null);
        this.reservableList.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 2);
        mCallback187 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first rebind applies all visibilities and attaches both
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x80 alone. Every mask tested in executeBindings
                // includes 0x80, so this forces a full pass.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, telling the caller this layout has no such variable.
        // Passing null for a boolean variable throws NullPointerException on the unboxing cast.
        if (134 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.shift.ShiftFragmentVM) variable);
        }
        else if (52 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (65 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (74 == variableId) {
            setIsReservable((boolean) variable);
        }
        else if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.shift.ShiftFragment) variable);
        }
        else if (54 == variableId) {
            setIsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.shift.ShiftFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x83, so a new view model re-registers the LiveData observer
            // and recomputes list visibility.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change to listeners on this binding before the rebind is scheduled.
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            // Bit 0x4 is read through mask 0x84, which updates only viewEmpty.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // For example, setIsLoading(true) sets 0x8. On the next pass mask 0x88 matches, so
            // mboundView5 becomes VISIBLE and the other blocks are skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public void setIsReservable(boolean IsReservable) {
        // Stores the value only. executeBindings takes reservable state from the view model's
        // LiveData, not from this field.
        this.mIsReservable = IsReservable;
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.shift.ShiftFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 drives no view update. The click callbacks read mView at click time, so a
            // new fragment is used from the next click onward.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            // Bit 0x40 is read through mask 0xc0, which updates only mboundView6.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field: the view model's reservable LiveData registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsReservableLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsReservableLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsReservableLiveData, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule a rebind, in which bit 0x1 causes the
            // LiveData value to be read again.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means bits set by another thread during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dorridex.bikerapp.presentation.shift.ShiftFragmentVM vm = mVm;
        // isEmpty
        boolean isEmpty = mIsEmpty;
        // isLoading
        boolean isLoading = mIsLoading;
        // isError
        boolean isError = mIsError;
        // vm.isReservableLiveData
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsReservableLiveData = null;
        // vm.isReservableLiveData.getValue()
        boolean vmIsReservableLiveDataGetValue = false;
        // isReservable
        boolean isReservable = false;
        // isEmpty ? View.VISIBLE : View.GONE
        int isEmptyViewVISIBLEViewGONE = 0;
        // vm.isReservableLiveData.getValue() ? View.VISIBLE : View.GONE
        int vmIsReservableLiveDataGetValueViewVISIBLEViewGONE = 0;
        // isLoading ? View.VISIBLE : View.GONE
        int isLoadingViewVISIBLEViewGONE = 0;
        // vm.isReservableLiveData.getValue() ? View.GONE : View.VISIBLE
        int vmIsReservableLiveDataGetValueViewGONEViewVISIBLE = 0;
        // isError ? View.VISIBLE : View.GONE
        int isErrorViewVISIBLEViewGONE = 0;

        // 0xff covers every input bit, so values are computed whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0x83L) != 0) {

                    // With a null view model the LiveData stays null, which clears slot 0 and
                    // leaves isReservable false.
                    if (vm != null) {
                        // read vm.isReservableLiveData
                        vmIsReservableLiveData = vm.isReservableLiveData();
                    }
                // Registering again on each vm, LiveData or full pass keeps slot 0 tied to the
                // current view model's LiveData.
                updateLiveDataRegistration(0, vmIsReservableLiveData);


                // safeUnbox turns a null LiveData value into false.
                if (vmIsReservableLiveData != null) {
                    // read vm.isReservableLiveData.getValue()
                    vmIsReservableLiveDataGetValue = safeUnbox(vmIsReservableLiveData.getValue());
                }
                // read isReservable
                isReservable = vmIsReservableLiveDataGetValue;
                if((dirtyFlags & 0x83L) != 0) {
                    if(isReservable) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read vm.isReservableLiveData.getValue() ? View.VISIBLE : View.GONE
                    vmIsReservableLiveDataGetValueViewVISIBLEViewGONE = ((isReservable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read vm.isReservableLiveData.getValue() ? View.GONE : View.VISIBLE
                    vmIsReservableLiveDataGetValueViewGONEViewVISIBLE = ((isReservable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Needed only when isEmpty changed or on a full pass.
            if ((dirtyFlags & 0x84L) != 0) {

                    // read isEmpty ? View.VISIBLE : View.GONE
                    isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x88L) != 0) {

                    // read isLoading ? View.VISIBLE : View.GONE
                    isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    // read isError ? View.VISIBLE : View.GONE
                    isErrorViewVISIBLEViewGONE = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // If isReservable is true, the calendar list, filter button and reservable list become
        // VISIBLE and the accepted list GONE; false reverses all four.
        if ((dirtyFlags & 0x83L) != 0) {

            this.acceptedList.setVisibility(vmIsReservableLiveDataGetValueViewGONEViewVISIBLE);
            this.calendarListView.setVisibility(vmIsReservableLiveDataGetValueViewVISIBLEViewGONE);
            this.filterReservable.setVisibility(vmIsReservableLiveDataGetValueViewVISIBLEViewGONE);
            this.reservableList.setVisibility(vmIsReservableLiveDataGetValueViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full pass; later passes never remove them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.filterReservable.setOnClickListener(mCallback188);
            this.mboundView7.setOnClickListener(mCallback187);
        }
        // mboundView5 is shown only while loading.
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView5.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        // mboundView6 is shown only when isError is true.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView6.setVisibility(isErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.shift.ShiftFragment view = mView;


        // Source id 2 belongs to the filter button and 1 to the extended floating button; if no
        // fragment has been set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.showReservableFilter();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.retryForFetchingData();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
