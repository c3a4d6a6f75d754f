/*
 * Binds a Note and a NoteBottomSheet to the note bottom-sheet layout. It sets the title text and
 * the title's visibility, and it sets the visibility and click handler of the button held in slot
 * 2. The setters store their value, set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits under the object's lock and updates only the views whose inputs
 * changed. Bit 0x1 marks the note, 0x2 the sheet and 0x4 a full refresh, so each write group tests
 * its own input's bit together with 0x4. The button's click handler is one reusable object that
 * forwards every click to the sheet's onActionClick.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class BottomSheetNoteBindingImpl extends BottomSheetNoteBinding  {

    /**
     * The layout has no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to their slots in the bindings array; the views in slots 3 to 6 are
        // only passed to the superclass and are never written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_list, 3);
        sViewsWithIds.put(R.id.buttonPanel, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.rideDetailsDivider1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 view whose visibility follows the note's hasGotItButton flag and whose click listener
     * follows the sheet.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    private OnClickListenerImpl mViewOnGotItClickAndroidViewViewOnClickListener;

    /**
     * Collects the layout's views into a seven-slot array (indices 0 to 6) before delegating, so
     * the private constructor can cast each slot to its view type.
     */
    public BottomSheetNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view's tag once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; the all-ones initial value of mDirtyFlags is replaced by
        // 0x4, which both write groups in executeBindings test for.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 and 105 are the ids that setNote and setView pass to notifyPropertyChanged; any other
        // id returns false so the caller knows it was not handled.
        if (70 == variableId) {
            setNote((com.valdetia.bikerapp.data.model.response.Note) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.orderflow.note.NoteBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable com.valdetia.bikerapp.data.model.response.Note Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x1 selects only the title and visibility writes, so the click listener is left
            // untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.orderflow.note.NoteBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 selects only the click-listener group.
            mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock the setters use, so a setter that runs
        // after the clear leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field / variable definitions
        com.valdetia.bikerapp.data.model.response.Note note = mNote;
        int titleNoteVisibility = 0;
        boolean noteHasTitle = false;
        boolean noteHasGotItButton = false;
        int mGotItButtonVisibility = 0;
        com.valdetia.bikerapp.presentation.orderflow.note.NoteBottomSheet view = mView;
        java.lang.String noteTitle = null;
        OnClickListenerImpl viewOnGotItClickAndroidViewViewOnClickListener = null;

        // Example: after setNote alone, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the listener block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                    // With a null note the defaults stay in place: the title text is null and both
                    // the title and the button end up GONE.
                    if (note != null) {
                        // read note.hasTitle
                        noteHasTitle = note.getHasTitle();
                        // read note.title
                        noteTitle = note.getTitle();
                        // read note.hasGotItButton
                        noteHasGotItButton = note.getHasGotItButton();
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(noteHasTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(noteHasGotItButton) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read note.hasTitle ? View.VISIBLE : View.GONE
                    titleNoteVisibility = ((noteHasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read note.hasGotItButton ? View.VISIBLE : View.GONE
                    mGotItButtonVisibility = ((noteHasGotItButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null sheet leaves the local listener null, so the button's click listener is
                // cleared below.
                if (view != null) {
                    // read (view)::onActionClick
                    viewOnGotItClickAndroidViewViewOnClickListener = (((mViewOnGotItClickAndroidViewViewOnClickListener == null) ? (mViewOnGotItClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewOnGotItClickAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(mGotItButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, noteTitle);
            this.titleTextView.setVisibility(titleNoteVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(viewOnGotItClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Reusable forwarder: setValue swaps the target sheet and returns this, or null for a null
     * sheet, so one instance serves every rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.bikerapp.presentation.orderflow.note.NoteBottomSheet value;
        public OnClickListenerImpl setValue(com.valdetia.bikerapp.presentation.orderflow.note.NoteBottomSheet value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns null
            // instead of this for a null sheet.
            this.value.onActionClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
