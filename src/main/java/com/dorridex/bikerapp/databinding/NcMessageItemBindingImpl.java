/*
 * Binds one Message to a list-item layout. setMessage, or setVariable with id 84, stores the
 * message, marks it dirty and asks for a rebind. executeBindings later copies the message's title
 * and summary into two text views and shows or hides a badge from its high-priority flag.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the setters and
 * executeBindings: bit 0x1 means the message changed and bit 0x2 means everything must be redrawn.
 * The constructor looks up the views, clears their tags and calls invalidateAll, so the first
 * binding pass runs even before a message is set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class NcMessageItemBindingImpl extends NcMessageItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives layout ids for views that are only looked up, not bound, a fixed slot in the bindings
     * array: btn_more goes to slot 4, txt_time to 5 and divider to 6. mapBindings fills the
     * remaining slots of the 7-slot array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_more, 4);
        sViewsWithIds.put(R.id.txt_time, 5);
        sViewsWithIds.put(R.id.divider, 6);
    }

    public NcMessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 7 slots, which the private
        // constructor casts into the typed fields. The 0 passed to super is the count of
        // observable local fields, so onFieldChange has nothing to react to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcMessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // The bound views carry tags used to locate them during mapBindings, and these are cleared
        // once the views are found; setRootTag then records this binding on the root view.
        this.constraintLayout.setTag(null);
        this.highPriorityBadge.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first
        // executeBindings, so the views get filled even if setMessage is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a pending 0x1 bit can be dropped because 0x2
                // alone already makes every value be re-read.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set, that is, after a setMessage or invalidateAll that no
            // executeBindings has consumed yet.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The same id that setMessage passes to notifyPropertyChanged; any other id returns
            // false, telling the caller the variable does not belong to this layout.
            if (84 == variableId) {
                setMessage((com.dorridex.bikerapp.data.model.response.Message) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.dorridex.bikerapp.data.model.response.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            // ORs in bit 0x1; several calls before the next pass still lead to one executeBindings
            // run, which reads the latest mMessage.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every field-change notification is
        // ignored.
        switch (localFieldId) {
            default: 
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setMessage arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageSummary = null;
        java.lang.Boolean messageHighPriority = null;
        com.dorridex.bikerapp.data.model.response.Message message = mMessage;
        int ifMessageHighPriorityBoxingHighPriorityBadgeVISIBLEHighPriorityBadgeGONE = 0;
        java.lang.String messageTitle = null;
        boolean ifMessageHighPriorityBoxingHighPriorityBadgeVISIBLE = false;

        // Mask 0x3 covers both the message bit and the invalidate-all bit; after setMessage only
        // 0x1 is set, and 0x1 & 0x3 is non-zero, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all three values stay null; safeUnbox turns the null Boolean
                // into false, so the badge becomes GONE and both texts are set from null.
                if (message != null) {
                    // read message.summary
                    messageSummary = message.getSummary();
                    // read message.highPriority
                    messageHighPriority = message.getHighPriority();
                    // read message.title
                    messageTitle = message.getTitle();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(message.highPriority)
                ifMessageHighPriorityBoxingHighPriorityBadgeVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(messageHighPriority);
            if((dirtyFlags & 0x3L) != 0) {
                if(ifMessageHighPriorityBoxingHighPriorityBadgeVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(message.highPriority) ? View.VISIBLE : View.GONE
                ifMessageHighPriorityBoxingHighPriorityBadgeVISIBLEHighPriorityBadgeGONE = ((ifMessageHighPriorityBoxingHighPriorityBadgeVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three view updates share one condition, so a changed message always refreshes
            // the badge, summary and title together.
            this.highPriorityBadge.setVisibility(ifMessageHighPriorityBoxingHighPriorityBadgeVISIBLEHighPriorityBadgeGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, messageSummary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
