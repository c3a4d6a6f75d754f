/*
 * Binds the offer options layout to its variables. Each setter stores a value, ORs a dirty bit
 * under the instance lock and requests a rebind; executeBindings later takes and clears those bits
 * and updates only the widgets they affect. Each loading flag drives one row: while loading, the
 * row shows its progress bar, hides its switch and takes no clicks. Clicks on the pollution and
 * traffic rows go through two callback objects with ids 1 and 2, which lead back into
 * _internalCallbackOnClick and call the current view. The constructor maps the inflated views,
 * clears their binding tags and forces a full first pass through invalidateAll.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class CompoundViewOfferOptionsBindingImpl extends CompoundViewOfferOptionsBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that are found by id to slots 8 through 14 of the bindings array;
     * slots 0 to 7 hold the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.optionsModalPollutionIcon, 8);
        sViewsWithIds.put(R.id.text_pollution_desc, 9);
        sViewsWithIds.put(R.id.optionsModalTrafficIcon, 10);
        sViewsWithIds.put(R.id.text_traffic_desc, 11);
        sViewsWithIds.put(R.id.optionsModalCheckConnectionIcon, 12);
        sViewsWithIds.put(R.id.optionModalBottomEmptySpace, 13);
        sViewsWithIds.put(R.id.optionModalCloseButton, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root and the two progress bars are held here instead of in public fields. Slot 3 is the
     * pollution row's progress bar and slot 6 the traffic row's, as executeBindings shows.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor with source ids 1 and 2, so the row listeners attached in
     * executeBindings never need replacing.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * Asks mapBindings for 15 slots, one for each index 0 to 14 that the private constructor
     * reads.
     */
    public CompoundViewOfferOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CompoundViewOfferOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are
        // free again after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.optionsModalCheckConnectionLayout.setTag(null);
        this.optionsModalPollutionLayout.setTag(null);
        this.optionsModalPollutionSwitch.setTag(null);
        this.optionsModalTrafficLayout.setTag(null);
        this.optionsModalTrafficSwitch.setTag(null);
        // Tags the root with this binding so DataBindingUtil can look the binding up from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with only the full-rebind bit, so the first
        // executeBindings sets every widget and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this bit alone refreshes
                // all widgets and reattaches the row listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps numeric variable ids to setters and returns false for an id this layout lacks. A null
     * variable for id 103 or 102 throws NullPointerException when it is unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (103 == variableId) {
            setLoadingTarh2((boolean) variable);
        }
        else if (93 == variableId) {
            setOpenCheckConnectionClick((android.view.View.OnClickListener) variable);
        }
        else if (102 == variableId) {
            setLoadingTarh1((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.OfferOptionsModal.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.view.OfferOptionsModal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingTarh2(boolean LoadingTarh2) {
        // Marks bit 0x2 and notifies observers of id 103. The pollution row changes on the next
        // executeBindings, not during this call.
        this.mLoadingTarh2 = LoadingTarh2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setOpenCheckConnectionClick(@Nullable android.view.View.OnClickListener OpenCheckConnectionClick) {
        this.mOpenCheckConnectionClick = OpenCheckConnectionClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setLoadingTarh1(boolean LoadingTarh1) {
        this.mLoadingTarh1 = LoadingTarh1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    /**
     * Only stores vm: no dirty bit, notification or rebind follows, and executeBindings never
     * reads it.
     */
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.OfferOptionsModal.ViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.view.OfferOptionsModal View) {
        // Bit 0x8 appears in none of the masks executeBindings tests. The stored view matters only
        // when a row click reads mView.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the constructor passes a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingTarh2 = mLoadingTarh2;
        android.view.View.OnClickListener openCheckConnectionClick = mOpenCheckConnectionClick;
        boolean loadingTarh1 = mLoadingTarh1;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Int4 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Int40 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Int40 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Boolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Boolean1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Int4 = 0;

        // Mask 0x22 means loadingTarh2 changed or a full rebind is pending. For example, true
        // gives the progress bar 0 (View.VISIBLE), the switch 4 (View.INVISIBLE) and a disabled
        // row; false gives the reverse.
        if ((dirtyFlags & 0x22L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (loadingTarh2) {
                    dirtyFlags |= 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x100L | 0x1000L;
                }
            }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh2)
                    androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Boolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh2) ? 4 : 0
                    androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Int40 = ((androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh2)) ? (4) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh2) ? 0 : 4
                    androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Int4 = ((androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh2)) ? (0) : (4));
        }
        // Same derivation for loadingTarh1 under mask 0x30, feeding the traffic row.
        if ((dirtyFlags & 0x30L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                if (loadingTarh1) {
                    dirtyFlags |= 0x80L | 0x800L;
                } else {
                    dirtyFlags |= 0x40L | 0x400L;
                }
            }
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh1)
                    androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Boolean1 = !androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh1);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh1) ? 4 : 0
                    androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Int40 = ((androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh1)) ? (4) : (0));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh1) ? 0 : 4
                    androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Int4 = ((androidx.databinding.ViewDataBinding.safeUnbox(loadingTarh1)) ? (0) : (4));
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // While loading, the pollution switch keeps its space but is hidden, and the
                // disabled row ignores taps.
                this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Int4);
                this.optionsModalPollutionLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Boolean1);
                this.optionsModalPollutionSwitch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingTarh2Int40);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                // Mirrors the pollution row for traffic, using progress bar mboundView6.
                this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Int4);
                this.optionsModalTrafficLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Boolean1);
                this.optionsModalTrafficSwitch.setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingTarh1Int40);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Runs when the listener changes or on a full rebind; a null listener removes any
            // listener set before.
            this.optionsModalCheckConnectionLayout.setOnClickListener(openCheckConnectionClick);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The row listeners never change, so they are attached only on a full rebind.
            this.optionsModalPollutionLayout.setOnClickListener(mCallback1);
            this.optionsModalTrafficLayout.setOnClickListener(mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the pollution row's callback and 2 the traffic row's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                com.valdetia.biker.view.OfferOptionsModal view = mView;

                // A click before setView, or after setView(null), is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // A tap on the pollution row asks the view to toggle to Tarh2.
                    view.toggleClassificationToTarh2();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean viewJavaLangObjectNull = false;
                com.valdetia.biker.view.OfferOptionsModal view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // A tap on the traffic row asks the view to toggle to Tarh1.
                    view.toggleClassificationToTarh1();
                }
                break;
            }
        }
    }
    // dirty flags: 0x2 loadingTarh2, 0x4 openCheckConnectionClick, 0x8 view, 0x10 loadingTarh1, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
