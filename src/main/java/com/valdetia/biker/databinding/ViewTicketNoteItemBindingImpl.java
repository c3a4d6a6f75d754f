/*
 * Binds a ticket note row from a TicketNote: the note text, the formatted creation date, the
 * subject and the author icon, plus three visibility rules. The date shows only when the note has
 * a create date, and the note text hides for a footer note. footerView hides for the last note or
 * a footer note. setNote sets bit 0x1 and invalidateAll sets 0x4. executeBindings consumes either
 * one under the instance lock and rewrites every view in the same pass, handing the subject and
 * icon to AppDataBindingUtils.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewTicketNoteItemBindingImpl extends ViewTicketNoteItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because all six views have binding slots, so none has to be found by id.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View footerView;

    public ViewTicketNoteItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 author image, 2 subject, 3 note text, 4 date, and 5 footerView,
        // which has no base-class field and is kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ViewTicketNoteItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.imgAuthor.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Held here because only this class sets its visibility.
        this.footerView = (android.view.View) bindings[5];
        this.footerView.setTag(null);
        this.textDate.setTag(null);
        this.textNote.setTag(null);
        this.textSubject.setTag(null);
        setRootTag(root);
        // Last step, once every field is assigned, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x5 mask, so it reruns the whole note binding.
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
        // The Boolean cast is unboxed for the primitive setter. Any id other than 90 or 113
        // returns false.
        if (90 == variableId) {
            setNote((com.valdetia.biker.model.response.TicketNote) variable);
        }
        else if (113 == variableId) {
            setIsFooter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable com.valdetia.biker.model.response.TicketNote Note) {
        this.mNote = Note;
        synchronized(this) {
            // 0x1 refreshes every view of the row, not just the ones that depend on a changed
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setIsFooter(boolean IsFooter) {
        // Only stores the flag: it sets no dirty bit and requests no rebind, and executeBindings
        // takes footer state from note.isFooter() instead of from this field.
        this.mIsFooter = IsFooter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a setNote that arrives during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.TicketNote note = mNote;
        boolean noteHasCreateDate = false;
        java.lang.String noteFormatCreateDate = null;
        boolean noteIsLast = false;
        int isFooter_noteTextViewVISIBLENoteTextViewGONE = 0;
        int isFooter_noteTextViewVISIBLENoteTextViewGONENote_footerViewVISIBLENote_footerViewGONE = 0;
        java.lang.String noteNoteText = null;
        boolean noteIsFooter = false;
        int noteHasCreateDate_noteTextDateViewVISIBLENoteTextDateViewGONE = 0;
        boolean noteIsFooter_noteIsLast = false;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null note every boolean stays false and every string null. The date is then
            // hidden, the note text and footerView stay visible, and both AppDataBindingUtils
            // setters receive null.
            if (note != null) {
                // read note.hasCreateDate
                noteHasCreateDate = note.hasCreateDate();
                // read note.formatCreateDate()
                noteFormatCreateDate = note.formatCreateDate();
                // read note.isLast
                noteIsLast = note.isLast();
                // read note.noteText
                noteNoteText = note.getNoteText();
                // read note.isFooter
                noteIsFooter = note.isFooter();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteHasCreateDate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteIsLast) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteIsFooter) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read noteHasCreateDate ? View.VISIBLE : View.GONE
                noteHasCreateDate_noteTextDateViewVISIBLENoteTextDateViewGONE = noteHasCreateDate ? android.view.View.VISIBLE : android.view.View.GONE;
            // read noteIsFooter ? View.GONE : View.VISIBLE
            isFooter_noteTextViewVISIBLENoteTextViewGONE = noteIsFooter ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: isLast true and isFooter false gives true here, so footerView is GONE while
        // textNote stays VISIBLE. If isFooter is true, both textNote and footerView are GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            // read note.isLast || note.isFooter
            noteIsFooter_noteIsLast = noteIsLast || noteIsFooter;
            if((dirtyFlags & 0x5L) != 0) {
                if(noteIsFooter_noteIsLast) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read note.isLast || note.isFooter ? View.GONE : View.VISIBLE
                isFooter_noteTextViewVISIBLENoteTextViewGONENote_footerViewVISIBLENote_footerViewGONE = noteIsFooter_noteIsLast ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the whole note rather than one field; the icon choice is made inside
            // AppDataBindingUtils.
            com.valdetia.biker.util.AppDataBindingUtils.setTicketNoteAuthorIcon(this.imgAuthor, note);
            this.footerView.setVisibility(isFooter_noteTextViewVISIBLENoteTextViewGONENote_footerViewVISIBLENote_footerViewGONE);
            // The text is set even when hasCreateDate is false, but the next line hides the view
            // in that case, whatever formatCreateDate returned.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, noteFormatCreateDate);
            this.textDate.setVisibility(noteHasCreateDate_noteTextDateViewVISIBLENoteTextDateViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNote, noteNoteText);
            this.textNote.setVisibility(isFooter_noteTextViewVISIBLENoteTextViewGONE);
            // The subject is derived from the whole note inside AppDataBindingUtils, not from a
            // single getter here.
            com.valdetia.biker.util.AppDataBindingUtils.setTicketNoteSubject(this.textSubject, note);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
