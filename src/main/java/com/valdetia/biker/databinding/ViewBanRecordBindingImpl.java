/*
 * Binds one list row to a BlockSummaryRecord and a BanRecordListItemView.ViewModel. The record
 * supplies the title, description and call-to-action label, and decides whether the description
 * and call-to-action views are shown. The view model supplies the click handler for the whole row.
 * Setters store a value, set a dirty bit (0x1 record, 0x2 view model, 0x4 everything) and request
 * a rebind. executeBindings later takes and clears those bits under the object's lock and updates
 * only the views whose inputs changed.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewBanRecordBindingImpl extends ViewBanRecordBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to their slot in the bindings array: the barrier
     * goes to slot 5 and the divider to slot 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Created on the first pass that has a non-null view model, then reused and re-pointed on
     * later passes.
     */
    private OnClickListenerImpl clickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x4, which
     * executeBindings treats as both variables having changed.
     */
    private long dirtyFlags = -1L;

    public ViewBanRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 4 hold the title, description, image and call-to-action
        // text views, and 5 and 6 hold the id-only barrier and divider.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewBanRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers cast here must match the slots mapBindings filled, or the wrong view
        // lands in a base-class field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Resets the view tags that were used to locate the bound views during mapping.
        this.imgCta.setTag(null);
        // initialize fields
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCta.setTag(null);
        this.textDesc.setTag(null);
        this.textTitle.setTag(null);
        // Links the root view to this binding so a later lookup or bind of the same view finds
        // this instance.
        setRootTag(root);
        // Forces the first pass to fill every view before any variable is set; with no record, the
        // texts are cleared and both optional parts are hidden.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    /**
     * The single 0x4 bit matches both the 0x5 (record) mask and the 0x6 (view model) mask in
     * executeBindings, so it forces a full rebind.
     */
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction until a pass consumes the flags, and again after any setter.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 32 is the record and 15 the view model; any other id returns false so the caller
     * knows this layout lacks it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setRecord((com.valdetia.biker.model.response.BlockSummaryRecord) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.adapterCell.BanRecordListItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.valdetia.biker.model.response.BlockSummaryRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 32 changed, then schedules a rebind instead of
        // touching the views now.
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.view.adapterCell.BanRecordListItemView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Same pattern as setRecord, using bit 0x2 and variable id 15.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * Neither variable is observed field by field, so views change only through the setters or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a setter called during this pass leaves a
        // bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int recordHasDescriptionViewGONEViewVISIBLE = 0;
        java.lang.String recordLabel = null;
        int recordHasActionViewGONEViewVISIBLE = 0;
        boolean recordHasDescription = false;
        java.lang.String recordTitle = null;
        java.lang.String recordDescription = null;
        boolean recordHasAction = false;
        // Reads each variable once so the whole pass works from one consistent pair.
        com.valdetia.biker.model.response.BlockSummaryRecord record = mRecord;
        com.valdetia.biker.view.adapterCell.BanRecordListItemView.ViewModel vm = mVm;

        // A null record leaves the three texts null and both flags false, which clears the texts
        // and hides the optional views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (record != null) {
                    // read record.hasDescription
                    recordHasDescription = record.hasDescription();
                    // read record.label
                    recordLabel = record.getLabel();
                    // read record.hasAction
                    recordHasAction = record.hasAction();
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.description
                    recordDescription = record.getDescription();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordHasDescription) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(recordHasAction) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read record.hasDescription ? View.VISIBLE : View.GONE
                recordHasDescriptionViewGONEViewVISIBLE = ((recordHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read record.hasAction ? View.VISIBLE : View.GONE
                recordHasActionViewGONEViewVISIBLE = ((recordHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        OnClickListenerImpl vmOnClickAndroidViewViewOnClickListener = null;
        // The view model affects only the click listener, so it is handled under its own mask,
        // independent of the record.
        if ((dirtyFlags & 0x6L) != 0) {



                if (vm != null) {
                    // setValue returns the shared listener for a non-null view model, so no new
                    // object is made per rebind.
                    vmOnClickAndroidViewViewOnClickListener = ((clickListener == null) ? (clickListener = new OnClickListenerImpl()) : clickListener)
                    .setValue(vm);
                }
        }
        // Example: a record with hasAction true and hasDescription false shows imgCta and textCta
        // with its label, sets textDesc to GONE so it takes no space, and sets the title.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imgCta.setVisibility(recordHasActionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCta, recordLabel);
            this.textCta.setVisibility(recordHasActionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, recordDescription);
            this.textDesc.setVisibility(recordHasDescriptionViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, recordTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model the listener is null, which removes any handler left on the
            // row by an earlier bind.
            this.rootLayout.setOnClickListener(vmOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.adapterCell.BanRecordListItemView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.adapterCell.BanRecordListItemView.ViewModel value) {
            this.value = value;
            // Returns null for a null view model so the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
