/*
 * Fills the reservable-shift card from a ReservableSlot: the title, an HTML description, a date
 * string and a start–end time range. The slot's isAvailable() decides the action button's text,
 * whether it is enabled, clickable and focusable, and the card's alpha. setSlot and invalidateAll
 * set bits in mDirtyFlags under the instance lock and request a rebind. executeBindings then takes
 * a snapshot of the flags and clears them, computes every value from the slot, and applies them
 * only when the mask 0x5 matches. The ReservableShiftCell passed to setView is stored but plays no
 * part in binding.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.dorridex.bikerapp.common.util.BindingAdapterUtils;
import com.dorridex.bikerapp.data.model.response.shift.ReservableSlot;
import com.dorridex.bikerapp.presentation.shift.ReservableShiftCell;
import com.valdetia.bikerapp.R;

public class ItemReserveShiftBindingImpl extends ItemReserveShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 14 are views found by id. Slots 0 to 5 are the card, title, description,
        // time, slot date and button, whose tags the constructor clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideStart, 6);
        sViewsWithIds.put(R.id.guideEnd, 7);
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider3, 9);
        sViewsWithIds.put(R.id.attendance_time, 10);
        sViewsWithIds.put(R.id.startCalendarIcon, 11);
        sViewsWithIds.put(R.id.view_timeline_dot, 12);
        sViewsWithIds.put(R.id.endCalendarIcon, 13);
        sViewsWithIds.put(R.id.divider2, 14);
    }

    // views
    @NonNull
    private final MaterialCardView mboundView0;

    public ItemReserveShiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 15 is the bindings array size, slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemReserveShiftBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Each cast must line up with the base constructor's parameters: for example, slot 5 is
        // the button, slot 1 the title and slot 4 the date text.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[5]
            , (MaterialTextView) bindings[10]
            , (View) bindings[8]
            , (View) bindings[14]
            , (View) bindings[9]
            , (AppCompatImageView) bindings[13]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (AppCompatImageView) bindings[11]
            , (MaterialTextView) bindings[3]
            , (View) bindings[12]
        );
        this.acceptReserveShift.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shiftDescription.setTag(null);
        this.shiftTitle.setTag(null);
        this.slotTime.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // Forces a first bind, so even without a slot the button starts disabled and the card
        // dimmed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the invalidate-all bit. The slot bit 0x1 together with this bit makes up the
            // mask 0x5 tested in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 115 is the slot variable id and 132 the view variable id; any other id returns false.
        if (115 == variableId) {
            setSlot((ReservableSlot) variable);
        } else if (132 == variableId) {
            setView((ReservableShiftCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSlot(@Nullable ReservableSlot Slot) {
        this.mSlot = Slot;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable ReservableShiftCell view) {
        // This setter sets no dirty bit and requests no rebind, so a new value does not refresh
        // the views.
        this.mView = view;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock ensures that bits set by a later setSlot trigger
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String slotDescription = null;
        String slotEndTime = null;
        String acceptReserveShiftAndroidTextReserveShiftDisabled = null;
        ReservableSlot slot = mSlot;
        String androidTextShiftTimeSlotSlotFormattedStartTimeSlotFormattedEndTime = null;
        float acceptReserveShiftAndroidAlphaCastToFloatindicator50 = 0f;
        boolean isAvailable = false;
        String slotTitle = null;
        String slotDateStringSlotTimeCastToStringIndicator5 = null;

        // Example with a null slot: every string stays null and isAvailable stays false, so the
        // button shows reserve_shift_disabled and is disabled, the card alpha becomes 0.5, and the
        // time range is formatted with null start and end.
        if ((dirtyFlags & 0x5L) != 0) {
                String slotFormattedStartTime = null;

                if (slot != null) {
                    // read slot.description(root context)
                    slotDescription = slot.description(getRoot().getContext());
                    // read slot.formattedEndTime
                    slotEndTime = slot.getFormattedEndTime();
                    slotDateStringSlotTimeCastToStringIndicator5 = slot.dateString(getRoot().getContext());
                    slotFormattedStartTime = slot.getFormattedStartTime();
                    // read slot.available
                    isAvailable = slot.isAvailable();
                    // read slot.title
                    slotTitle = slot.getTitle();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isAvailable) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // read @string/shift_time_slot with the slot's start and end time
            androidTextShiftTimeSlotSlotFormattedStartTimeSlotFormattedEndTime = time.getResources().getString(R.string.shift_time_slot, slotFormattedStartTime, slotEndTime);
            // unavailable slots are shown dimmed
            acceptReserveShiftAndroidAlphaCastToFloatindicator50 = isAvailable ? 1.0f : 0.5f;
            // Available slots show show_detail_and_shift_reserve; unavailable slots show
            // reserve_shift_disabled.
            acceptReserveShiftAndroidTextReserveShiftDisabled = acceptReserveShift.getResources().getString(
                    ((isAvailable) ? (R.string.show_detail_and_shift_reserve) : (R.string.reserve_shift_disabled)));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // All three flags follow availability, so an unavailable slot's button ignores taps
            // and cannot take focus.
            this.acceptReserveShift.setClickable(isAvailable);
            this.acceptReserveShift.setEnabled(isAvailable);
            this.acceptReserveShift.setFocusable(isAvailable);
            TextViewBindingAdapter.setText(this.acceptReserveShift, acceptReserveShiftAndroidTextReserveShiftDisabled);
            // The description goes through BindingAdapterUtils.setHtmlText instead of plain
            // setText, so it is rendered as HTML markup.
            BindingAdapterUtils.setHtmlText(this.shiftDescription, slotDescription, false);
            TextViewBindingAdapter.setText(this.shiftTitle, slotTitle);
            TextViewBindingAdapter.setText(this.slotTime, slotDateStringSlotTimeCastToStringIndicator5);
            TextViewBindingAdapter.setText(this.time, androidTextShiftTimeSlotSlotFormattedStartTimeSlotFormattedEndTime);
            // View.setAlpha exists only from API 11, so the alpha is written only on API 11 and
            // later.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(acceptReserveShiftAndroidAlphaCastToFloatindicator50);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
