/*
 * Binds an IncentiveEntity to the active-incentive list item. The constructor maps the inflated
 * view tree into an indexed array, passes the named views to the parent binding, and queues a
 * first bind. setIncentive and invalidateAll raise bits in a dirty-flag word guarded by the object
 * lock, then request a rebind. executeBindings copies and clears that word, and only when bit 0x1
 * or 0x2 is set does it write the title and use the sign of the entity's id to choose between the
 * shimmer placeholder and the content container.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.stepper.SnappStepper;
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public class ItemIncentiveActiveBindingImpl extends ItemIncentiveActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids fill slots 3 through 17. Slots 0 to 2 hold the root frame, the inner
        // constraint layout and the title text, which mapBindings finds by their binding tags, not
        // by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view, 3);
        sViewsWithIds.put(R.id.parentWithPadding, 4);
        sViewsWithIds.put(R.id.incentiveActivePlanRemainingTimeIcon, 5);
        sViewsWithIds.put(R.id.incentiveActivePlanRemainingTimeTextView, 6);
        sViewsWithIds.put(R.id.incentiveActivePlanDescriptionLinearLayout, 7);
        sViewsWithIds.put(R.id.incentiveActivePlanProgressBar, 8);
        sViewsWithIds.put(R.id.incentiveActivePlanPaymentDivider, 9);
        sViewsWithIds.put(R.id.incentiveActivePlanPaymentLabel, 10);
        sViewsWithIds.put(R.id.incentiveActivePlanPaymentValue, 11);
        sViewsWithIds.put(R.id.incentiveActivePlanPaymentGroup, 12);
        sViewsWithIds.put(R.id.incentiveActivePlanThirdDivider, 13);
        sViewsWithIds.put(R.id.incentiveActivePlanRulesLabelTextView, 14);
        sViewsWithIds.put(R.id.incentiveActivePlanRulesLinearLayout, 15);
        sViewsWithIds.put(R.id.incentiveActivePlanRulesGroup, 16);
        sViewsWithIds.put(R.id.incentiveActivePlanExpandButton, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public ItemIncentiveActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 sizes the array for indices 0 through 17, so it must stay one above the highest slot
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemIncentiveActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by position, so the order must match the parent constructor's
        // parameters. A wrong index throws ClassCastException or wires the wrong view. The 0 means
        // no local fields are observed, which is why onFieldChange handles nothing.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (SnappButton) bindings[17]
            , (View) bindings[9]
            , (Group) bindings[12]
            , (MaterialTextView) bindings[10]
            , (MaterialTextView) bindings[11]
            , (SnappStepper) bindings[8]
            , (AppCompatImageView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (Group) bindings[16]
            , (MaterialTextView) bindings[14]
            , (LinearLayout) bindings[15]
            , (View) bindings[13]
            , (MaterialTextView) bindings[2]
            , (FrameLayout) bindings[0]
            , (Space) bindings[4]
            , (View) bindings[3]
            );
        this.incentiveActivePlanTitleTextView.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentFrame.setTag(null);
        // Stores this binding on the root so a later lookup of that view returns this instance.
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing also replaces the all-ones start value. Bit 0x2 lies inside
        // the 0x3 mask, so the next bind rewrites every bound view even if no incentive was set.
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is routed to setIncentive, and any other id returns false without
        // touching state. A non-null object of another type passed for id 40 throws
        // ClassCastException.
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
        // The field is written before the flag is raised, so a bind that sees bit 0x1 reads this
        // entity. Null is accepted and binds as id 0 with a null title.
        this.mIncentive = Incentive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several calls made before the frame runs lead to one bind that uses the last entity
        // stored.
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
        // Copying and zeroing under the lock means a setIncentive that lands during this bind
        // raises a fresh bit and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        IncentiveEntity incentive = mIncentive;
        long temp_0 = 0;
        java.lang.String incentiveTitle = null;
        int visibleMboundView1AndroidxDatabindingViewDataBindingSafeUnboxIncentiveIdTemp_0Visible8InvisibleGone = View.VISIBLE;
        int visibleShimmerView2Visible0Gone = View.VISIBLE;
        // Example: id -3 makes temp_1 true, so the shimmer is VISIBLE and the content GONE. Id 7
        // gives the reverse. Id 0, which is also what a null entity yields, fails both tests and
        // hides both views.
        if ((dirtyFlags & 0x3L) != 0) {
            long incentiveId = 0;
            if (incentive != null) {
                // read incentive
                incentiveTitle = incentive.getTitle();
                incentiveId = incentive.getId();
            }
            // shimmer shows for a negative id, the content for a positive one
            boolean temp_1 = incentiveId < temp_0;
            boolean temp_2 = incentiveId > temp_0;


            if ((dirtyFlags & 0x3L) != 0) {
                if(temp_1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(temp_2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            visibleShimmerView2Visible0Gone = ((temp_1) ? (View.VISIBLE) : (View.GONE));
            visibleMboundView1AndroidxDatabindingViewDataBindingSafeUnboxIncentiveIdTemp_0Visible8InvisibleGone = ((temp_2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when no entity is set.
            TextViewBindingAdapter.setText(this.incentiveActivePlanTitleTextView, incentiveTitle);
            this.mboundView1.setVisibility(visibleMboundView1AndroidxDatabindingViewDataBindingSafeUnboxIncentiveIdTemp_0Visible8InvisibleGone);
            this.shimmerView.setVisibility(visibleShimmerView2Visible0Gone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
