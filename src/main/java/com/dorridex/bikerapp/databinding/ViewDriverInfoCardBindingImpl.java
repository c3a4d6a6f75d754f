/*
 * Keeps the driver info card in step with eight bindable values. Each setter stores its value,
 * sets one bit in mDirtyFlags and calls requestRebind; executeBindings later reads and clears
 * those bits and updates only the views whose inputs changed. Each view update is guarded by a
 * mask of its input bits plus 0x100, the bit invalidateAll sets, so a full invalidate refreshes
 * every view. Derived values are first computed into locals and then applied to the views at the
 * end, so order matters inside executeBindings where a local is reused.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import wf.Credit;

public class ViewDriverInfoCardBindingImpl extends ViewDriverInfoCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id into slots 11 to 16 of the bindings array; slots 0 to
        // 10 are filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_container, 11);
        sViewsWithIds.put(R.id.barrier1, 12);
        sViewsWithIds.put(R.id.barrier2, 13);
        sViewsWithIds.put(com.huawei.updatesdk.R.id.divider, 14);
        sViewsWithIds.put(R.id.menuImageView, 15);
        sViewsWithIds.put(R.id.creditLabel, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * This ConstraintLayout Group toggles its member views together and is shown when showCredit
     * is true.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    /**
     * Shows driverRate as text.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public ViewDriverInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indices 0 to 16, the highest index this class uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ViewDriverInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: creditTextView
        // is slot 7 and also the seventh view argument, but creditLabel is slot 16 and the sixth
        // argument. Swapping two slots would put the wrong view into a field or fail the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Each view the bindings update has its tag cleared once it is captured, and the root then
        // gets this binding's tag.
        this.balanceLinkTextView.setTag(null);
        this.creditCurrencyLabel.setTag(null);
        this.creditTextView.setTag(null);
        this.driverImageView.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.menuBadgeTextView.setTag(null);
        this.messageBadgeTextView.setTag(null);
        this.messageImageView.setTag(null);
        this.ratingGroup.setTag(null);
        setRootTag(root);
        // Queues the first full pass so every view starts from the default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 lies outside the eight variable bits but inside every update mask,
                // e.g. 0x100 & 0x104 is nonzero, so all views are refreshed.
                mDirtyFlags = 0x100L;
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
        // Each id selects one setter, and an unknown id returns false and leaves state unchanged.
        // The boolean and int setters unbox the argument, so null for one of them throws
        // NullPointerException.
        boolean variableSet = true;
        if (108 == variableId) {
            setScoresAreComputing((boolean) variable);
        }
        else if (19 == variableId) {
            setCredit((Credit) variable);
        }
        else if (114 == variableId) {
            setShowCredit((boolean) variable);
        }
        else if (25 == variableId) {
            setDriverImageUrl((java.lang.String) variable);
        }
        else if (129 == variableId) {
            setUnreadMessagesCount((int) variable);
        }
        else if (67 == variableId) {
            setIsMessagesEnable((boolean) variable);
        }
        else if (66 == variableId) {
            setIsMenuBadgeEnable((boolean) variable);
        }
        else if (26 == variableId) {
            setDriverRate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoresAreComputing(boolean ScoresAreComputing) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mScoresAreComputing = ScoresAreComputing;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
        super.requestRebind();
    }
    @Override
    public void setCredit(@Nullable Credit Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setShowCredit(boolean ShowCredit) {
        this.mShowCredit = ShowCredit;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setDriverImageUrl(@Nullable java.lang.String DriverImageUrl) {
        this.mDriverImageUrl = DriverImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setUnreadMessagesCount(int UnreadMessagesCount) {
        this.mUnreadMessagesCount = UnreadMessagesCount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Override
    public void setIsMessagesEnable(boolean IsMessagesEnable) {
        this.mIsMessagesEnable = IsMessagesEnable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setIsMenuBadgeEnable(boolean IsMenuBadgeEnable) {
        this.mIsMenuBadgeEnable = IsMenuBadgeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setDriverRate(@Nullable java.lang.String DriverRate) {
        this.mDriverRate = DriverRate;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        // Reading and zeroing the bits in one locked block means a setter that runs during this
        // pass sets its bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so every update in this pass reads the same snapshot of each
        // field.
        boolean scoresAreComputing = mScoresAreComputing;
        Credit credit = mCredit;
        boolean showCredit = mShowCredit;
        java.lang.String driverImageUrl = mDriverImageUrl;
        int unreadMessagesCount = mUnreadMessagesCount;
        boolean isMessagesEnable = mIsMessagesEnable;
        boolean isMenuBadgeEnable = mIsMenuBadgeEnable;
        java.lang.String driverRate = mDriverRate;
        java.lang.String messagesBadgeText = null;
        java.lang.String unreadMessagesCountJavaLangObjectNull = null;

        int scoresAreComputingViewGONEViewVISIBLE = 0;
        long creditGetVJavaLangLongNull = 0;
        int creditTextViewColorError = 0;
        boolean unreadMessagesCountGreaterThan10 = false;
        boolean unreadMessagesCountGreaterThanInt0 = false;
        int isMessagesEnableMessageImageViewVIEWVISIBLEMessageImageViewVIEWGONE = 0;
        int isMenuBadgeEnableViewVISIBLEViewGONE = 0;
        int creditViewGONEViewVISIBLE = 0;
        int mShowCreditIntViewGONE3ViewVISIBLE = 0;
        int mShowCreditViewGONEViewVISIBLE = 0;
        boolean creditGetVLong0 = false;

        if ((dirtyFlags & 0x101L) != 0) {
            if ((dirtyFlags & 0x101L) != 0) {
                if (scoresAreComputing) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // While scores are computing, the rating group is hidden; otherwise it is shown.
            scoresAreComputingViewGONEViewVISIBLE = ((scoresAreComputing) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x102L) != 0) {



                // read credit.getV(), 0 when there is no credit
                creditGetVJavaLangLongNull = ((credit) != (null)) ? credit.getV() : 0L;
                // read 0L > credit.getV()
                creditGetVLong0 = (0L) > (creditGetVJavaLangLongNull);
            // For a getV() of -5 the labels get colorError; for 0, a positive value or a null
            // credit they get colorOnBackground.
            if ((dirtyFlags & 0x102L) != 0) {
                if (creditGetVLong0) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // read 0L > credit.getV() ? attr colorError : attr colorOnBackground
            creditTextViewColorError = ((creditGetVLong0) ? (androidx.appcompat.R.attr.colorError) : (com.valdetia.biker.R.attr.colorOnBackground));
        }
        // Mask 0x130 joins the count and isMessagesEnable bits, because the badge's visibility
        // needs both; the count-only mask 0x110 guards the badge text.
        if ((dirtyFlags & 0x130L) != 0) {

            if ((dirtyFlags & 0x110L) != 0) {

                // read 10 > unreadMessagesCount
                unreadMessagesCountGreaterThan10 = (10) > (unreadMessagesCount);
                // Bit 0x1000000 records that the count is below 10, and it gates building the
                // numeric string further down.
                if ((dirtyFlags & 0x110L) != 0) {
                    if (unreadMessagesCountGreaterThan10) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }

                    // read unreadMessagesCount > 0
                    unreadMessagesCountGreaterThanInt0 = (unreadMessagesCount) > (0);
                // Bit 0x400 records a positive count.
                if((dirtyFlags & 0x130L) != 0) {
                    if(unreadMessagesCountGreaterThanInt0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // The icon's visibility is computed from isMessagesEnable here, before the badge logic
        // below overwrites that local, so the icon follows the flag alone.
        if ((dirtyFlags & 0x130L) != 0) {



                if ((dirtyFlags & 0x120L) != 0) {
                    if (isMessagesEnable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                // read isMessagesEnable ? View.VISIBLE : View.GONE
                isMessagesEnableMessageImageViewVIEWVISIBLEMessageImageViewVIEWGONE = ((isMessagesEnable) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            if ((dirtyFlags & 0x140L) != 0) {
                if (isMenuBadgeEnable) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            isMenuBadgeEnableViewVISIBLEViewGONE = ((isMenuBadgeEnable) ? (View.VISIBLE) : (View.GONE));
        }
        // The number is turned into text only when it will be shown, that is, when the count is
        // below 10 and the count or a full invalidate is dirty.
        if ((dirtyFlags & 0x1000000L) != 0) {





                // read "" + unreadMessagesCount
                unreadMessagesCountJavaLangObjectNull = ("" + unreadMessagesCount);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if ((dirtyFlags & 0x120L) != 0) {
                    if(isMessagesEnable) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
        }

        // Here isMessagesEnable is reused to mean enabled and unread above 0. When messages are
        // enabled with 0 unread, the badge is GONE while the icon stays VISIBLE; moving this above
        // the icon computation would hide the icon as well.
        if ((dirtyFlags & 0x130L) != 0) {

                // the badge shows only when messages are enabled and some are unread
                if (!unreadMessagesCountGreaterThanInt0) {
                    isMessagesEnable = false;
                }
            if ((dirtyFlags & 0x130L) != 0) {
                if (isMessagesEnable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            mShowCreditIntViewGONE3ViewVISIBLE = ((isMessagesEnable) ? (View.VISIBLE) : (View.GONE));
        }
        // Counts below 10 show their digits, e.g. 7 gives "7"; 10 or more shows "+9". A negative
        // count such as -2 gives "-2", but the badge is then hidden.
        if ((dirtyFlags & 0x110L) != 0) {


            // read 10 > unreadMessagesCount ? "" + unreadMessagesCount : "+9"
            messagesBadgeText = ((unreadMessagesCountGreaterThan10) ? (unreadMessagesCountJavaLangObjectNull) : ("+9"));
        }
        // showCredit drives two opposite visibilities: true shows the credit group and hides the
        // balance link, and false does the reverse.
        if ((dirtyFlags & 0x104L) != 0) {
            if ((dirtyFlags & 0x104L) != 0) {
                if (showCredit) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            creditViewGONEViewVISIBLE = ((showCredit) ? (View.GONE) : (View.VISIBLE));
            mShowCreditViewGONEViewVISIBLE = ((showCredit) ? (View.VISIBLE) : (View.GONE));
        }
        // View updates start here and use only the locals computed above.
        if ((dirtyFlags & 0x104L) != 0) {

            this.balanceLinkTextView.setVisibility(creditViewGONEViewVISIBLE);
            this.mboundView10.setVisibility(mShowCreditViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            this.ratingGroup.setVisibility(scoresAreComputingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x102L) != 0) {

            // Both labels get the same color attribute, so the amount and its currency turn to the
            // error color together.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setAttrTextColor(this.creditCurrencyLabel, creditTextViewColorError);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setAttrTextColor(this.creditTextView, creditTextViewColorError);
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setFormattedAmount(this.creditTextView, credit);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // On each pass where the url or a full invalidate is dirty, the default avatar
            // drawable is resolved from the image view's context and passed along with the url,
            // which may be null.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setCircleImageUrl(this.driverImageView, driverImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.driverImageView.getContext(), R.drawable.ic_profile_default_avatar));
        }
        if ((dirtyFlags & 0x180L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverRate);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The menu badge's visibility follows isMenuBadgeEnable; its text is not set here.
            this.menuBadgeTextView.setVisibility(isMenuBadgeEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBadgeTextView, messagesBadgeText);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // Uses the combined enabled-and-unread value from above, not the raw isMessagesEnable.
            this.messageBadgeTextView.setVisibility(mShowCreditIntViewGONE3ViewVISIBLE);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Guarded by 0x120 alone, so a change to the count does not touch the icon.
            this.messageImageView.setVisibility(isMessagesEnableMessageImageViewVIEWVISIBLEMessageImageViewVIEWGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoresAreComputing
        flag 1 (0x2L): credit
        flag 2 (0x4L): showCredit
        flag 3 (0x8L): driverImageUrl
        flag 4 (0x10L): unreadMessagesCount
        flag 5 (0x20L): isMessagesEnable
        flag 6 (0x40L): isMenuBadgeEnable
        flag 7 (0x80L): driverRate
        flag 8 (0x100L): null
    flag mapping end*/
}
