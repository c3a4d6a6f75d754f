/*
 * Fills the ban record item views from one BlockRecord. The title, description and call-to-action
 * label are set as text, and the description and call-to-action views are shown or hidden.
 * setRecord stores the record, sets dirty bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the flags, reads every field from the record once and writes them to the views.
 * A null record leaves every text null and both visibility flags false, so the description and
 * call-to-action views are hidden. The constructor maps seven views and calls invalidateAll so the
 * first pass binds everything.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;

public class ViewBanRecordItemBindingImpl extends ViewBanRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the barrier and the divider are resolved by id, at slots 5 and 6. The other five
        // views reach slots 0 to 4 through their binding tags, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.view_divider, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * 0x1 marks a record change and 0x2 a full rebind; executeBindings tests both together through
     * the mask 0x3.
     */
    private long mDirtyFlags = -1L;

    public ViewBanRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, four bound views, the barrier and the divider.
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
        this.imgCta.setTag(null);
        // The root layout is kept privately because the base class declares no field for it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textCta.setTag(null);
        this.textDesc.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so a full rebind rewrites every view even when
                // the record is unchanged.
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
        if (84 == variableId) {
            // Casts to BlockRecord. Null is accepted, but another type throws ClassCastException.
            setRecord((com.valdetia.bikerapp.data.model.response.BlockRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable com.valdetia.bikerapp.data.model.response.BlockRecord Record) {
        // The record is stored before its bit is set, so the next executeBindings reads the new
        // value.
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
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
            // Copy and clear happen inside the lock. A setRecord that runs during binding sets 0x1
            // again and requests a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.bikerapp.data.model.response.BlockRecord record = mRecord;
        java.lang.String recordTitle = null;
        java.lang.String recordDesc = null;
        java.lang.String imgCtaAndroidStringRecordLabel = null;
        int textCtaVisibility = 0;
        int textDescVisibility = 0;
        int imgCtaVisibility = 0;
        boolean recordHasAction = false;
        boolean recordHasDescription = false;

        // The record is read only when bit 0x1 or 0x2 is set. Otherwise the locals keep their
        // defaults and the 0x3 check below skips every view write.
        long dirtyFlagsRecord = dirtyFlags & 0x3L;
        if (dirtyFlagsRecord != 0) {

                // With a null record the locals stay null and false. That gives GONE for the
                // description and call-to-action views and null text everywhere.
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
                    imgCtaAndroidStringRecordLabel = record.getLabel();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (recordHasDescription) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (recordHasAction) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
                // Example: hasDescription true and hasAction false give VISIBLE for textDesc and
                // GONE for both imgCta and textCta.
                textDescVisibility = ((recordHasDescription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                imgCtaVisibility = ((recordHasAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The icon and the label share one visibility value driven by hasAction, so they
            // always show or hide together.
            this.imgCta.setVisibility(imgCtaVisibility);
            // The label text is set even when hasAction is false; the view is then simply hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCta, imgCtaAndroidStringRecordLabel);
            this.textCta.setVisibility(imgCtaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDesc, recordDesc);
            this.textDesc.setVisibility(textDescVisibility);
            // The title has no visibility rule and shows whatever getTitle returned, including
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, recordTitle);
        }
    }
}
