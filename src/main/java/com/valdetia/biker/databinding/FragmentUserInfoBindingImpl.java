/*
 * Binds a profile screen's views to a ProfileData, a view model, the hosting fragment and four
 * boolean switches. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits, works out texts and visibilities only
 * for the groups whose bits are set, and writes them to the views. Bit 0x80 means everything is
 * stale: invalidateAll sets it and every group test includes it. Clicks on the referral "more"
 * text reach the fragment through _internalCallbackOnClick, and the two buttons call into the view
 * model through reusable listener objects.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;

public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression get fixed slots 19 to 35 in the bindings
        // array, after the tagged views in slots 0 to 18; the constructor reads each view back
        // from the same slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userInformationCarPlateValue, 19);
        sViewsWithIds.put(R.id.userInformationIndividual, 20);
        sViewsWithIds.put(R.id.userInformationNationalCodeCaption, 21);
        sViewsWithIds.put(R.id.userInformationMobileNumberCaption, 22);
        sViewsWithIds.put(R.id.order_type_group, 23);
        sViewsWithIds.put(R.id.txt_parvaneh_title, 24);
        sViewsWithIds.put(R.id.txt_parvaneh_description, 25);
        sViewsWithIds.put(R.id.imageView, 26);
        sViewsWithIds.put(R.id.delivery_category_divider, 27);
        sViewsWithIds.put(R.id.order_type_label, 28);
        sViewsWithIds.put(R.id.vehicle_divider, 29);
        sViewsWithIds.put(R.id.vehicle_group, 30);
        sViewsWithIds.put(R.id.userInformationCarInformation, 31);
        sViewsWithIds.put(R.id.userInformationServiceTypeCaption, 32);
        sViewsWithIds.put(R.id.userInformationCarPlateCaption, 33);
        sViewsWithIds.put(R.id.userInformationCarModelCaption, 34);
        sViewsWithIds.put(R.id.profileCloseButton, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only in this class, unlike the views passed to the superclass, because only
     * executeBindings here needs it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView parvanehBadgeIcon;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener referralClickListener;
    /**
     * Created on first use and then reused, so later rebinds only swap the view model inside it
     * instead of making a new listener.
     */
    private OnClickListenerImpl deliveryCategoryGuideListener;
    private OnClickListenerImpl1 logOutListener;

    public FragmentUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 36, one slot for each index 0 to 35 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.view.View) bindings[27]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            );
        // Clears the layout tags that mapBindings used to find each bound view; this happens only
        // after every view has been read from the array.
        this.deliveryCategoryChipgroup.setTag(null);
        this.deliveryCategoryGuideBtn.setTag(null);
        this.groupParvaneh.setTag(null);
        this.logOutButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parvanehBadgeIcon = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.parvanehBadgeIcon.setTag(null);
        this.profileImageView.setTag(null);
        this.profileNameTextView.setTag(null);
        this.profileRatingTextView.setTag(null);
        this.profileTitleTextView.setTag(null);
        this.referralChevron.setTag(null);
        this.textReferral.setTag(null);
        this.textReferralLabel.setTag(null);
        this.txtParvanehMore.setTag(null);
        this.txtReferralMore.setTag(null);
        this.userInformationCarModelValue.setTag(null);
        this.userInformationMobileNumberValue.setTag(null);
        this.userInformationNationalCodeValue.setTag(null);
        this.userInformationServiceTypeValue.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        referralClickListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings fill every view, even though no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with the single full-rebind bit; each group in
                // executeBindings tests its own bit or 0x80, so all of them run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the full-rebind bit, means executeBindings still has work to do.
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
        if (41 == variableId) {
            setProfile((com.valdetia.biker.model.response.ProfileData) variable);
        }
        else if (91 == variableId) {
            setIsParvanehEnable((boolean) variable);
        }
        else if (99 == variableId) {
            setIsDebug((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM) variable);
        }
        else if (115 == variableId) {
            setIsReferralEnable((boolean) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.UserInfoFragment) variable);
        }
        else if (42 == variableId) {
            setIsParvanehBadgeEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM Vm) {
        // Bit 0x8 makes the next executeBindings rebuild both button listeners from this view
        // model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.UserInfoFragment View) {
        // Bit 0x20 starts a rebind, but no group in executeBindings tests it: mView is read only
        // when the referral text is clicked.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setProfile(@Nullable com.valdetia.biker.model.response.ProfileData Profile) {
        // Bit 0x1 selects the group that reads every profile field, so replacing the profile
        // refreshes all profile-driven texts and visibilities together.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setIsParvanehEnable(boolean IsParvanehEnable) {
        // Bit 0x2 drives only the visibility of groupParvaneh.
        this.mIsParvanehEnable = IsParvanehEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setIsDebug(boolean IsDebug) {
        // Bit 0x4 drives only the visibility of the log-out button.
        this.mIsDebug = IsDebug;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }
    @Override
    public void setIsReferralEnable(boolean IsReferralEnable) {
        // Bit 0x10 drives the visibility of the referral chevron and the referral "more" text.
        this.mIsReferralEnable = IsReferralEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setIsParvanehBadgeEnable(boolean IsParvanehBadgeEnable) {
        // Bit 0x40 toggles two views in opposite directions: the badge icon and the "more" text.
        this.mIsParvanehBadgeEnable = IsParvanehBadgeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock; a setter called while binding runs sets
        // new bits that lead to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables to locals so one pass uses one consistent set of values, even if a
        // setter runs during the pass.
        com.valdetia.biker.model.response.ProfileData profile = mProfile;
        boolean isParvanehEnable = mIsParvanehEnable;
        boolean isDebug = mIsDebug;
        com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM vm = mVm;
        boolean isReferralEnable = mIsReferralEnable;
        boolean isParvanehBadgeEnable = mIsParvanehBadgeEnable;
        java.lang.String profileSnappReferralCode = null;
        java.lang.String profileNationalCode = null;
        com.valdetia.biker.model.response.Vehicle profileVehicleInfo = null;
        java.lang.String profilePhotoUrl = null;
        java.lang.String profileTwoNumberedRating = null;
        java.lang.String profilePhoneNumber = null;
        java.lang.String profileFullName = null;
        java.lang.String profileDeliveryCategoryDisplayName = null;
        // Stays 0 when the profile is null, which the rule below turns into an invisible rating.
        float profileAvgRating = 0;
        java.lang.String profileVehicleInfoModelColor = null;
        int profileSnappReferralCodeJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int profileAvgRatingInt0ViewINVISIBLEViewVISIBLE = 0;
        int isParvanehEnableViewVISIBLEViewGONE = 0;
        int isDebugViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmOnDeliveryCategoryGuideClick = null;
        OnClickListenerImpl1 vmLogOut = null;
        int isReferralEnableViewVISIBLEViewGONE = 0;
        int isParvanehBadgeEnableViewVISIBLEViewGONE = 0;
        int isParvanehBadgeEnableViewGONEViewVISIBLE = 0;

        // Runs when the profile changed or on a full rebind; with a null profile every text stays
        // null and the checks below still run.
        if ((dirtyFlags & 0x81L) != 0) {

                if (profile != null) {
                    // read profile.snappReferralCode
                    profileSnappReferralCode = profile.getSnappReferralCode();
                    // read profile.nationalCode
                    profileNationalCode = profile.getNationalCode();
                    // read profile.vehicleInfo
                    profileVehicleInfo = profile.getVehicleInfo();
                    // read profile.photoUrl
                    profilePhotoUrl = profile.getPhotoUrl();
                    // read profile.twoNumberedRating
                    profileTwoNumberedRating = profile.getTwoNumberedRating();
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                    // read profile.avgRating
                    profileAvgRating = profile.getAvgRating();
                    // read profile.deliveryCategoryDisplayName
                    profileDeliveryCategoryDisplayName = profile.getDeliveryCategoryDisplayName();
                }
            // read profile.snappReferralCode != null
            boolean profileSnappReferralCodeJavaLangObjectNull = (profileSnappReferralCode) != (null);
            // read profile.avgRating == 0
            boolean profileAvgRatingInt0 = (profileAvgRating) == (0);
            if((dirtyFlags & 0x81L) != 0) {
                if(profileSnappReferralCodeJavaLangObjectNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(profileAvgRatingInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // The car model text shows the vehicle's modelColor value, or null text when the
            // profile or its vehicle is missing.
            if(profileVehicleInfo != null) {
                // read profile.vehicleInfo.modelColor
                profileVehicleInfoModelColor = profileVehicleInfo.getModelColor();
            }

                // read profile.snappReferralCode != null ? View.VISIBLE : View.GONE
                profileSnappReferralCodeJavaLangObjectNullViewVISIBLEViewGONE = (profileSnappReferralCodeJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read profile.avgRating == 0 ? View.INVISIBLE : View.VISIBLE
                profileAvgRatingInt0ViewINVISIBLEViewVISIBLE = (profileAvgRatingInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(isParvanehEnable) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                // read isParvanehEnable ? View.VISIBLE : View.GONE
                isParvanehEnableViewVISIBLEViewGONE = (isParvanehEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(isDebug) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                // read isDebug ? View.VISIBLE : View.GONE
                isDebugViewVISIBLEViewGONE = (isDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // With a null view model both listeners stay null, so the buttons get no click handler.
        // With a view model, the cached listener objects are retargeted, and setValue returns
        // them.
        if ((dirtyFlags & 0x88L) != 0) {

                if (vm != null) {
                    // read vm::onDeliveryCategoryGuideClick
                    vmOnDeliveryCategoryGuideClick = (((deliveryCategoryGuideListener == null) ? (deliveryCategoryGuideListener = new OnClickListenerImpl()) : deliveryCategoryGuideListener).setValue(vm));
                    // read vm::logOut
                    vmLogOut = (((logOutListener == null) ? (logOutListener = new OnClickListenerImpl1()) : logOutListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            if((dirtyFlags & 0x90L) != 0) {
                if(isReferralEnable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read isReferralEnable ? View.VISIBLE : View.GONE
                isReferralEnableViewVISIBLEViewGONE = (isReferralEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // Worked case: true makes the badge icon VISIBLE and txtParvanehMore GONE, and false does
        // the reverse, so exactly one of the two shows.
        if ((dirtyFlags & 0xc0L) != 0) {
        if((dirtyFlags & 0xc0L) != 0) {
            if(isParvanehBadgeEnable) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
            }
        }

                // read isParvanehBadgeEnable ? View.VISIBLE : View.GONE
                isParvanehBadgeEnableViewVISIBLEViewGONE = (isParvanehBadgeEnable) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read isParvanehBadgeEnable ? View.GONE : View.VISIBLE
                isParvanehBadgeEnableViewGONEViewVISIBLE = (isParvanehBadgeEnable) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Passes the whole profile, possibly null, to the chip helper rather than a single
            // field.
            com.valdetia.biker.util.AppDataBindingUtils.addDeliveryCategoryChipItems(this.deliveryCategoryChipgroup, profile);
            com.valdetia.biker.util.AppDataBindingUtils.setCircleImageSrc(this.profileImageView, profilePhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTextView, profileFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileRatingTextView, profileTwoNumberedRating);
            this.profileRatingTextView.setVisibility(profileAvgRatingInt0ViewINVISIBLEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReferral, profileSnappReferralCode);
            this.textReferral.setVisibility(profileSnappReferralCodeJavaLangObjectNullViewVISIBLEViewGONE);
            this.textReferralLabel.setVisibility(profileSnappReferralCodeJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationCarModelValue, profileVehicleInfoModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationMobileNumberValue, profilePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationNationalCodeValue, profileNationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationServiceTypeValue, profileDeliveryCategoryDisplayName);
        }
        // Attaches the listeners built above; a null listener removes any earlier handler.
        if ((dirtyFlags & 0x88L) != 0) {

            this.deliveryCategoryGuideBtn.setOnClickListener(vmOnDeliveryCategoryGuideClick);
            this.logOutButton.setOnClickListener(vmLogOut);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.groupParvaneh.setVisibility(isParvanehEnableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.logOutButton.setVisibility(isDebugViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.parvanehBadgeIcon.setVisibility(isParvanehBadgeEnableViewVISIBLEViewGONE);
            this.txtParvanehMore.setVisibility(isParvanehBadgeEnableViewGONEViewVISIBLE);
        }
        // Bit 0x80 is set only by invalidateAll, so the greeting and the referral click listener
        // are set on a full rebind only. The time label therefore changes only when invalidateAll
        // runs again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitleTextView, this.profileTitleTextView.getResources().getString(R.string.good_day_time, com.valdetia.biker.util.TimeUtil.humanTimeLabel()));
            this.txtReferralMore.setOnClickListener(referralClickListener);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.referralChevron.setVisibility(isReferralEnableViewVISIBLEViewGONE);
            this.txtReferralMore.setVisibility(isReferralEnableViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model a click is forwarded to; setValue replaces it on each rebind.
         */
        private com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener at all
            // instead of one that would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Dereferences value without a check; it is attached only when setValue returned this,
            // that is, with a non-null value.
            this.value.onDeliveryCategoryGuideClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM value;
        /**
         * Same contract as OnClickListenerImpl.setValue, but clicks are forwarded to logOut.
         */
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.fragment.UserInfoFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.logOut(arg0); 
        }
    }
    // Callback Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.biker.fragment.UserInfoFragment view = mView;

        // Only one callback exists, so sourceId is not checked. mView is read at click time, so a
        // fragment set after binding still receives the click, and a null fragment makes the click
        // do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.shareReferralCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
