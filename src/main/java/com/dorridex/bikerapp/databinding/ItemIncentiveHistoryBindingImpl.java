/*
 * Binds an IncentiveEntity to the incentive history item, but only the id's sign reaches the
 * views: it decides whether the shimmer placeholder or the content container is shown, and no text
 * is set. The constructor maps the inflated tree into a 19-slot array, passes the named views to
 * ItemIncentiveHistoryBinding and queues a first bind. setIncentive and invalidateAll raise bits
 * in a lock-guarded dirty word and request a rebind. executeBindings copies and clears that word
 * and acts only when bit 0x1 or 0x2 is set.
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

import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.stepper.SnappStepper;
import com.dorridex.bikerapp.data.model.response.incentive.IncentiveEntity;
import com.valdetia.bikerapp.R;
import com.valdetia.boxuikit.widget.button.SnappButton;

public class ItemIncentiveHistoryBindingImpl extends ItemIncentiveHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids fill slots 2 through 18. Slot 0 is the root frame and slot 1 the inner
        // constraint layout, and both are found by binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shimmer_view, 2);
        sViewsWithIds.put(R.id.parentWithPadding, 3);
        sViewsWithIds.put(R.id.incentiveHistoryStatusTextView, 4);
        sViewsWithIds.put(R.id.incentiveHistoryRemainingTimeIcon, 5);
        sViewsWithIds.put(R.id.incentiveHistoryDateTextView, 6);
        sViewsWithIds.put(R.id.incentiveHistoryTitleBottomDivider, 7);
        sViewsWithIds.put(R.id.incentiveHistoryPaymentLabel, 8);
        sViewsWithIds.put(R.id.incentiveHistoryPaymentValue, 9);
        sViewsWithIds.put(R.id.incentiveHistoryPaymentBottomDivider, 10);
        sViewsWithIds.put(R.id.incentiveHistoryPaymentGroup, 11);
        sViewsWithIds.put(R.id.incentiveHistoryDescriptionLinearLayout, 12);
        sViewsWithIds.put(R.id.incentiveHistoryProgressBar, 13);
        sViewsWithIds.put(R.id.incentiveHistoryStepperBottomDivider, 14);
        sViewsWithIds.put(R.id.incentiveHistoryRulesLabelTextView, 15);
        sViewsWithIds.put(R.id.incentiveHistoryRulesLinearLayout, 16);
        sViewsWithIds.put(R.id.incentiveHistoryRulesGroup, 17);
        sViewsWithIds.put(R.id.incentiveHistoryExpandButton, 18);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView1;

    public ItemIncentiveHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 sizes the array for indices 0 to 18 and must stay one above the highest slot in the
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemIncentiveHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional against ItemIncentiveHistoryBinding's parameter list, from the
        // date view through the shimmer. Reordering either side miswires views or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (MaterialTextView) bindings[6]
            , (LinearLayout) bindings[12]
            , (SnappButton) bindings[18]
            , (View) bindings[10]
            , (Group) bindings[11]
            , (MaterialTextView) bindings[8]
            , (MaterialTextView) bindings[9]
            , (SnappStepper) bindings[13]
            , (AppCompatImageView) bindings[5]
            , (Group) bindings[17]
            , (MaterialTextView) bindings[15]
            , (LinearLayout) bindings[16]
            , (MaterialTextView) bindings[4]
            , (View) bindings[14]
            , (View) bindings[7]
            , (FrameLayout) bindings[0]
            , (Space) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parentFrame.setTag(null);
        setRootTag(root);
        // If no entity is set before the frame runs, this first bind sees a null entity, reads it
        // as id 0 and hides both containers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops any pending 0x1, which loses nothing because 0x2 lies in the
                // same 0x3 mask and forces the full update.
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
        // 40 is the only id accepted. The false return tells a caller that the variable does not
        // belong to this layout.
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
        // The entity is stored before the flag is raised so the next bind reads it. Calls made
        // before the frame runs lead to a single bind that uses the last value.
        this.mIncentive = Incentive;
        synchronized(this) {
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
            // Because the swap happens under the lock, a setIncentive landing mid-bind sets a new
            // bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        IncentiveEntity incentive = mIncentive;
        long temp_0 = 0;
        int visibleMboundView1AndroidxDatabindingViewDataBindingSafeUnboxIncentiveIdTemp_0Visible8InvisibleGone = View.VISIBLE;
        int visibleShimmerView2Visible0Gone = View.VISIBLE;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: id -1 shows the shimmer and hides the content, id 12 does the reverse, and
            // id 0 or a null entity hides both.
            long incentiveId = (incentive != null ? incentive.getId() : 0);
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

            // A bind writes only these two visibilities, and no text view in this item gets data
            // from the entity here.
            this.mboundView1.setVisibility(visibleMboundView1AndroidxDatabindingViewDataBindingSafeUnboxIncentiveIdTemp_0Visible8InvisibleGone);
            this.shimmerView.setVisibility(visibleShimmerView2Visible0Gone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
