/*
 * Binds a profile screen's views to a ProfileData model, a set of feature switches and a
 * ProfileFragment that handles clicks. Each setter stores its value, ORs one bit into mDirtyFlags
 * and asks for a rebind; executeBindings later copies and clears those bits, works out text and
 * visibility only for the groups whose bits are set, and writes them to the views. Clicks go
 * through ClickCallback objects whose numeric ids lead back into _internalCallbackOnClick, which
 * calls the matching method on the current fragment. The bits are 0x1 profile, 0x2 Parvaneh
 * enable, 0x4 debug, 0x10 referral enable, 0x20 view, 0x40 badge and 0x80 full invalidation.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.binding.callback.ClickCallback;
import com.valdetia.bikerapp.data.model.response.ProfileData;
import com.valdetia.bikerapp.data.model.response.VehicleData;
import com.valdetia.bikerapp.presentation.profile.ProfileFragment;

/**
 * Concrete binding for the profile layout: it fills the base class's view fields from the mapped
 * view array and is also the ClickCallback.Listener for its own four click listeners.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements ClickCallback.Listener {

    /**
     * Null because the layout contributes no included sub-layouts to the mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 19 to 36 of the bindings array, so mapBindings can also place views
     * that are found by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userInformationCarPlateValue, 19);
        sViewsWithIds.put(R.id.userInformationIndividual, 20);
        sViewsWithIds.put(R.id.userInformationNationalCodeCaption, 21);
        sViewsWithIds.put(R.id.userInformationMobileNumberCaption, 22);
        sViewsWithIds.put(R.id.referralChevron, 23);
        sViewsWithIds.put(R.id.order_type_group, 24);
        sViewsWithIds.put(R.id.txt_parvaneh_title, 25);
        sViewsWithIds.put(R.id.txt_parvaneh_description, 26);
        sViewsWithIds.put(R.id.imageView, 27);
        sViewsWithIds.put(R.id.delivery_category_divider, 28);
        sViewsWithIds.put(R.id.order_type_label, 29);
        sViewsWithIds.put(R.id.vehicle_divider, 30);
        sViewsWithIds.put(R.id.vehicle_group, 31);
        sViewsWithIds.put(R.id.userInformationCarInformation, 32);
        sViewsWithIds.put(R.id.userInformationServiceTypeCaption, 33);
        sViewsWithIds.put(R.id.userInformationCarPlateCaption, 34);
        sViewsWithIds.put(R.id.userInformationCarModelCaption, 35);
        sViewsWithIds.put(R.id.profileCloseButton, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Held only here, not among the base class fields; its visibility is the one view driven by
     * isParvanehBadgeEnable apart from txtParvanehMore.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView parvanehBadgeView;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener logOutClickListener;
    @Nullable
    private final android.view.View.OnClickListener referralMoreClickListener;
    @Nullable
    private final android.view.View.OnClickListener parvanehClickListener;
    @Nullable
    private final android.view.View.OnClickListener categoryGuideClickListener;

    /**
     * The 37 is the size of the bindings array: slots 0 to 36, which together cover every index
     * used below and in sViewsWithIds.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot is passed to the base constructor in its parameter order, so the array
     * indexes must stay in step with the layout's tags and with sViewsWithIds; a mismatch gives a
     * wrong field or a ClassCastException.
     */
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.view.View) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (android.widget.FrameLayout) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // left on the views.
        this.deliveryCategoryChipgroup.setTag(null);
        this.deliveryCategoryGuideBtn.setTag(null);
        this.groupParvaneh.setTag(null);
        this.logOutButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parvanehBadgeView = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.parvanehBadgeView.setTag(null);
        this.profileImageView.setTag(null);
        this.profileNameTextView.setTag(null);
        this.profileRatingTextView.setTag(null);
        this.profileTitleTextView.setTag(null);
        this.referralGroup.setTag(null);
        this.textReferral.setTag(null);
        this.textReferralLabel.setTag(null);
        this.txtParvanehMore.setTag(null);
        this.txtReferralMore.setTag(null);
        this.userInformationCarModelValue.setTag(null);
        this.userInformationMobileNumberValue.setTag(null);
        this.userInformationNationalCodeValue.setTag(null);
        this.userInformationServiceTypeValue.setTag(null);
        // Ties the root view to this binding so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        logOutClickListener = new ClickCallback(this, 4);
        // The second argument is the source id that ClickCallback passes back; 1 to 4 must match
        // the cases in _internalCallbackOnClick.
        referralMoreClickListener = new ClickCallback(this, 1);
        parvanehClickListener = new ClickCallback(this, 2);
        categoryGuideClickListener = new ClickCallback(this, 3);
        // Sets only the 0x80 bit, replacing the all-ones value from the field initializer; every
        // mask tested in executeBindings contains 0x80, so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a full invalidation already covers every block, so
                // earlier bits are not needed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any setter or invalidateAll has left a bit that executeBindings has not yet
        // consumed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so callers can tell that the
        // variable was not taken. For the Boolean ids the value must be non-null, because it is
        // unboxed into a primitive setter parameter.
        boolean variableSet = true;
        if (82 == variableId) {
            setProfile((com.valdetia.bikerapp.data.model.response.ProfileData) variable);
        }
        else if (55 == variableId) {
            setIsParvanehEnable((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setIsDebug((java.lang.Boolean) variable);
        }
        else if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.profile.ProfileViewModel) variable);
        }
        else if (56 == variableId) {
            setIsReferralEnable((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.profile.ProfileFragment) variable);
        }
        else if (54 == variableId) {
            setIsParvanehBadgeEnable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.valdetia.bikerapp.data.model.response.ProfileData Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // Bit 0x1 reaches the 0x81 and 0x91 masks: all profile text, the avatar, the
            // categories and the referral views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsParvanehEnable(boolean IsParvanehEnable) {
        this.mIsParvanehEnable = IsParvanehEnable;
        synchronized(this) {
            // Bit 0x2 reaches only the 0x82 mask, the visibility of groupParvaneh.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized(this) {
            // Bit 0x4 reaches only the 0x84 mask, the visibility of logOutButton.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.profile.ProfileViewModel Vm) {
        // Stores the reference only, with no dirty bit and no rebind request; executeBindings
        // never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setIsReferralEnable(boolean IsReferralEnable) {
        this.mIsReferralEnable = IsReferralEnable;
        synchronized(this) {
            // Bit 0x10 is inside 0x91, so a change recomputes referralGroup visibility from both
            // this switch and the profile's referral code.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.profile.ProfileFragment View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings includes 0x20: the fragment is read only when a click
            // arrives, so a new view takes effect on the next click without redrawing anything.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setIsParvanehBadgeEnable(boolean IsParvanehBadgeEnable) {
        this.mIsParvanehBadgeEnable = IsParvanehBadgeEnable;
        synchronized(this) {
            // Bit 0x40 is inside 0xc0, so it flips both the badge and the more text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so change notifications never mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter running during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileData profile = mProfile;
        boolean isParvanehEnable = mIsParvanehEnable;
        boolean isDebug = mIsDebug;
        boolean isReferralEnable = mIsReferralEnable;
        boolean isParvanehBadgeEnable = mIsParvanehBadgeEnable;
        java.lang.String profileSnappReferralCode = null;
        boolean hasReferralCode = false;
        int referralCodeVisibility = 0;
        java.lang.String vehicleModelColor = null;
        java.lang.String profileNationalCode = null;
        java.lang.String profileNormalizedPhoneNumber = null;
        boolean isAvgRatingZero = false;
        int ratingVisibility = 0;
        VehicleData profileVehicleInfo = null;
        java.lang.String profilePhotoUrl = null;
        java.lang.String profileTwoNumberedRating = null;
        java.lang.Double profileAvgRating = null;
        java.lang.String profileDeliveryCategoryDisplayName = null;
        double avgRatingUnboxed = 0;
        java.lang.String profileFullName = null;
        int parvanehVisibility = 0;
        int logOutVisibility = 0;
        int parvanehBadgeVisibility = 0;
        int parvanehMoreVisibility = 0;
        int referralGroupVisibility = 0;

        // 0x91 is 0x80, 0x10 or 0x01. A change to only the referral switch still reads the
        // referral code here, because hasReferralCode decides the referral group below.
        if ((dirtyFlags & 0x91L) != 0) {
            if (profile != null) {
                // read profile.snappReferralCode
                profileSnappReferralCode = profile.getSnappReferralCode();
            }

            // A null profile gives a null code, so hasReferralCode is false.
            hasReferralCode = profileSnappReferralCode != null;
            if (hasReferralCode) {
                dirtyFlags |= 0x20000L;
            }
            else {
                dirtyFlags |= 0x10000L;
            }
            if ((dirtyFlags & 0x81L) != 0) {
                if (hasReferralCode) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }

            // the referral code views are hidden when the profile has no code
            referralCodeVisibility = ((dirtyFlags & 0x81L) != 0 && !hasReferralCode) ? View.GONE : View.VISIBLE;
            // The other profile fields are read only when the profile itself changed or on full
            // invalidation; a change to only the referral switch leaves them null and does not
            // write them.
            if ((dirtyFlags & 0x81L) != 0) {

                    if (profile != null) {
                        // read profile.nationalCode
                        profileNationalCode = profile.getNationalCode();
                        // read profile.normalizedPhoneNumber
                        profileNormalizedPhoneNumber = profile.getNormalizedPhoneNumber();
                        // read profile.vehicleInfo
                        profileVehicleInfo = profile.getVehicleInfo();
                        // read profile.photoUrl
                        profilePhotoUrl = profile.getPhotoUrl();
                        // read profile.twoNumberedRating
                        profileTwoNumberedRating = profile.getTwoNumberedRating();
                        // read profile.fullName
                        profileFullName = profile.getFullName();
                        // read profile.avgRating
                        profileAvgRating = profile.getAvgRating();
                        // read profile.deliveryCategoryDisplayName
                        profileDeliveryCategoryDisplayName = profile.getDeliveryCategoryDisplayName();
                    }


                        // With no vehicle info the car model text is set to null.
                        if (profileVehicleInfo != null) {
                            // read profile.vehicleInfo.modelColor
                            vehicleModelColor = profileVehicleInfo.getModelColor();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(profile.avgRating)
                        avgRatingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(profileAvgRating);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(profile.avgRating) == 0d
                        isAvgRatingZero = avgRatingUnboxed == 0d;
                        if (isAvgRatingZero) {
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x1000L;
                        }

                        // an unrated profile keeps the rating's space but hides it
                        ratingVisibility = isAvgRatingZero ? View.INVISIBLE : View.VISIBLE;
            }
        }
        // 0x82 is the full-invalidation bit or the Parvaneh enable bit.
        if ((dirtyFlags & 0x82L) != 0) {
            if (isParvanehEnable) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }

            // read isParvanehEnable ? View.VISIBLE : View.GONE
            parvanehVisibility = isParvanehEnable ? View.VISIBLE : View.GONE;
        }
        // 0x84 is the full-invalidation bit or the debug bit, so the log-out button shows only
        // while isDebug is true.
        if ((dirtyFlags & 0x84L) != 0) {
            if (isDebug) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }

            // read isDebug ? View.VISIBLE : View.GONE
            logOutVisibility = isDebug ? View.VISIBLE : View.GONE;
        }
        // 0xc0 is the full-invalidation bit or the badge bit; the two values are opposites, so
        // exactly one of the badge and the more text is visible.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (isParvanehBadgeEnable) {
                dirtyFlags |= 0x800L | 0x8000L;
            }
            else {
                dirtyFlags |= 0x400L | 0x4000L;
            }

            // read isParvanehBadgeEnable ? View.VISIBLE : View.GONE
            parvanehBadgeVisibility = isParvanehBadgeEnable ? View.VISIBLE : View.GONE;
            // read isParvanehBadgeEnable ? View.GONE : View.VISIBLE
            parvanehMoreVisibility = isParvanehBadgeEnable ? View.GONE : View.VISIBLE;
        }
        // Folds the code check into the local switch. Example: isReferralEnable true and
        // snappReferralCode null give GONE; true and a non-null code give VISIBLE; false always
        // gives GONE.
        if ((dirtyFlags & 0x91L) != 0) {
            // the referral group is only shown when there is a code to show
            if (!hasReferralCode) {
                isReferralEnable = false;
            }
            if (isReferralEnable) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }

            // read isReferralEnable ? View.VISIBLE : View.GONE
            referralGroupVisibility = isReferralEnable ? View.VISIBLE : View.GONE;
        }

        // Writes only under 0x81, so a pass caused by the 0x10 bit alone leaves these views as
        // they are and does not blank them with the unread null locals.
        if ((dirtyFlags & 0x81L) != 0) {
            com.valdetia.bikerapp.common.util.ViewBindingUtils.bindCategories(this.deliveryCategoryChipgroup, profile);
            // The default avatar drawable is passed along for when the photo URL does not give an
            // image.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.loadAvatar(this.profileImageView, profilePhotoUrl, AppCompatResources.getDrawable(this.profileImageView.getContext(), R.drawable.ic_profile_default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTextView, profileFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileRatingTextView, profileTwoNumberedRating);
            this.profileRatingTextView.setVisibility(ratingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReferral, profileSnappReferralCode);
            this.textReferral.setVisibility(referralCodeVisibility);
            this.textReferralLabel.setVisibility(referralCodeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationCarModelValue, vehicleModelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationMobileNumberValue, profileNormalizedPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationNationalCodeValue, profileNationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationServiceTypeValue, profileDeliveryCategoryDisplayName);
        }
        // Runs only on full invalidation. The greeting built from TimeUtils.getTimeOfDay() is
        // therefore fixed when the binding is invalidated and does not follow the clock on later
        // partial rebinds.
        if ((dirtyFlags & 0x80L) != 0) {
            this.deliveryCategoryGuideBtn.setOnClickListener(categoryGuideClickListener);
            this.groupParvaneh.setOnClickListener(parvanehClickListener);
            this.logOutButton.setOnClickListener(logOutClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitleTextView, profileTitleTextView.getResources().getString(R.string.good_day_time, com.valdetia.bikerapp.common.util.TimeUtils.getTimeOfDay()));
            this.txtReferralMore.setOnClickListener(referralMoreClickListener);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.groupParvaneh.setVisibility(parvanehVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.logOutButton.setVisibility(logOutVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            this.parvanehBadgeView.setVisibility(parvanehBadgeVisibility);
            this.txtParvanehMore.setVisibility(parvanehMoreVisibility);
        }
        // Applied for a profile change, a referral switch change or full invalidation, matching
        // the mask that computed the value.
        if ((dirtyFlags & 0x91L) != 0) {
            this.referralGroup.setVisibility(referralGroupVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case calls one fragment method for the source id given at listener creation: 4 log
        // out, 3 category guide, 2 Parvaneh main, 1 share referral code. A null fragment or an
        // unknown id makes the click do nothing.
        switch (sourceId) {
            case 4: {
                // localize variables for thread safety
                ProfileFragment view = mView;
                if (view != null) {
                    view.logOut();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ProfileFragment view = mView;
                if (view != null) {
                    view.openCategoryGuide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ProfileFragment view = mView;
                if (view != null) {
                    view.openParvanehMain();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                ProfileFragment view = mView;
                if (view != null) {
                    view.shareReferralCode();
                }
                break;
            }
        }
    }
    // dirtyFlags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
