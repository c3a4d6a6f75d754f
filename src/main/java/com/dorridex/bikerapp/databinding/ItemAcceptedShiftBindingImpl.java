/*
 * Binds one ReservedShift to a card, showing its title, an HTML description, start and end
 * day-month labels, a formatted time slot, and a middle label that holds either the shared date or
 * a day count. The constructor resolves 20 views through mapBindings, hands most of them to the
 * superclass fields, and calls invalidateAll so the first pass writes every view. setShiftDTO
 * stores the shift and marks bit 0x1, invalidateAll marks bit 0x2, and executeBindings later
 * consumes those bits. mDirtyFlags is the state shared between these calls, and it is only read or
 * written inside synchronized(this).
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAcceptedShiftBindingImpl extends ItemAcceptedShiftBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get slots 8 to 19. Slots 0 to 7 are the
        // root and the bound views, which mapBindings finds by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.guideStart, 8);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.guideEnd, 9);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.chipBadges, 10);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.divider1, 11);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.divider3, 12);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.attendance_time, 13);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.startCalendarIcon, 14);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.view_timeline_dot, 15);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.endCalendarIcon, 16);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.timeBottomLimit, 17);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.divider2, 18);
        sViewsWithIds.put(com.valdetia.bikerapp.R.id.accept_reserve_shift, 19);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ItemAcceptedShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, one past the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemAcceptedShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags removes the markers mapBindings used to locate the bound views, so
        // they do not stay behind as view tags.
        this.endTime.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.middleTime.setTag(null);
        this.shiftDescription.setTag(null);
        this.shiftTitle.setTag(null);
        this.startTime.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Without this first invalidation the views would stay blank until a shift was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 alone falls inside the 0x3 mask, so every view
                // is rewritten on the next pass even when no shift has been set.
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
        // 109 is the same id that setShiftDTO passes to notifyPropertyChanged. Any other id leaves
        // the binding unchanged and returns false, and a value of another type fails the cast with
        // ClassCastException.
        if (109 == variableId) {
            setShiftDTO((com.dorridex.bikerapp.data.model.response.shift.ReservedShift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftDTO(@Nullable com.dorridex.bikerapp.data.model.response.shift.ReservedShift ShiftDTO) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mShiftDTO = ShiftDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can fold into one pass.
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
            // Copying and then zeroing the flags under the lock means a setShiftDTO call arriving
            // during this pass sets fresh bits and triggers another pass, so the change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.shift.ReservedShift mShiftDTO = this.mShiftDTO;
        int mShiftDTODaysDiff = 0;
        java.lang.String shiftTitleGetTitle = null;
        int mShiftDTODaysDiffJavaLangObje = 0;
        java.lang.String mShiftDTOStartDayMonth = null;
        java.lang.String mShiftDTOEndDayMonth = null;
        boolean mShiftDTOIsStartAndEndSame = false;
        int mShiftDTOIsStartAndEndSameViewINVISIBLEViewVISIBLE = 0;
        java.lang.String mShiftDTOStartTimeLocale = null;
        java.lang.String mShiftDTOEndTimeLocale = null;
        java.lang.String shiftTitleGetTitleJavaLangS = null;
        java.lang.String middleTimeText = null;
        java.lang.String mShiftDTODescription = null;
        java.lang.String timeAndroidContentResourcesGetS = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null shift every string stays null and the flag stays false. The group is
                // then shown, the day count is formatted with 0, and the time slot receives two
                // null arguments, which String formatting renders as the text null.
                if (mShiftDTO != null) {
                    // read mShiftDTO.startTimeLocale
                    mShiftDTOStartTimeLocale = mShiftDTO.getStartTimeLocale();
                    // read mShiftDTO.isStartAndEndSame
                    mShiftDTOIsStartAndEndSame = mShiftDTO.isStartAndEndSame();
                    // read mShiftDTO.endDayMonth
                    mShiftDTOEndDayMonth = mShiftDTO.getEndDayMonth();
                    // read mShiftDTO.startDayMonth
                    mShiftDTOStartDayMonth = mShiftDTO.getStartDayMonth();
                    // read mShiftDTO.description(getRoot().getContext())
                    mShiftDTODescription = mShiftDTO.description(getRoot().getContext());
                    // read mShiftDTO.endTimeLocale
                    mShiftDTOEndTimeLocale = mShiftDTO.getEndTimeLocale();
                    // read mShiftDTO.title
                    shiftTitleGetTitle = mShiftDTO.getTitle();
                }
            // Records which branch applies: equal start and end sets 0x8 and 0x20, otherwise 0x4
            // and 0x10. Only 0x10 is tested below, where it gates the day-count string.
            if((dirtyFlags & 0x3L) != 0) {
                if(mShiftDTOIsStartAndEndSame) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // read mShiftDTO.isStartAndEndSame ? View.INVISIBLE : View.VISIBLE
                mShiftDTOIsStartAndEndSameViewINVISIBLEViewVISIBLE = ((mShiftDTOIsStartAndEndSame) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read @string/shift_time_slot
                timeAndroidContentResourcesGetS = time.getResources().getString(com.valdetia.bikerapp.R.string.shift_time_slot, mShiftDTOStartTimeLocale, mShiftDTOEndTimeLocale);
        }

        // Runs only when start and end differ, so getDaysDiff is never read for a shift whose
        // start and end are the same.
        if ((dirtyFlags & 0x10L) != 0) {



                if (mShiftDTO != null) {
                    // read mShiftDTO.daysDiff
                    mShiftDTODaysDiff = mShiftDTO.getDaysDiff();
                }


                // Passing the int through this variable boxes it for the varargs format call. For
                // example, a difference of 3 becomes the argument 3 of x_days.
                mShiftDTODaysDiffJavaLangObje = mShiftDTODaysDiff;
                // read @string/x_days
                shiftTitleGetTitleJavaLangS = middleTime.getResources().getString(com.valdetia.bikerapp.R.string.x_days, mShiftDTODaysDiffJavaLangObje);
        }

        // Example: when the start and end are the same, this label shows the start day-month,
        // matching startTime; otherwise it shows the x_days text.
        if ((dirtyFlags & 0x3L) != 0) {

                // read mShiftDTO.isStartAndEndSame ? mShiftDTO.startDayMonth : @string/x_days
                middleTimeText = ((mShiftDTOIsStartAndEndSame) ? (mShiftDTOStartDayMonth) : (shiftTitleGetTitleJavaLangS));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven views are written whenever bit 0x1 or 0x2 was set, even if only part of
            // the data changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endTime, mShiftDTOEndDayMonth);
            this.mboundView7.setVisibility(mShiftDTOIsStartAndEndSameViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleTime, middleTimeText);
            // The description needs the root's Context to be built, and it goes through
            // setHtmlText rather than plain setText.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setHtmlText(this.shiftDescription, mShiftDTODescription, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shiftTitle, shiftTitleGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTime, mShiftDTOStartDayMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, timeAndroidContentResourcesGetS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
