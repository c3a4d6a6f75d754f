/*
 * Binds the support bottom sheet's layout to a SupportBottomSheet host and a loading flag. Setters
 * record a value, set a dirty bit and request a rebind, and executeBindings later applies only the
 * parts whose bits are set. Click listeners are attached during the full invalidation that the
 * constructor triggers. Each listener forwards to _internalCallbackOnClick, which calls whichever
 * host mView holds at tap time. The loading flag chooses between showing the loading indicator and
 * the chevron image, while the view model is stored but never read here.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.presentation.BikerBaseBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.support.SupportBottomSheet;
import com.valdetia.bikerapp.presentation.orderflow.support.SupportViewModel;
import com.valdetia.boxuikit.widget.loading.LoadingView;

public class BottomSheetSupportBindingImpl extends BottomSheetSupportBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 2 means isLoading changed, 4 means the host view changed and 8 means
     * everything must be rebound. The all-ones start value is replaced by invalidateAll before the
     * constructor returns.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final View mboundView4;
    /**
     * These listeners carry source ids 2, 1 and 3 respectively, and _internalCallbackOnClick uses
     * that id to tell which view was tapped.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback66;

    static {
        // Views found by resource id are mapped to their slot in the array that mapBindings fills,
        // using slots 6 to 14; slots 0 to 5 hold the other bound views.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 6);
        sViewsWithIds.put(R.id.img_ticket, 7);
        sViewsWithIds.put(R.id.tv_ticket, 8);
        sViewsWithIds.put(R.id.tv_ticket_desc, 9);
        sViewsWithIds.put(R.id.divider1, 10);
        sViewsWithIds.put(R.id.img_support, 11);
        sViewsWithIds.put(R.id.tv_support, 12);
        sViewsWithIds.put(R.id.tv_support_desc, 13);
        sViewsWithIds.put(R.id.divider2, 14);
    }

    public BottomSheetSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size, one slot for each view index from 0 to 14, and the private
        // constructor casts each slot to the view type its position expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BottomSheetSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] dataBindings) {
        super(bindingComponent, root, 0, (MaterialButton) dataBindings[5], (View) dataBindings[10], (View) dataBindings[14], (ConstraintLayout) dataBindings[0], (AppCompatImageView) dataBindings[2], (AppCompatImageView) dataBindings[11], (AppCompatImageView) dataBindings[7], (LoadingView) dataBindings[3], (MaterialTextView) dataBindings[6], (AppCompatTextView) dataBindings[12], (AppCompatTextView) dataBindings[13], (AppCompatTextView) dataBindings[8], (AppCompatTextView) dataBindings[9]);
        // Bound views carry layout tags that mapBindings uses only for lookup, so once the array
        // is filled the tags are cleared.
        this.btnClose.setTag(null);
        this.groupPermission.setTag(null);
        this.imgChevron.setTag(null);
        this.indicatorLoading.setTag(null);
        View view = (View) dataBindings[1];
        this.mboundView1 = view;
        view.setTag(null);
        View view2 = (View) dataBindings[4];
        this.mboundView4 = view2;
        view2.setTag(null);
        setRootTag(root);
        this.mCallback65 = new ClickCallback(this, 2);
        this.mCallback64 = new ClickCallback(this, 1);
        this.mCallback66 = new ClickCallback(this, 3);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // applies the initial loading visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 rather than OR-ing is enough, because executeBindings treats bit 8 as
            // covering the listener step and, through mask 10, the visibility step too.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 107 routes to setVm, 51 to setIsLoading and 105 to setView, and any other id returns
        // false so the caller knows this binding does not own it. A null value for 51 would throw
        // NullPointerException when unboxed into setIsLoading's primitive parameter.
        if (107 == variableId) {
            setVm((SupportViewModel) variable);
        } else if (51 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (105 != variableId) {
            return false;
        } else {
            setView((SupportBottomSheet) variable);
        }
        return true;
    }

    @Override
    public void setVm(@Nullable SupportViewModel Vm) {
        // No dirty bit is set and no rebind is requested, because nothing in executeBindings reads
        // the view model.
        this.mVm = Vm;
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a change made while bindings run is kept for the next pass instead of being wiped.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable SupportBottomSheet View) {
        this.mView = View;
        synchronized (this) {
            // Bit 4 is never tested in executeBindings, because the click handlers read mView when
            // a tap happens; a new host takes effect without touching any view.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots the flags and clears them in one locked step, so everything below works on the
        // snapshot and later setter calls queue a fresh pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isLoading = this.mIsLoading;
        int imgChevronVisibility = 0;
        int indicatorLoadingVisibility = 0;
        // Mask 10 is bits 8 and 2, so either a full invalidation or a loading change recomputes
        // visibility. For example, true gives the indicator 0 (VISIBLE) and the chevron 4
        // (INVISIBLE), while false gives the indicator 8 (GONE) and the chevron 0 (VISIBLE). The
        // chevron therefore keeps its space while hidden.
        if ((dirtyFlags & 10) != 0) {
            if (isLoading) {
                dirtyFlags |= 32 | 128;
            } else {
                dirtyFlags |= 16 | 64;
            }
            indicatorLoadingVisibility = isLoading ? 0 : 8;
            imgChevronVisibility = isLoading ? 4 : 0;
        }
        // Listeners are set only on a full invalidation; they hold this binding rather than the
        // host, so a new host needs no new listener.
        if ((dirtyFlags & 8) != 0) {
            this.btnClose.setOnClickListener(this.mCallback66);
            this.mboundView1.setOnClickListener(this.mCallback64);
            this.mboundView4.setOnClickListener(this.mCallback65);
        }
        if ((dirtyFlags & 10) != 0) {
            this.imgChevron.setVisibility(imgChevronVisibility);
            this.indicatorLoading.setVisibility(indicatorLoadingVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 is mboundView1, 2 is mboundView4 and 3 is btnClose, and with no host set a tap
        // does nothing.
        if (sourceId == 1) {
            SupportBottomSheet view = this.mView;
            if ((view != null ? 1 : 0) != 0) {
                view.loadSupportStatus();
            }
        } else if (sourceId == 2) {
            SupportBottomSheet view = this.mView;
            if ((view != null ? 1 : 0) != 0) {
                view.trackSupportCall();
            }
        } else if (sourceId == 3) {
            BikerBaseBottomSheet view = this.mView;
            if ((view != null ? 1 : 0) != 0) {
                view.dismissAllowingStateLoss();
            }
        }
    }
}
