/*
 * Writes a summary record's title and description into the block-record layout, and shows the
 * description only when the record reports one. Flag 0x1 marks a new record and 0x2 marks a full
 * refresh. setRecord and invalidateAll set these bits and request a rebind. executeBindings
 * snapshots and clears the mask under the lock, then reads the record and updates the two text
 * views.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class ViewBlockRecordBindingImpl extends ViewBlockRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views found by id fill slots 3 to 6 of the mapBindings array; slots 0 to 2
        // hold the tagged root, title and description.
        sViewsWithIds.put(R.id.text_cta, 3);
        sViewsWithIds.put(R.id.img_cta, 4);
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewBlockRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewBlockRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root; clearing its tag and those of the two bound text views frees the
        // tags that mapBindings used to find them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textDesc.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with 0x2 alone, which is enough for the 0x3
                // test in executeBindings to rewrite every bound view.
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
        // Only id 32 is accepted; any other id returns false.
        if (32 == variableId) {
            setRecord((com.valdetia.biker.model.response.BlockSummaryRecord) variable);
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
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's observers that the record variable changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.BlockSummaryRecord record = mRecord;
        java.lang.String recordDescription = null;
        boolean recordHasDescription = false;
        int recordDescriptionViewGONE = 0;
        java.lang.String recordTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves title and description null and hasDescription false, so the
                // description view ends up hidden.
                if (record != null) {
                    // read record.title
                    recordTitle = record.getTitle();
                    // read record.description
                    recordDescription = record.getDescription();
                    // read record.hasDescription
                    recordHasDescription = record.hasDescription();
                }
            // Sets 0x8 when the description is shown and 0x4 when it is hidden; these bits go only
            // into the local copy, never into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(recordHasDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read VISIBLE : GONE
                recordDescriptionViewGONE = ((recordHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description text is written whether or not the view ends up visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, recordDescription);
            this.textDesc.setVisibility(recordDescriptionViewGONE);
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
    flag mapping end*/
}
