/*
 * Binds the note bottom sheet layout to four variables: two NoteAction buttons, a Note and the
 * NoteBottomSheet host. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears those bits under the lock and updates only the
 * views whose inputs changed, with bit 0x10 forcing a full refresh. The note drives the title text
 * and its visibility, the host's onlyTwoItem picks which buttons show, and the two action labels
 * fill mboundView3 and mboundView4. Clicks on the three buttons return through
 * _internalCallbackOnClick, which hands the matching action to the host.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.dorridex.bikerapp.data.model.response.Note;
import com.dorridex.bikerapp.data.model.response.NoteAction;
import com.dorridex.bikerapp.presentation.orderflow.note.NoteBottomSheet;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetNoteBindingImpl extends BottomSheetNoteBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by binding tag, each mapped to its slot (5 to 8) in the
        // array built by mapBindings; slots 0 to 4 hold the root, the title and the three buttons
        // read in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_list, 5);
        sViewsWithIds.put(com.valdetia.biker.R.id.buttonPanel, 6);
        sViewsWithIds.put(R.id.radio_group, 7);
        sViewsWithIds.put(R.id.rideDetailsDivider1, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final MaterialButton mboundView2;
    @NonNull
    private final MaterialButton mboundView3;
    @NonNull
    private final MaterialButton mboundView4;
    /**
     * One listener per button; each carries the source id (1, 2 or 3) that
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;
    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    public BottomSheetNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: indexes 0 to 4 for the tagged views and 5 to 8 for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new OnClickListener(this, 1);
        mCallback140 = new OnClickListener(this, 2);
        mCallback141 = new OnClickListener(this, 3);
        // Replaces the all-ones start value of mDirtyFlags with 0x10 alone. Every mask in
        // executeBindings includes that bit, so the first pass attaches the listeners and
        // refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: 0x10 already satisfies every mask, so any pending
                // setter bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, while a value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (13 == variableId) {
            setButtonTwo((NoteAction) variable);
        }
        else if (11 == variableId) {
            setButtonOne((NoteAction) variable);
        }
        else if (88 == variableId) {
            setNote((Note) variable);
        }
        else if (132 == variableId) {
            setView((NoteBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonTwo(@Nullable NoteAction ButtonTwo) {
        // Bit 0x1 makes the next pass refresh mboundView4's label through mask 0x11.
        this.mButtonTwo = ButtonTwo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setButtonOne(@Nullable NoteAction ButtonOne) {
        // Bit 0x2 makes the next pass refresh mboundView3's label through mask 0x12.
        this.mButtonOne = ButtonOne;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setNote(@Nullable Note Note) {
        // Bit 0x4 makes the next pass refresh the title text and visibility through mask 0x14.
        this.mNote = Note;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable NoteBottomSheet View) {
        // Bit 0x8 makes the next pass recompute the three buttons' visibility through mask 0x18.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(132);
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
            // The bits are read and cleared inside one lock, so a setter that runs during this
            // pass marks its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every branch below works from the same
        // values.
        com.dorridex.bikerapp.data.model.response.NoteAction buttonTwo = mButtonTwo;
        com.dorridex.bikerapp.data.model.response.NoteAction buttonOne = mButtonOne;
        String buttonTwoLabel = null;
        com.dorridex.bikerapp.data.model.response.Note note = mNote;
        com.dorridex.bikerapp.presentation.orderflow.note.NoteBottomSheet view = mView;
        String buttonOneLabel = null;
        boolean noteHasTitle = false;
        int noteHasTitleViewGONEViewVISIBLE = 0;
        java.lang.String noteTitle = null;
        int viewOnlyTwoItemViewVISIBLEViewGONE = 0;
        int viewOnlyTwoItemViewGONEViewVISIBLE = 0;
        boolean viewOnlyTwoItem = false;

        if ((dirtyFlags & 0x11L) != 0) {



                // A null action leaves its label null, and its button's text is then set to null.
                if (buttonTwo != null) {
                    // read buttonTwo.label
                    buttonTwoLabel = buttonTwo.getLabel();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {



                if (buttonOne != null) {
                    // read buttonOne.label
                    buttonOneLabel = buttonOne.getLabel();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null note, hasTitle stays false and the title stays null, so the title
                // view ends GONE. A note with hasTitle false still has its title text written, but
                // the view is hidden.
                if (note != null) {
                    // read note.hasTitle
                    noteHasTitle = note.getHasTitle();
                    // read note.title
                    noteTitle = note.getTitle();
                }
            if((dirtyFlags & 0x14L) != 0) {
                if(noteHasTitle) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read note.hasTitle ? View.VISIBLE : View.GONE
                noteHasTitleViewGONEViewVISIBLE = ((noteHasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {



                // A null host counts as onlyTwoItem false: mboundView2 shows while mboundView3 and
                // mboundView4 are GONE. With onlyTwoItem true it is the reverse.
                if (view != null) {
                    // read view.onlyTwoItem
                    viewOnlyTwoItem = view.getOnlyTwoItem();
                }
            if((dirtyFlags & 0x18L) != 0) {
                if(viewOnlyTwoItem) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read view.onlyTwoItem ? View.GONE : View.VISIBLE
                viewOnlyTwoItemViewVISIBLEViewGONE = ((viewOnlyTwoItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read view.onlyTwoItem ? View.VISIBLE : View.GONE
                viewOnlyTwoItemViewGONEViewVISIBLE = ((viewOnlyTwoItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full refresh (bit 0x10), which the constructor
        // guarantees once; later setters never reattach them.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView2.setOnClickListener(mCallback139);
            this.mboundView3.setOnClickListener(mCallback140);
            this.mboundView4.setOnClickListener(mCallback141);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only the visibility of mboundView2 comes from these variables; none of them sets its
            // text.
            this.mboundView2.setVisibility(viewOnlyTwoItemViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewOnlyTwoItemViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(viewOnlyTwoItemViewGONEViewVISIBLE);
        }
        // The labels cross over: buttonOne (bit 0x2) fills mboundView3, and buttonTwo (bit 0x1)
        // fills mboundView4.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, buttonOneLabel);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, buttonTwoLabel);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, noteTitle);
            this.titleTextView.setVisibility(noteHasTitleViewGONEViewVISIBLE);
        }
    }
    /**
     * Sources 1 (mboundView2) and 2 (mboundView3) both pass buttonOne to onGotItClick, and source
     * 3 (mboundView4) passes buttonTwo. The fields are read at click time, so the current action
     * is sent even if it is null, and a click does nothing while no host is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // buttonTwo
        com.dorridex.bikerapp.data.model.response.NoteAction buttonTwo = mButtonTwo;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.orderflow.note.NoteBottomSheet view = mView;
        // buttonOne
        com.dorridex.bikerapp.data.model.response.NoteAction buttonOne = mButtonOne;



        switch(sourceId) {
            case 1: {
                // buttonOne
                buttonOne = mButtonOne;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view !=null
                if (viewJavaLangObjectNull) {
                        view.onGotItClick(buttonOne);
                }
                break;
            }
            case 2: {
                // buttonOne
                buttonOne = mButtonOne;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // view !=null
                if (viewJavaLangObjectNull) {
                        view.onGotItClick(buttonOne);
                }
                break;
            }
            case 3: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                // buttonTwo
                buttonTwo = mButtonTwo;
                // view !=null
                if (viewJavaLangObjectNull) {
                        view.onGotItClick(buttonTwo);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
