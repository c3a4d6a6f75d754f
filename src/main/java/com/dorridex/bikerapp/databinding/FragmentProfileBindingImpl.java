/*
 * Binds the profile screen's layout to a profile record, five boolean switches and a fragment that
 * handles clicks. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, then updates only the
 * views tied to the bits that were set. Text, image and chip views follow the profile, while the
 * referral, parvaneh, badge and log-out views show or hide according to the switches. Four click
 * listeners share one dispatcher keyed by a small id, and each forwards to the fragment only when
 * one has been set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

/**
 * Serves as the Listener for its own click callbacks. The mDirtyFlags bits mean: 0x1 profile, 0x2
 * isParvanehEnable, 0x4 isDebug, 0x10 isReferralEnable, 0x20 view, 0x40 isParvanehBadgeEnable and
 * 0x80 full refresh. Bits from 0x100 upward are set only in the local copy inside executeBindings,
 * to record which branch each condition took.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to fixed slots 19 to 36 of the bindings array. These views have no
        // expressions of their own but still need a slot so the superclass fields can be filled.
        // Slots 0 to 18 are found through the layout's binding tags instead.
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 9 has no id-based field in the superclass, so it is kept here for the badge visibility
     * set in executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 37 slots, indices 0 to 36. The count must exceed the
        // highest slot read below, which is 36 for the close button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must stay in the order the superclass constructor declares. The 0 is the
        // number of observed local fields, which is why onFieldChange never has anything to
        // handle.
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
        // Clears the tags that mapBindings used to locate these views, so the tag slot no longer
        // carries layout markers after mapping.
        this.deliveryCategoryChipgroup.setTag(null);
        this.deliveryCategoryGuideBtn.setTag(null);
        this.groupParvaneh.setTag(null);
        this.logOutButton.setTag(null);
        // The root and slot 9 are not superclass fields, so they are cast and stored here before
        // their tags are cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mboundView9.setTag(null);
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
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 4);
        // Each id is matched by a case in _internalCallbackOnClick: 1 shares the referral code, 2
        // opens parvaneh, 3 opens the profile guide and 4 logs out. The mCallback67 listener just
        // above uses id 4.
        mCallback65 = new OnClickListener(this, 2);
        mCallback64 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 3);
        // Runs last so every field and listener exists before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the initial all-ones value with 0x80 alone. Every mask
                // tested in executeBindings includes 0x80, so this forces each block to run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a branch bit, counts as pending until executeBindings clears
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true unless the id matches none of the branches, so callers can tell whether this
        // binding owns the variable.
        boolean variableSet = true;
        if (85 == variableId) {
            setProfile((com.dorridex.bikerapp.data.model.response.ProfileData) variable);
        }
        else if (58 == variableId) {
            // Casting to boolean unboxes the value, so passing null throws a NullPointerException
            // and a non-Boolean throws a ClassCastException. The same holds for the other boolean
            // branches.
            setIsParvanehEnable((boolean) variable);
        }
        else if (44 == variableId) {
            setIsDebug((boolean) variable);
        }
        else if (114 == variableId) {
            setVm((com.dorridex.bikerapp.presentation.profile.ProfileFragmentVM) variable);
        }
        else if (59 == variableId) {
            setIsReferralEnable((boolean) variable);
        }
        else if (112 == variableId) {
            setView((com.dorridex.bikerapp.presentation.profile.ProfileFragment) variable);
        }
        else if (57 == variableId) {
            setIsParvanehBadgeEnable((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.dorridex.bikerapp.data.model.response.ProfileData Profile) {
        // The field is written before the bit is set, so a later executeBindings that sees bit 0x1
        // also reads the new profile.
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about the change using the same id that setVariable maps to
        // this setter, then schedules executeBindings.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsParvanehEnable(boolean IsParvanehEnable) {
        this.mIsParvanehEnable = IsParvanehEnable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.dorridex.bikerapp.presentation.profile.ProfileFragmentVM Vm) {
        // Only stores the reference. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setIsReferralEnable(boolean IsReferralEnable) {
        this.mIsReferralEnable = IsReferralEnable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.profile.ProfileFragment View) {
        // Bit 0x20 matches none of the masks in executeBindings. Clicks read mView when they
        // happen, so a new fragment takes effect without any view being rebound.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setIsParvanehBadgeEnable(boolean IsParvanehBadgeEnable) {
        this.mIsParvanehBadgeEnable = IsParvanehBadgeEnable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes made inside an existing profile object do not trigger a
        // rebind. setProfile has to be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them in one locked step. A setter that runs during the bind
        // then marks new work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorridex.bikerapp.data.model.response.ProfileData profile = mProfile;
        boolean isParvanehEnable = mIsParvanehEnable;
        boolean isDebug = mIsDebug;
        boolean isReferralEnable = mIsReferralEnable;
        boolean isParvanehBadgeEnable = mIsParvanehBadgeEnable;
        java.lang.Double avgRating = null;
        java.lang.String snappReferralCode = null;
        boolean snappReferralCodeNotNull = false;
        java.lang.String nationalCode = null;
        java.lang.String normalizedPhoneNumber = null;
        java.lang.String modelColor = null;
        java.lang.String photoUrl = null;
        java.lang.String twoNumberedRating = null;
        java.lang.String fullName = null;
        java.lang.String deliveryCategoryDisplayName = null;
        boolean avgRatingEqualsZero = false;
        boolean isReferralEnableAndCodeNotNull = false;
        int profileRatingTextViewVisibility = 0;
        int textReferralVisibility = 0;
        int groupParvanehVisibility = 0;
        int logOutButtonVisibility = 0;
        int mboundView9Visibility = 0;
        int txtParvanehMoreVisibility = 0;
        int referralGroupVisibility = 0;

        // The referral code is read when the profile, isReferralEnable or a full refresh changes.
        // referralGroup needs the code even when only isReferralEnable moved.
        if ((dirtyFlags & 0x91L) != 0) {


                if (profile != null) {
                    // read profile.snappReferralCode
                    snappReferralCode = profile.getSnappReferralCode();
                }


                // read profile.snappReferralCode != null
                snappReferralCodeNotNull = (snappReferralCode) != (null);
            // Records the outcome as a branch bit in the local copy only. These bits never reach
            // mDirtyFlags.
            if((dirtyFlags & 0x91L) != 0) {
                if(snappReferralCodeNotNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x81L) != 0) {
                if(snappReferralCodeNotNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Profile-driven values are computed only for profile or full-refresh changes. If only
            // isReferralEnable changed, they keep their defaults, but the apply block guarded by
            // 0x81 is skipped too, so the views are left untouched.
            if ((dirtyFlags & 0x81L) != 0) {

                    // read profile.snappReferralCode != null ? View.VISIBLE : View.GONE
                    textReferralVisibility = ((snappReferralCodeNotNull) ? (View.VISIBLE) : (View.GONE));

                    com.dorridex.bikerapp.data.model.response.VehicleData profileVehicleInfo = null;
                    // A null profile leaves every string null, which clears the texts, and leaves
                    // avgRating null.
                    if (profile != null) {
                        // read profile.nationalCode
                        nationalCode = profile.getNationalCode();
                        // read profile.normalizedPhoneNumber
                        normalizedPhoneNumber = profile.getNormalizedPhoneNumber();
                        // read profile.vehicleInfo
                        profileVehicleInfo = profile.getVehicleInfo();
                        // read profile.photoUrl
                        photoUrl = profile.getPhotoUrl();
                        // read profile.twoNumberedRating
                        twoNumberedRating = profile.getTwoNumberedRating();
                        // read profile.fullName
                        fullName = profile.getFullName();
                        // read profile.avgRating
                        avgRating = profile.getAvgRating();
                        // read profile.deliveryCategoryDisplayName
                        deliveryCategoryDisplayName = profile.getDeliveryCategoryDisplayName();
                    }


                    // A profile without vehicle info leaves modelColor null, so the car model
                    // field is cleared rather than keeping an old value.
                    if (profileVehicleInfo != null) {
                        // read profile.vehicleInfo.modelColor
                        modelColor = profileVehicleInfo.getModelColor();
                    }
                    // read profile.avgRating == 0
                    avgRatingEqualsZero = (androidx.databinding.ViewDataBinding.safeUnbox(avgRating)) == (0.0);
                if((dirtyFlags & 0x81L) != 0) {
                    if(avgRatingEqualsZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read profile.avgRating == 0 ? View.INVISIBLE : View.VISIBLE
                    profileRatingTextViewVisibility = ((avgRatingEqualsZero) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // Runs for isParvanehEnable or a full refresh. true gives VISIBLE and false gives GONE.
        if ((dirtyFlags & 0x82L) != 0) {
            if((dirtyFlags & 0x82L) != 0) {
                if(isParvanehEnable) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


                // read isParvanehEnable ? View.VISIBLE : View.GONE
                groupParvanehVisibility = ((isParvanehEnable) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs for isDebug or a full refresh. The log-out button is shown only when isDebug is
        // true.
        if ((dirtyFlags & 0x84L) != 0) {
            if((dirtyFlags & 0x84L) != 0) {
                if(isDebug) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read isDebug ? View.VISIBLE : View.GONE
                logOutButtonVisibility = ((isDebug) ? (View.VISIBLE) : (View.GONE));
        }
        // The two views get opposite states. For example, true shows the badge in slot 9 and
        // removes txtParvanehMore, and false does the reverse.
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
                mboundView9Visibility = ((isParvanehBadgeEnable) ? (View.VISIBLE) : (View.GONE));
                // read isParvanehBadgeEnable ? View.GONE : View.VISIBLE
                txtParvanehMoreVisibility = ((isParvanehBadgeEnable) ? (View.GONE) : (View.VISIBLE));
        }
        // Reuses snappReferralCodeNotNull from the first block, which ran under the same mask. For
        // example, isReferralEnable true with a null code gives GONE, and both conditions true
        // give VISIBLE.
        if ((dirtyFlags & 0x91L) != 0) {

                // read isReferralEnable && profile.snappReferralCode != null
                isReferralEnableAndCodeNotNull = (isReferralEnable) && (snappReferralCodeNotNull);
            if((dirtyFlags & 0x91L) != 0) {
                if(isReferralEnableAndCodeNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isReferralEnable && profile.snappReferralCode != null ? View.VISIBLE : View.GONE
                referralGroupVisibility = ((isReferralEnableAndCodeNotNull) ? (View.VISIBLE) : (View.GONE));
        }

        // Applies every profile-derived value together. All of them were computed under the same
        // mask above.
        if ((dirtyFlags & 0x81L) != 0) {

            // The chip helper gets the whole profile, which may be null, rather than a single
            // field.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.addDeliveryCategoryChipItems(this.deliveryCategoryChipgroup, profile);
            // The default avatar is resolved from the view's context on each bind and passed as a
            // fallback alongside photoUrl.
            com.dorridex.bikerapp.common.util.BindingAdapterUtils.setCircleImageUrl(this.profileImageView, photoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.profileImageView.getContext(), R.drawable.ic_profile_default_avatar));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTextView, fullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileRatingTextView, twoNumberedRating);
            this.profileRatingTextView.setVisibility(profileRatingTextViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textReferral, snappReferralCode);
            this.textReferral.setVisibility(textReferralVisibility);
            // The label shares the code's visibility, so both disappear together when there is no
            // referral code.
            this.textReferralLabel.setVisibility(textReferralVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationCarModelValue, modelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationMobileNumberValue, normalizedPhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationNationalCodeValue, nationalCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationServiceTypeValue, deliveryCategoryDisplayName);
        }
        // Listeners and the title are set only on a full refresh. Since clicks resolve the
        // fragment when they happen, the listeners never need to be set again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.deliveryCategoryGuideBtn.setOnClickListener(mCallback66);
            this.groupParvaneh.setOnClickListener(mCallback65);
            this.logOutButton.setOnClickListener(mCallback67);
            // The greeting formats TimeUtil.humanTimeLabel() into the good_day_time string. It is
            // refreshed only by invalidateAll, not by the other setters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitleTextView, this.profileTitleTextView.getResources().getString(R.string.good_day_time, com.dorridex.bikerapp.common.util.TimeUtil.humanTimeLabel()));
            this.txtReferralMore.setOnClickListener(mCallback64);
        }
        // Each visibility below is applied only under the mask that computed it, so values left at
        // their 0 default are never written.
        if ((dirtyFlags & 0x82L) != 0) {

            this.groupParvaneh.setVisibility(groupParvanehVisibility);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            this.logOutButton.setVisibility(logOutButtonVisibility);
        }
        // Both views change together because they share the 0xc0 mask.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView9.setVisibility(mboundView9Visibility);
            this.txtParvanehMore.setVisibility(txtParvanehMoreVisibility);
        }
        // Runs when the profile, isReferralEnable or a full refresh changes, matching the block
        // that derived referralGroupVisibility.
        if ((dirtyFlags & 0x91L) != 0) {

            this.referralGroup.setVisibility(referralGroupVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView when the click happens and ignores the click while no fragment has
        // been set. An id outside 1 to 4 does nothing.
        switch(sourceId) {
            case 4: {
                // view
                com.dorridex.bikerapp.presentation.profile.ProfileFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Id 4 comes from mCallback67, which is attached to logOutButton.
                    view.logOut();
                }
                break;
            }
            case 2: {
                // view
                com.dorridex.bikerapp.presentation.profile.ProfileFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Id 2 comes from mCallback65, which is attached to groupParvaneh.
                    view.onParvanehClick();
                }
                break;
            }
            case 1: {
                // view
                com.dorridex.bikerapp.presentation.profile.ProfileFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Id 1 comes from mCallback64, which is attached to txtReferralMore.
                    view.shareReferralCode();
                }
                break;
            }
            case 3: {
                // view
                com.dorridex.bikerapp.presentation.profile.ProfileFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Id 3 comes from mCallback66, which is attached to deliveryCategoryGuideBtn.
                    view.onProfileGuideClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
