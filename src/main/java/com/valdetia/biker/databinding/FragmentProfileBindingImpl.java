/*
 * Implements the profile binding by copying the stored profile data, debug flag, view model and
 * app info into views whenever executeBindings runs. Each bound setter ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the instance lock
 * and updates only the view groups whose masks match. Clicks go through ten small listener
 * classes, each holding the view model and forwarding one method; the instances are reused across
 * rebinds. Version name and environment are stored but feed no view.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.viewmodel.fragment.ProfileFragmentVM;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 17 to 20 in the bindings
        // array. mapBindings fills slots 0 to 16 from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 17);
        sViewsWithIds.put(R.id.phone, 18);
        sViewsWithIds.put(R.id.tv_call, 19);
        sViewsWithIds.put(R.id.psv_night_mode, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are only reachable inside this class. They receive click listeners or a title in
     * executeBindings and are not exposed by the base class.
     */
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView choiceMapView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView connectionView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView notificationListView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView logoutView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView appInfoView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView creditView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView vehicleView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView bankDetailView;
    @NonNull
    private final com.valdetia.biker.view.customWidget.ProfileView notificationView;
    // variables
    private OnClickListenerImpl mNotificationClickListener;
    private OnClickListenerImpl1 mBankDetailClickListener;
    private OnClickListenerImpl2 mVehicleClickListener;
    private OnClickListenerImpl3 mConnectionClickListener;
    private OnClickListenerImpl4 mFaqClickListener;
    private OnClickListenerImpl5 mChoiceMapClickListener;
    private OnClickListenerImpl6 mCreditClickListener;
    private OnClickListenerImpl7 mCallClickListener;
    private OnClickListenerImpl8 mNotificationsClickListener;
    private OnClickListenerImpl9 mLogoutClickListener;
    /**
     * Bits: 0x1 profile, 0x2 isDebug, 0x4 vm, 0x8 appInfo, 0x40 full rebind. The initial -1 is
     * replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated hierarchy into a 21-slot array (indexes 0 to 20) before delegating to the
     * private constructor.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields to the base class, which matches onFieldChange always returning
        // false. The array indexes pick each public view in the base constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (com.valdetia.biker.view.customWidget.ProfileView) bindings[12]
            , (com.valdetia.biker.view.customWidget.ProfileSwitchView) bindings[20]
            , (com.valdetia.biker.view.customWidget.ProfileSwitchView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[19]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3]
            );
        // Each view taken from the array has its tag reset to null once mapped. The four id-only
        // views in slots 17 to 20 are not touched.
        this.ivUser.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.choiceMapView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[10];
        this.choiceMapView.setTag(null);
        this.connectionView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[11];
        this.connectionView.setTag(null);
        this.notificationListView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[14];
        this.notificationListView.setTag(null);
        this.logoutView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[15];
        this.logoutView.setTag(null);
        this.appInfoView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[16];
        this.appInfoView.setTag(null);
        this.creditView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[6];
        this.creditView.setTag(null);
        this.vehicleView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[7];
        this.vehicleView.setTag(null);
        this.bankDetailView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[8];
        this.bankDetailView.setTag(null);
        this.notificationView = (com.valdetia.biker.view.customWidget.ProfileView) bindings[9];
        this.notificationView.setTag(null);
        this.menuOption.setTag(null);
        this.psvFaq.setTag(null);
        this.psvNotification.setTag(null);
        this.relCall.setTag(null);
        this.tvMobile.setTag(null);
        this.tvUserName.setTag(null);
        // Records this binding on the root view so later lookups by that view can find it.
        setRootTag(root);
        // Schedules the first full bind; without it, the views keep their layout defaults until
        // some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 is part of every mask checked in executeBindings
                // (0x41, 0x42, 0x44, 0x48), so this bit alone refreshes all four groups.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id. An unknown id changes nothing and returns false, so
        // callers can tell this layout has no such variable.
        boolean variableSet = true;
        if (25 == variableId) {
            setProfile((com.valdetia.biker.model.response.ProfileData) variable);
        }
        else if (47 == variableId) {
            // Unboxes the value, so id 47 needs a non-null Boolean or a NullPointerException is
            // thrown.
            setIsDebug((Boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.ProfileFragmentVM) variable);
        }
        else if (43 == variableId) {
            setAppInfo((java.lang.String) variable);
        }
        else if (8 == variableId) {
            // Ids 8 and 69 reach setters that only store the field.
            setVersionName((java.lang.String) variable);
        }
        else if (69 == variableId) {
            setEnvironment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.valdetia.biker.model.response.ProfileData Profile) {
        // The field is written before the flag is set, so a bind triggered by the rebind request
        // reads the new value.
        this.mProfile = Profile;
        synchronized(this) {
            // Example: setProfile alone leaves 0x1. In executeBindings, 0x1 & 0x41 is non-zero, so
            // photo, phone and name refresh. 0x1 & 0x44 and 0x1 & 0x48 are zero, so listeners and
            // app info are skipped.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered on this binding for id 25 before scheduling the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
        synchronized(this) {
            // Only the psvNotification visibility depends on this bit, through mask 0x42.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.ProfileFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 drives all listener reassignment, so swapping the view model points every
            // clickable view at the new one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setAppInfo(@Nullable java.lang.String AppInfo) {
        this.mAppInfo = AppInfo;
        synchronized(this) {
            // Only the appInfoView title depends on this bit, through mask 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setVersionName(@Nullable java.lang.String VersionName) {
        // Only stores the value. No dirty bit is set, nothing is notified, no rebind is requested,
        // and executeBindings never reads mVersionName.
        this.mVersionName = VersionName;
    }
    @Override
    public void setEnvironment(@Nullable java.lang.String Environment) {
        // Same as setVersionName: the value is visible only through getEnvironment.
        this.mEnvironment = Environment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter running during this bind then sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so every view in this pass uses one snapshot.
        com.valdetia.biker.model.response.ProfileData profile = mProfile;
        int notificationVisibility = 0;
        boolean isDebug = mIsDebug;
        com.valdetia.biker.viewmodel.fragment.ProfileFragmentVM vm = mVm;
        java.lang.String appInfo = mAppInfo;
        java.lang.String profilePhotoUrl = null;
        java.lang.String profilePhoneNumber = null;
        java.lang.String profileFullName = null;
        OnClickListenerImpl vmNotificationAndroidViewViewOnClickListenerMNotificationClickListener = null;
        OnClickListenerImpl1 vmBanckDetailAndroidViewViewOnClickListenerMBankDetailClickListener = null;
        OnClickListenerImpl2 vmVehicleAndroidViewViewOnClickListenerMVehicleClickListener = null;
        OnClickListenerImpl3 vmConnectionAndroidViewViewOnClickListenerMConnectionClickListener = null;
        OnClickListenerImpl4 vmFAQAndroidViewViewOnClickListenerMFaqClickListener = null;
        OnClickListenerImpl5 vmChoiceMapAndroidViewViewOnClickListenerMChoiceMapClickListener = null;
        OnClickListenerImpl6 vmCreditAndroidViewViewOnClickListenerMCreditClickListener = null;
        OnClickListenerImpl7 vmOnCallClickAndroidViewViewOnClickListenerMCallClickListener = null;
        OnClickListenerImpl8 vmShowNotificationsAndroidViewViewOnClickListenerMNotificationsClickListener = null;
        OnClickListenerImpl9 vmShowLogoutPopUpAndroidViewViewOnClickListenerMLogoutClickListener = null;

        if ((dirtyFlags & 0x41L) != 0) {



                // With a null profile, the three locals stay null: both texts are set to null and
                // the image adapter receives a null URL.
                if (profile != null) {
                    // read profile.photoUrl
                    profilePhotoUrl = profile.getPhotoUrl();
                    // read profile.phoneNumber
                    profilePhoneNumber = profile.getPhoneNumber();
                    // read profile.fullName
                    profileFullName = profile.getFullName();
                }
        }
        // Example: isDebug false gives View.GONE, so psvNotification is hidden and takes no layout
        // space; isDebug true gives View.VISIBLE.
        if ((dirtyFlags & 0x42L) != 0) {
                // Records the branch taken in the local copy only: 0x100 for true, 0x80 for false.
                dirtyFlags |= isDebug ? 0x100L : 0x80L;
                // the notification switch is shown only in debug builds
                notificationVisibility = isDebug ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x44L) != 0) {



                // With a null vm, every listener local stays null. The listener block below then
                // calls setOnClickListener(null) on all clickable views, removing their previous
                // handlers.
                if (vm != null) {
                    // read vm::onNotificationClick
                    vmNotificationAndroidViewViewOnClickListenerMNotificationClickListener = (mNotificationClickListener == null) ? (mNotificationClickListener = new OnClickListenerImpl()) : mNotificationClickListener;
                    // Each listener object is created once and kept in its field. setValue swaps
                    // the model it forwards to and returns the same object, because vm is non-null
                    // here.
                    vmNotificationAndroidViewViewOnClickListenerMNotificationClickListener = vmNotificationAndroidViewViewOnClickListenerMNotificationClickListener.setValue(vm);
                    // read vm::onBanckDetailClick
                    vmBanckDetailAndroidViewViewOnClickListenerMBankDetailClickListener = (mBankDetailClickListener == null) ? (mBankDetailClickListener = new OnClickListenerImpl1()) : mBankDetailClickListener;
                    vmBanckDetailAndroidViewViewOnClickListenerMBankDetailClickListener = vmBanckDetailAndroidViewViewOnClickListenerMBankDetailClickListener.setValue(vm);
                    // read vm::onVehicleClick
                    vmVehicleAndroidViewViewOnClickListenerMVehicleClickListener = (mVehicleClickListener == null) ? (mVehicleClickListener = new OnClickListenerImpl2()) : mVehicleClickListener;
                    vmVehicleAndroidViewViewOnClickListenerMVehicleClickListener = vmVehicleAndroidViewViewOnClickListenerMVehicleClickListener.setValue(vm);
                    // read vm::onConnectionClick
                    vmConnectionAndroidViewViewOnClickListenerMConnectionClickListener = (mConnectionClickListener == null) ? (mConnectionClickListener = new OnClickListenerImpl3()) : mConnectionClickListener;
                    vmConnectionAndroidViewViewOnClickListenerMConnectionClickListener = vmConnectionAndroidViewViewOnClickListenerMConnectionClickListener.setValue(vm);
                    // read vm::onFAQClick
                    vmFAQAndroidViewViewOnClickListenerMFaqClickListener = (mFaqClickListener == null) ? (mFaqClickListener = new OnClickListenerImpl4()) : mFaqClickListener;
                    vmFAQAndroidViewViewOnClickListenerMFaqClickListener = vmFAQAndroidViewViewOnClickListenerMFaqClickListener.setValue(vm);
                    // read vm::onChoiceMapClick
                    vmChoiceMapAndroidViewViewOnClickListenerMChoiceMapClickListener = (mChoiceMapClickListener == null) ? (mChoiceMapClickListener = new OnClickListenerImpl5()) : mChoiceMapClickListener;
                    vmChoiceMapAndroidViewViewOnClickListenerMChoiceMapClickListener = vmChoiceMapAndroidViewViewOnClickListenerMChoiceMapClickListener.setValue(vm);
                    // read vm::onCreditClick
                    vmCreditAndroidViewViewOnClickListenerMCreditClickListener = (mCreditClickListener == null) ? (mCreditClickListener = new OnClickListenerImpl6()) : mCreditClickListener;
                    vmCreditAndroidViewViewOnClickListenerMCreditClickListener = vmCreditAndroidViewViewOnClickListenerMCreditClickListener.setValue(vm);
                    // read vm::onCallClick
                    vmOnCallClickAndroidViewViewOnClickListenerMCallClickListener = (mCallClickListener == null) ? (mCallClickListener = new OnClickListenerImpl7()) : mCallClickListener;
                    vmOnCallClickAndroidViewViewOnClickListenerMCallClickListener = vmOnCallClickAndroidViewViewOnClickListenerMCallClickListener.setValue(vm);
                    // read vm::showNotifications
                    vmShowNotificationsAndroidViewViewOnClickListenerMNotificationsClickListener = (mNotificationsClickListener == null) ? (mNotificationsClickListener = new OnClickListenerImpl8()) : mNotificationsClickListener;
                    vmShowNotificationsAndroidViewViewOnClickListenerMNotificationsClickListener = vmShowNotificationsAndroidViewViewOnClickListenerMNotificationsClickListener.setValue(vm);
                    // read vm::showLogoutPopUp
                    vmShowLogoutPopUpAndroidViewViewOnClickListenerMLogoutClickListener = (mLogoutClickListener == null) ? (mLogoutClickListener = new OnClickListenerImpl9()) : mLogoutClickListener;
                    vmShowLogoutPopUpAndroidViewViewOnClickListenerMLogoutClickListener = vmShowLogoutPopUpAndroidViewViewOnClickListenerMLogoutClickListener.setValue(vm);
                }
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text.
            com.valdetia.biker.util.AppDataBindingUtils.setCircleImageSrc(this.ivUser, profilePhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMobile, profilePhoneNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, profileFullName);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.choiceMapView.setOnClickListener(vmChoiceMapAndroidViewViewOnClickListenerMChoiceMapClickListener);
            this.connectionView.setOnClickListener(vmConnectionAndroidViewViewOnClickListenerMConnectionClickListener);
            this.notificationListView.setOnClickListener(vmShowNotificationsAndroidViewViewOnClickListenerMNotificationsClickListener);
            this.logoutView.setOnClickListener(vmShowLogoutPopUpAndroidViewViewOnClickListenerMLogoutClickListener);
            this.creditView.setOnClickListener(vmCreditAndroidViewViewOnClickListenerMCreditClickListener);
            this.vehicleView.setOnClickListener(vmVehicleAndroidViewViewOnClickListenerMVehicleClickListener);
            this.bankDetailView.setOnClickListener(vmBanckDetailAndroidViewViewOnClickListenerMBankDetailClickListener);
            this.notificationView.setOnClickListener(vmNotificationAndroidViewViewOnClickListenerMNotificationClickListener);
            // menuOption and logoutView share one listener object, so both call showLogoutPopUp.
            this.menuOption.setOnClickListener(vmShowLogoutPopUpAndroidViewViewOnClickListenerMLogoutClickListener);
            this.psvFaq.setOnClickListener(vmFAQAndroidViewViewOnClickListenerMFaqClickListener);
            this.relCall.setOnClickListener(vmOnCallClickAndroidViewViewOnClickListenerMCallClickListener);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // appInfo is passed as is, including null.
            com.valdetia.biker.view.customWidget.ProfileView.setProfileViewTitle(this.appInfoView, appInfo);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // Applied only under mask 0x42, the same mask that computed notificationVisibility, so
            // the initial 0 is never written on its own.
            this.psvNotification.setVisibility(notificationVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        /**
         * Returns null for a null model, so a view gets no listener rather than one that would
         * dereference null on click.
         */
        public OnClickListenerImpl setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is dereferenced without a check, so setValue must have received a non-null
            // model first.
            this.value.onNotificationClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onBanckDetailClick and is attached to bankDetailView. setValue behaves as
     * in OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl1 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBanckDetailClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onVehicleClick and is attached to vehicleView.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl2 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVehicleClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onConnectionClick and is attached to connectionView.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl3 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConnectionClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onFAQClick and is attached to psvFaq.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl4 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFAQClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onChoiceMapClick and is attached to choiceMapView.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl5 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChoiceMapClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onCreditClick and is attached to creditView.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl6 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCreditClick(arg0); 
        }
    }
    /**
     * Forwards clicks to onCallClick and is attached to relCall, the call row.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl7 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCallClick(arg0); 
        }
    }
    /**
     * Forwards clicks to showNotifications and is attached to notificationListView.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl8 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showNotifications(arg0); 
        }
    }
    /**
     * Forwards clicks to showLogoutPopUp. The same object serves both logoutView and menuOption.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private ProfileFragmentVM value;
        public OnClickListenerImpl9 setValue(ProfileFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showLogoutPopUp(arg0); 
        }
    }
}
