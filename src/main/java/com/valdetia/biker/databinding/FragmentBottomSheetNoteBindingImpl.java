/*
 * Binds the note bottom sheet: it takes the views found in the inflated root, keeps a Note and a
 * NoteBottomSheetFragment as bound variables, and pushes them into the views when executeBindings
 * runs. Each setter ORs one bit into mDirtyFlags and requests a rebind. executeBindings copies and
 * clears those bits under the object lock. When the note bit or the full-refresh bit is set, it
 * refreshes the title text and the visibility of the title and both buttons. When the fragment bit
 * or the full-refresh bit is set, it rewires the two buttons' click listeners, which are reusable
 * holders that forward taps to the fragment.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentBottomSheetNoteBindingImpl extends FragmentBottomSheetNoteBinding {

    /**
     * The layout includes no other layouts, so no included-layout table is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are found by id and put in fixed slots 4
        // to 6 of the bindings array; slots 0 to 3 hold the views that binding expressions touch.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_list, 4);
        sViewsWithIds.put(R.id.buttonPanel, 5);
        sViewsWithIds.put(R.id.rideDetailsDivider1, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 is the button that executeBindings wires to onGotItClick and shows by hasGotItButton;
     * slot 3 is wired to onDoNotShowAgainClick and shown by hasDoNotShowAgainButton.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // variables
    private OnClickListenerImpl1 mViewDoNotShowAgainKtProxyClickListenerAndroidViewViewOnClickListener;
    /**
     * Listener holders are created the first time a non-null fragment is bound, then reused; later
     * rebinds only swap the fragment they forward to.
     */
    private OnClickListenerImpl mViewGotItKtProxyClickListenerAndroidViewViewOnClickListener;

    public FragmentBottomSheetNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 7 slots, one for each index 0 through 6
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields are declared, matching onFieldChange, which watches nothing;
        // the panel, list, divider and title views become the base class's public fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate the bound views are cleared once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.titleTextView.setTag(null);
        // Tagging the root with this binding lets a later lookup on that view return this same
        // instance.
        setRootTag(root);
        // Schedules the first full bind, so the views reflect the initial null note and fragment
        // until setters run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it is assigned rather than ORed because it alone
                // passes both masks used in executeBindings (0x5 and 0x6), so both the note and
                // the listener sections run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 90 selects the note and 13 the fragment; any other id returns false so the
        // caller knows the value was not taken. A value of the wrong type fails on the cast.
        if (90 == variableId) {
            setNote((com.valdetia.biker.model.response.Note) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.NoteBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNote(@Nullable com.valdetia.biker.model.response.Note Note) {
        this.mNote = Note;
        synchronized(this) {
            // Bit 0x1 marks only the note-driven views for refresh.
            mDirtyFlags |= 0x1L;
        }
        // Notifying with the note's id tells any property-change observers of this binding that
        // the variable changed.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.NoteBottomSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 marks only the click listeners for refresh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means a setter that runs while binding
            // is in progress sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String noteTitle = null;
        com.valdetia.biker.model.response.Note note = mNote;
        com.valdetia.biker.fragment.NoteBottomSheetFragment view = mView;
        boolean noteHasNegative = false;
        boolean noteHasPositive = false;
        OnClickListenerImpl1 viewDoNotShowAgainKtProxyClickListenerAndroidViewViewOnClickListener = null;
        int noteHasNegativeViewGONE = 0;
        int noteHasPositiveViewGONE = 0;
        boolean noteHasTitle = false;
        int noteHasTitleViewGONE = 0;
        OnClickListenerImpl viewGotItKtProxyClickListenerAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the note bit plus the full-refresh bit.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null note every flag stays false and the title stays null, so the title
                // and both buttons become GONE and the text is cleared.
                if (note != null) {
                    // read note.hasGotItButton()
                    noteHasPositive = note.hasGotItButton();
                    // read note.hasTitle()
                    noteHasTitle = note.hasTitle();
                    // read note.hasDoNotShowAgainButton()
                    noteHasNegative = note.hasDoNotShowAgainButton();
                    // read note.title
                    noteTitle = note.getTitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteHasPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteHasTitle) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(noteHasNegative) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read note.hasGotItButton() ? View.VISIBLE : View.GONE
                noteHasPositiveViewGONE = ((noteHasPositive) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read note.hasTitle() ? View.VISIBLE : View.GONE
                noteHasTitleViewGONE = ((noteHasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read note.hasDoNotShowAgainButton() ? View.VISIBLE : View.GONE
                noteHasNegativeViewGONE = ((noteHasNegative) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x6 is the fragment bit plus the full-refresh bit. For example, after only setView,
        // dirtyFlags is 0x2: 0x2 & 0x5 is 0, so the note section is skipped, and 0x2 & 0x6 is 2,
        // so the listeners are rewired.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fragment both listener locals stay null, so the buttons are given
                // null listeners and taps do nothing.
                if (view != null) {
                    // read view::onGotItClick
                    viewGotItKtProxyClickListenerAndroidViewViewOnClickListener = (((mViewGotItKtProxyClickListenerAndroidViewViewOnClickListener == null) ? (mViewGotItKtProxyClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewGotItKtProxyClickListenerAndroidViewViewOnClickListener).setValue(view));
                    // read view::onDoNotShowAgainClick
                    viewDoNotShowAgainKtProxyClickListenerAndroidViewViewOnClickListener = (((mViewDoNotShowAgainKtProxyClickListenerAndroidViewViewOnClickListener == null) ? (mViewDoNotShowAgainKtProxyClickListenerAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewDoNotShowAgainKtProxyClickListenerAndroidViewViewOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The button visibilities and the title are applied only together with the values
            // computed in the note section above, under the same mask.
            this.mboundView2.setVisibility(noteHasPositiveViewGONE);
            this.mboundView3.setVisibility(noteHasNegativeViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, noteTitle);
            this.titleTextView.setVisibility(noteHasTitleViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Listeners are set only under the fragment mask, so a note change alone never
            // replaces them.
            this.mboundView2.setOnClickListener(viewGotItKtProxyClickListenerAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewDoNotShowAgainKtProxyClickListenerAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holder that forwards a tap on the do-not-show-again button to the fragment it stores.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private com.valdetia.biker.fragment.NoteBottomSheetFragment value;

        @Override
        public void onClick(View arg0) {
            this.value.onDoNotShowAgainClick(arg0);
        }

        public OnClickListenerImpl1 setValue(com.valdetia.biker.fragment.NoteBottomSheetFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller set a null listener while the
            // cached holder stays for later reuse.
            return value == null ? null : this;
        }
    }

    /**
     * Holder that forwards a tap on the got-it button to the fragment it stores.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.valdetia.biker.fragment.NoteBottomSheetFragment value;

        @Override
        public void onClick(View arg0) {
            this.value.onGotItClick(arg0);
        }

        public OnClickListenerImpl setValue(com.valdetia.biker.fragment.NoteBottomSheetFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): note
        flag 1 (0x2L): view
        flag 2 (0x4L): null
        flag 3 (0x8L): note.hasDoNotShowAgainButton() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): note.hasDoNotShowAgainButton() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): note.hasTitle() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): note.hasTitle() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): note.hasGotItButton() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): note.hasGotItButton() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
