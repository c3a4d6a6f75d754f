/*
 * Implements the ban record item binding: setRecord stores the record, marks bit 0x1 under the
 * object's lock and requests a rebind, and executeBindings then copies the record's title,
 * description and label into the text views and shows or hides the description and call-to-action
 * views. Bit 0x2, set by invalidateAll from the constructor, forces the first pass even with no
 * record. The record's fields are read once per pass, so changes inside the same record object
 * appear only after setRecord or invalidateAll is called again.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewBanRecordItemBindingImpl extends ViewBanRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only barrier and divider, which have no expressions, are found by id; slots 0 to 4 come
        // from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    /**
     * The root ConstraintLayout is kept here because the base class has no field for it; it is
     * needed only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBanRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewBanRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Clears the binding tags on every view that has an expression, the root included.
        this.imgCta.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textCta.setTag(null);
        this.textDesc.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside executeBindings' 0x3 mask, so all texts and visibilities are
                // reapplied.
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
        // Accepts only the id that setRecord notifies; null is allowed, and a value that is not a
        // BlockRecord throws ClassCastException.
        if (105 == variableId) {
            setRecord((com.dorridex.bikerapp.data.model.response.BlockRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.dorridex.bikerapp.data.model.response.BlockRecord Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Locals hold one snapshot of the record's values so the view updates below stay
        // consistent with each other.
        long dirtyFlags = 0;
        int recordHasActionViewVISIBLEViewGONE = 0;
        String recordTitle = null;
        String recordDesc = null;
        int recordHasDescriptionViewVISIBLEViewGONE = 0;
        com.dorridex.bikerapp.data.model.response.BlockRecord record = mRecord;
        java.lang.String recordLabel = null;
        boolean recordHasAction = false;
        boolean recordHasDescription = false;

        // Take and clear the pending bits under the lock; a setRecord arriving afterwards sets a
        // new bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null record the getters are skipped, the texts stay null and both flags stay
            // false, so the description and call-to-action views end up GONE.
            if (record != null) {
                // read record.title
                recordTitle = record.getTitle();
                // read record.hasDescription
                recordHasDescription = record.getHasDescription();
                // read record.desc
                recordDesc = record.getDesc();
                // read record.hasAction
                recordHasAction = record.getHasAction();
                // read record.label
                recordLabel = record.getLabel();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (recordHasDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (recordHasAction) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read record.hasDescription ? View.VISIBLE : View.GONE
            recordHasDescriptionViewVISIBLEViewGONE = ((recordHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read record.hasAction ? View.VISIBLE : View.GONE
            recordHasActionViewVISIBLEViewGONE = ((recordHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a record with hasDescription true and hasAction false makes textDesc VISIBLE
        // while imgCta and textCta become GONE; textTitle's visibility is never changed here.
        if ((dirtyFlags & 0x3L) != 0) {

            // imgCta and textCta share one visibility value, so the call-to-action icon and label
            // appear or hide together.
            this.imgCta.setVisibility(recordHasActionViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCta, recordLabel);
            this.textCta.setVisibility(recordHasActionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, recordDesc);
            this.textDesc.setVisibility(recordHasDescriptionViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, recordTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
        flag 2 (0x4L): record.hasDescription ? View.VISIBLE : View.GONE
        flag 3 (0x8L): record.hasDescription ? View.VISIBLE : View.GONE
        flag 4 (0x10L): record.hasAction ? View.VISIBLE : View.GONE
        flag 5 (0x20L): record.hasAction ? View.VISIBLE : View.GONE
    flag mapping end*/
}
