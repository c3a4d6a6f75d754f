/*
 * Binds a ticket note to its list row. setNote stores the note in dirty bit 0x1 and schedules a
 * rebind. executeBindings then fills the author icon, subject, text and date. It hides an empty
 * date, hides the note text for footer notes and hides the divider view for last or footer notes.
 * A null note shows shimmerView in place of the content. mDirtyFlags, guarded by the instance
 * lock, is the state shared by setNote, invalidateAll and executeBindings.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class ItemTicketNoteBindingImpl extends ItemTicketNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline (8) and the barrier (9) are found by id because no expression binds them.
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public ItemTicketNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the root frame at 0, contentLayout at 2, and the eight declared views
        // at the other indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTicketNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.dorridex.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        this.imgAuthor.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.shimmerView.setTag(null);
        this.textDate.setTag(null);
        this.textNote.setTag(null);
        this.textSubject.setTag(null);
        // The guideline and barrier keep their tags; only views mapped through tags are cleared.
        this.view3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits 0x1 and 0x2 belong to note and isFooter, so 0x4 is the full-rebind bit
                // here. executeBindings tests 0x5, which is note plus full rebind.
                mDirtyFlags = 0x4L;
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
        // 88 is the note's id and 56 the footer flag's. For 56, a null value throws
        // NullPointerException on unboxing and a non-Boolean throws ClassCastException.
        if (88 == variableId) {
            setNote((com.dorridex.bikerapp.data.model.response.TicketNote) variable);
        }
        else if (56 == variableId) {
            setIsFooter((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable com.dorridex.bikerapp.data.model.response.TicketNote Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x5 mask, so the next executeBindings refreshes every bound
            // view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsFooter(boolean IsFooter) {
        // Only the field is stored: no dirty bit, no notification and no rebind. executeBindings
        // takes the footer state from note.isFooter(), not from this field.
        this.mIsFooter = IsFooter;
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
            // Snapshot and clear under the lock, so a setNote call during binding keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.TicketNote note = mNote;
        java.lang.String noteNoteText = null;
        java.lang.String noteFormatCreateDate = null;
        boolean noteLast = false;
        int textDateAndroidIsEmptyNoteFormatCreateDatViewGONEViewVISIBLE = 0;
        int noteNullViewGONEViewVISIBLE = 0;
        int noteNullViewVISIBLEViewGONE = 0;
        int noteIsLastViewGONEViewVISIBLE = 0;
        boolean noteIsFooter = false;
        int noteIsFooterViewGONEViewVISIBLE = 0;
        boolean textDateAndroidIsEmptyNoteFormatCreateDat = false;
        boolean noteNull = false;

        if ((dirtyFlags & 0x5L) != 0) {



            // For a null note, noteLast and noteIsFooter stay false and the strings stay null. The
            // date then hides as empty and the divider stays visible inside the hidden content.
            if (note != null) {
                // read note.isLast
                noteLast = note.isLast();
                // read note.noteText
                noteNoteText = note.getNoteText();
                // read note.isFooter
                noteIsFooter = note.isFooter();
                // read note.formatCreateDate
                noteFormatCreateDate = note.getFormatCreateDate();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteLast) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteIsFooter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read note == null
                noteNull = (note) == (null);
            // Example: a null note gives contentLayout GONE and shimmerView VISIBLE; any non-null
            // note gives the reverse.
            if((dirtyFlags & 0x5L) != 0) {
                if(noteNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read note.isFooter ? View.GONE : View.VISIBLE
                noteIsFooterViewGONEViewVISIBLE = ((noteIsFooter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(note.formatCreateDate)
                textDateAndroidIsEmptyNoteFormatCreateDat = android.text.TextUtils.isEmpty(noteFormatCreateDate);
                // read note == null ? View.GONE : View.VISIBLE
                noteNullViewGONEViewVISIBLE = ((noteNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read note == null ? View.VISIBLE : View.GONE
                noteNullViewVISIBLEViewGONE = ((noteNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The date hides when formatCreateDate is either null or empty, since
            // TextUtils.isEmpty covers both.
            if((dirtyFlags & 0x5L) != 0) {
                if(textDateAndroidIsEmptyNoteFormatCreateDat) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read TextUtils.isEmpty(note.formatCreateDate) ? View.GONE : View.VISIBLE
                textDateAndroidIsEmptyNoteFormatCreateDatViewGONEViewVISIBLE = ((textDateAndroidIsEmptyNoteFormatCreateDat) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // the divider is hidden for the last note and for the footer
                if (noteLast) {
                    // Overwriting noteIsFooter works only because textNote's visibility was
                    // already computed from the original value. Moving this step earlier would
                    // also hide the text of a last note. Example: isLast true and isFooter false
                    // give textNote VISIBLE and view3 GONE.
                    noteIsFooter = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteIsFooter) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read (note.isLast || note.isFooter) ? View.GONE : View.VISIBLE
                noteIsLastViewGONEViewVISIBLE = ((noteIsFooter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The author-icon and subject adapters receive the whole note, null included, rather
            // than single fields.
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setTicketNoteAuthorIcon(this.imgAuthor, note);
            this.contentLayout.setVisibility(noteNullViewGONEViewVISIBLE);
            this.shimmerView.setVisibility(noteNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, noteFormatCreateDate);
            this.textDate.setVisibility(textDateAndroidIsEmptyNoteFormatCreateDatViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNote, noteNoteText);
            // A footer note hides only its text; the subject stays bound and the date follows its
            // own emptiness check.
            this.textNote.setVisibility(noteIsFooterViewGONEViewVISIBLE);
            com.dorridex.bikerapp.common.util.BindingAdapterUtilsKt.setTicketNoteSubject(this.textSubject, note);
            this.view3.setVisibility(noteIsLastViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
