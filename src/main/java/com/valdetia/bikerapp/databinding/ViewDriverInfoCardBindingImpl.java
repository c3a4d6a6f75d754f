/*
 * Binds seven values (menu badge flag, scores-computing flag, credit, show-credit flag, driver
 * image URL, driver rate text and unread message count) to the views of the driver info card. Each
 * setter stores its value, ORs its own bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes a snapshot of the flags, clears them, recomputes only the derived values whose bits
 * are set and applies them to the views. invalidateAll sets the single bit 0x80, and every mask
 * tested contains that bit, so one invalidation refreshes the whole card.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.common.util.ViewBindingUtils;

public class ViewDriverInfoCardBindingImpl extends ViewDriverInfoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry gives the slot in the bindings array for a view looked up by id. The
        // constructor casts the array by these same slots, so any index changed here must also be
        // changed there.
        sViewsWithIds.put(R.id.cl_container, 10);
        sViewsWithIds.put(R.id.barrier1, 11);
        sViewsWithIds.put(R.id.barrier2, 12);
        sViewsWithIds.put(R.id.divider, 13);
        sViewsWithIds.put(R.id.menuImageView, 14);
        sViewsWithIds.put(R.id.messageImageView, 15);
        sViewsWithIds.put(R.id.creditLabel, 16);
        sViewsWithIds.put(R.id.balanceLinkTextView, 17);
        sViewsWithIds.put(R.id.ivCreditChevron, 18);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    public ViewDriverInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 19 covers the highest slot used, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewDriverInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which matches onFieldChange ignoring
        // every field.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Views driven by an expression have their tags cleared once they have been mapped into
        // the array.
        this.creditCurrencyLabel.setTag(null);
        this.creditTextView.setTag(null);
        this.driverImageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.menuBadgeTextView.setTag(null);
        this.messageBadgeTextView.setTag(null);
        this.ratingGroup.setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first binding pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the invalidate-all bit. Masks 0x81, 0x82, 0x84, 0x88, 0x90, 0xa0 and
                // 0xc0 all include it, so each view update runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids select the setter. A null for a primitive setter fails when it is unboxed, and a
        // value of the wrong type fails the cast. Unknown ids return false.
        if (52 == variableId) {
            setIsMenuBadgeEnable((boolean) variable);
        }
        else if (86 == variableId) {
            setScoresAreComputing((boolean) variable);
        }
        else if (15 == variableId) {
            setCredit((long) variable);
        }
        else if (90 == variableId) {
            setShowCredit((boolean) variable);
        }
        else if (20 == variableId) {
            setDriverImageUrl((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setDriverRate((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setUnreadMessagesCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMenuBadgeEnable(boolean IsMenuBadgeEnable) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners, then request a rebind. The bits are 0x1 menu badge, 0x2 scores, 0x4 credit,
        // 0x8 show credit, 0x10 image URL, 0x20 rate and 0x40 unread count.
        this.mIsMenuBadgeEnable = IsMenuBadgeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setScoresAreComputing(boolean ScoresAreComputing) {
        this.mScoresAreComputing = ScoresAreComputing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setCredit(long Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setShowCredit(boolean ShowCredit) {
        this.mShowCredit = ShowCredit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setDriverImageUrl(@Nullable java.lang.String DriverImageUrl) {
        this.mDriverImageUrl = DriverImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setDriverRate(@Nullable java.lang.String DriverRate) {
        this.mDriverRate = DriverRate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setUnreadMessagesCount(int UnreadMessagesCount) {
        this.mUnreadMessagesCount = UnreadMessagesCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change event needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in a single locked step. A setter that runs after
            // this sets its bit for the next pass, and that bit is not wiped by this pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMenuBadgeEnable = mIsMenuBadgeEnable;
        boolean scoresAreComputing = mScoresAreComputing;
        long credit = mCredit;
        boolean showCredit = mShowCredit;
        java.lang.String driverImageUrl = mDriverImageUrl;
        java.lang.String driverRate = mDriverRate;
        int unreadMessagesCount = mUnreadMessagesCount;
        // These defaults are used only for branches whose mask is not set, and in that case the
        // matching view is left untouched.
        int isMenuBadgeEnableViewVISIBLEViewGONE = 0;
        int ratingGroupRedrawViewGONEViewVISIBLE = 0;
        boolean isCreditLessThanZero = false;
        int isCreditLessThanZeroColorErrorColorOnBackground = 0;
        int showCreditGroup1RedrawViewGONEViewVISIBLE = 0;
        int showCreditGroup2RedrawViewVISIBLEViewGONE = 0;
        java.lang.String unreadMessagesCountString = null;
        boolean isUnreadLessTen = false;
        boolean isUnreadMessagesCount0 = false;
        java.lang.String isUnreadLessTenUnreadMessagesCountString = null;
        int isUnreadMessagesCount0MessageBadgeTextViewVISIBLEMessageBadgeTextViewGONE = 0;

        if ((dirtyFlags & 0x81L) != 0) {
            if((dirtyFlags & 0x81L) != 0) {
                // The extra bits record which branch was taken. Of these, only 0x20000 is read
                // again later in this method.
                if(isMenuBadgeEnable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                isMenuBadgeEnableViewVISIBLEViewGONE = ((isMenuBadgeEnable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(scoresAreComputing) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // The rating group is hidden while scores are being computed and shown otherwise.
                ratingGroupRedrawViewGONEViewVISIBLE = ((scoresAreComputing) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x84L) != 0) {

                    // For example, a credit of -5 picks colorError, while 0 or 120 picks
                    // colorOnBackground.
                    isCreditLessThanZero = credit < 0;
            if((dirtyFlags & 0x84L) != 0) {
                if(isCreditLessThanZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                    // a negative credit is drawn in the error color
                    isCreditLessThanZeroColorErrorColorOnBackground = ((isCreditLessThanZero) ? (R.attr.colorError) : (R.attr.colorOnBackground));
        }
        if ((dirtyFlags & 0x88L) != 0) {
            if((dirtyFlags & 0x88L) != 0) {
                if(showCredit) {
                        dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }
            }
                // The two groups are always opposite. With showCredit true, mboundView8 is GONE
                // and mboundView9 is VISIBLE, and with false it is the reverse.
                showCreditGroup1RedrawViewGONEViewVISIBLE = ((showCredit) ? (View.GONE) : (View.VISIBLE));
                showCreditGroup2RedrawViewVISIBLEViewGONE = ((showCredit) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                    // Example: a count of 3 gives less-than-ten true and greater-than-zero true,
                    // so the badge reads "3" and is visible. A count of 12 gives "+9". A count of
                    // 0 or a negative count hides the badge.
                    if (10 > unreadMessagesCount) {
                        isUnreadLessTen = true;
                    } else {
                        isUnreadLessTen = false;
                    }
                    if (unreadMessagesCount > 0) {
                        isUnreadMessagesCount0 = true;
                    } else {
                        isUnreadMessagesCount0 = false;
                    }
            if((dirtyFlags & 0xc0L) != 0) {
                if(isUnreadLessTen) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(isUnreadMessagesCount0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                    isUnreadMessagesCount0MessageBadgeTextViewVISIBLEMessageBadgeTextViewGONE = ((isUnreadMessagesCount0) ? (View.VISIBLE) : (View.GONE));
        }
        // The decimal string is built only when the count is below ten in this pass. Otherwise it
        // stays null, which is harmless because the "+9" branch is then chosen.
        if ((dirtyFlags & 0x20000L) != 0) {

                    unreadMessagesCountString = ("") + (unreadMessagesCount);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                    // ten or more unread messages are shown as "+9"
                    isUnreadLessTenUnreadMessagesCountString = ((isUnreadLessTen) ? (unreadMessagesCountString) : ("+9"));
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The currency label and the amount share one color, so both turn to the error color
            // together when the credit is negative.
            ViewBindingUtils.setTextColorAttr(this.creditCurrencyLabel, isCreditLessThanZeroColorErrorColorOnBackground);
            ViewBindingUtils.setTextColorAttr(this.creditTextView, isCreditLessThanZeroColorErrorColorOnBackground);
            ViewBindingUtils.setAmountText(this.creditTextView, credit);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The default avatar drawable is resolved again each time the URL bit is set and
            // passed to loadImage alongside the URL.
            ViewBindingUtils.loadImage(this.driverImageView, driverImageUrl, AppCompatResources.getDrawable(driverImageView.getContext(), R.drawable.ic_profile_default_avatar));
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, driverRate);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView8.setVisibility(showCreditGroup1RedrawViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(showCreditGroup2RedrawViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The badge text is written even when the count hides the badge, so it is already
            // correct once the badge becomes visible.
            TextViewBindingAdapter.setText(this.messageBadgeTextView, isUnreadLessTenUnreadMessagesCountString);
            this.messageBadgeTextView.setVisibility(isUnreadMessagesCount0MessageBadgeTextViewVISIBLEMessageBadgeTextViewGONE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.menuBadgeTextView.setVisibility(isMenuBadgeEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.ratingGroup.setVisibility(ratingGroupRedrawViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
