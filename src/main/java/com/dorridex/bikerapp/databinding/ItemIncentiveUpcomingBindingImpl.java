/*
 * Binds one IncentiveEntity into the upcoming-incentive item: its title goes into the title text
 * view, and the whole item root is hidden while no incentive is set. The constructor maps the
 * inflated tree into a ten-slot array, passes the typed views to the base class and calls
 * invalidateAll so the first frame is bound. setIncentive and invalidateAll record what changed in
 * mDirtyFlags under the instance lock and request a rebind. Later, executeBindings takes a
 * snapshot of the flags, clears them and touches the views only when the incentive bit or the
 * invalidate-all bit is set.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity;
import com.valdetia.bikerapp.R;

public class ItemIncentiveUpcomingBindingImpl extends ItemIncentiveUpcomingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array (2 to 9). Slots 0 (root) and 1
        // (title) are not listed here; the constructor clears the tags of those two views after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentWithPadding, 2);
        sViewsWithIds.put(R.id.incentiveUpcomingPlansDescriptionLinearLayout, 3);
        sViewsWithIds.put(R.id.incentiveUpcomingPlansFirstDivider, 4);
        sViewsWithIds.put(R.id.incentiveUpcomingPlansRemainingTimeValueTextView, 5);
        sViewsWithIds.put(R.id.incentiveUpcomingPlansRemainingTimeLabelTextView, 6);
        sViewsWithIds.put(R.id.incentiveUpcomingPlansSecondDivider, 7);
        sViewsWithIds.put(R.id.incentiveUpcomingPlansRulesLabelTextView, 8);
        sViewsWithIds.put(R.id.incentiveUpcomingPlansRulesLinearLayout, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemIncentiveUpcomingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 through 9, so it must grow if an id above is given a
        // higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemIncentiveUpcomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order, not slot order; for
        // example, slot 1 (the title) is passed second to last. The 0 means no observable fields
        // are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (View) bindings[4]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[8]
            , (LinearLayout) bindings[9]
            , (View) bindings[7]
            , (MaterialTextView) bindings[1]
            , (Space) bindings[2]
            );
        this.incentiveUpcomingPlansTitleTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the title and visibility are applied even if setIncentive is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Assigning it rather than OR-ing is enough because
                // executeBindings tests the mask 0x3, which is the incentive bit 0x1 plus this
                // bit.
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
        // 40 is the variable id of the incentive; any other id returns false so the caller learns
        // the variable was not accepted.
        if (40 == variableId) {
            setIncentive((IncentiveEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncentive(@Nullable IncentiveEntity Incentive) {
        this.mIncentive = Incentive;
        synchronized(this) {
            // OR keeps any bits already pending, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Reading and clearing under the same lock means a setter that runs after this point
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String incentiveTitle = null;
        IncentiveEntity incentive = mIncentive;
        int incentiveVisibilityInt = 0;

        // Example: setIncentive(null) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so the
        // title is set to null and the root becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {


                if (incentive != null) {
                    // read incentive.title
                    incentiveTitle = incentive.getTitle();
                }
            boolean hasIncentive = incentive != null;
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= hasIncentive ? 0x8L : 0x4L;
            }
            // the item is hidden while no incentive is bound
            incentiveVisibilityInt = hasIncentive ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title clears any text left over from a previously bound incentive.
            TextViewBindingAdapter.setText(this.incentiveUpcomingPlansTitleTextView, incentiveTitle);
            this.mboundView0.setVisibility(incentiveVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
