/*
 * Binds a TicketNote onto the views of a ticket note list item, showing a shimmer placeholder
 * until a note is set. The constructor collects ten views from the inflated layout, hands eight to
 * the base class, keeps the root frame and inner constraint layout itself, and then marks
 * everything dirty. setNote stores the note, sets a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock, then pushes text and
 * visibility onto every bound view in one pass.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingAdapters;

public class ItemTicketNoteBindingImpl extends ItemTicketNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding expression are found by resource id and stored at the given slot of
     * the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.barrier, 9);
    }
    /**
     * These bound views have no public field in the base class, so the subclass keeps them;
     * mboundView2 holds the note content and is hidden while no note is set.
     */
    @NonNull private final android.widget.FrameLayout mboundView0;
    @NonNull private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ItemTicketNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 10 slots so that indices 0 to 9, used in the cast list below, all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemTicketNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.valdetia.bikerapp.common.view.ImageShimmerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[7]
            );
        // Each tag is cleared only after the view reference is stored, since mapBindings used
        // those tags to locate the views.
        this.imgAuthor.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.shimmerView.setTag(null);
        this.textDate.setTag(null);
        this.textNote.setTag(null);
        this.textSubject.setTag(null);
        this.view3.setTag(null);
        // setRootTag records this binding on the root view so a later bind call on that view finds
        // it.
        setRootTag(root);
        // The field initializer already set every bit; invalidateAll replaces that with 0x4 so the
        // first executeBindings updates every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means rebind everything; together with the note bit 0x1 it forms the 0x5
                // mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the two handled here returns false, telling the caller that this
        // layout has no such variable.
        if (70 == variableId) {
            setNote((com.valdetia.bikerapp.data.model.response.TicketNote) variable);
        }
        else if (46 == variableId) {
            setIsFooter((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setNote(@Nullable com.valdetia.bikerapp.data.model.response.TicketNote Note) {
        this.mNote = Note;
        synchronized(this) {
            // The bit is set under the lock because executeBindings reads and clears the same
            // field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setIsFooter(boolean isFooter) {
        this.mIsFooter = isFooter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base gets a local field count of 0, so no observable field is registered and there
        // is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a setter that runs meanwhile sets its bit
        // on the cleared field and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String NoteNoteText = null;
        boolean NoteIsLast = false;
        boolean NoteIsNull = false;
        java.lang.String NoteFormatCreateDate = null;
        boolean isFooter = false;
        boolean NoteIsLastOrIsFooter = false;
        int noteTextVISIBLEGONE = 0;
        boolean NoteFormatCreateDateEmpty = false;
        int mboundView2VISIBLEGONE = 0;
        int shimmerViewVISIBLEGONE = 0;
        com.valdetia.bikerapp.data.model.response.TicketNote Note = mNote;
        int AndroidxDatabindingViewDataBindingSafeUnboxIsFooter = 0;
        int NoteFormatCreateDateEmpty_textDateGONE_textDateVISIBLE = 0;

        // Runs for a note change or a full invalidation; with a null note every string stays null
        // and every boolean stays false.
        if ((dirtyFlags & 0x5L) != 0) {



            if (Note != null) {
                // read Note.noteText
                NoteNoteText = Note.getNoteText();
                // read Note.isLast
                NoteIsLast = Note.isLast();
                // read Note.formatCreateDate
                NoteFormatCreateDate = Note.getFormatCreateDate();
                // read Note.isFooter
                isFooter = Note.isFooter();
            }
            // These extra bits go only into the local copy and record which branch each condition
            // took; the stored flags are not changed.
            if((dirtyFlags & 0x5L) != 0) {
                if(NoteIsLast) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isFooter) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read Note == null
            NoteIsNull = Note == null;
            if((dirtyFlags & 0x5L) != 0) {
                if(NoteIsNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


            // read isFooter ? View.GONE : View.VISIBLE
            noteTextVISIBLEGONE = ((isFooter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read TextUtils.isEmpty(Note.formatCreateDate)
            NoteFormatCreateDateEmpty = android.text.TextUtils.isEmpty(NoteFormatCreateDate);
            // read Note == null ? View.GONE : View.VISIBLE
            mboundView2VISIBLEGONE = ((NoteIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Note == null ? View.VISIBLE : View.GONE
            shimmerViewVISIBLEGONE = ((NoteIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x5L) != 0) {
                if(NoteFormatCreateDateEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


            // read TextUtils.isEmpty(Note.formatCreateDate) ? View.GONE : View.VISIBLE
            NoteFormatCreateDateEmpty_textDateGONE_textDateVISIBLE = ((NoteFormatCreateDateEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // read Note.isLast || isFooter
            NoteIsLastOrIsFooter = ((NoteIsLast) ? (true) : (isFooter));
            if((dirtyFlags & 0x5L) != 0) {
                if(NoteIsLastOrIsFooter) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read (Note.isLast || isFooter) ? View.GONE : View.VISIBLE
            AndroidxDatabindingViewDataBindingSafeUnboxIsFooter = ((NoteIsLastOrIsFooter) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example with a null note: content GONE, shimmer VISIBLE, textDate GONE, textNote VISIBLE
        // and empty, view3 VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // The author image and subject text go through app binding adapters that receive the
            // whole note, null included.
            ViewBindingAdapters.setAuthorImage(this.imgAuthor, Note);
            this.mboundView2.setVisibility(mboundView2VISIBLEGONE);
            this.shimmerView.setVisibility(shimmerViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, NoteFormatCreateDate);
            this.textDate.setVisibility(NoteFormatCreateDateEmpty_textDateGONE_textDateVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNote, NoteNoteText);
            this.textNote.setVisibility(noteTextVISIBLEGONE);
            ViewBindingAdapters.setSubjectText(this.textSubject, Note);
            this.view3.setVisibility(AndroidxDatabindingViewDataBindingSafeUnboxIsFooter);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
