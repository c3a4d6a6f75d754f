/*
 * Binds the home screen layout to its variables. It locates the layout's views, stores values
 * passed through setVariable or the typed setters, and pushes them into the views when
 * executeBindings runs. A setter that affects the screen sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the object's lock and updates
 * only the views whose mask matches. Bit 0x1000 is set by invalidateAll and belongs to every mask,
 * so a full invalidation refreshes every bound view. Clicks on the night mode, traffic zone,
 * notification and news widgets go to the view model through four small listener classes, each
 * kept and reused across passes.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are looked up by id, rather than by tag, to their slot in the
     * bindings array. Slots 11 to 15 are filled this way, and mapBindings below is sized for 16
     * slots, numbered 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.onlineOfflineSwitch, 13);
        sViewsWithIds.put(R.id.txtLocation, 14);
        sViewsWithIds.put(R.id.txtServer, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final  com.wang.avi.AVLoadingIndicatorView mboundView4;
    @NonNull
    private final com.valdetia.biker.view.customWidget.HomeSelectWidgetView notificationWidget;
    @NonNull
    private final com.valdetia.biker.view.customWidget.HomeSelectWidgetView newsWidget;
    // variables
    private OnClickListenerImpl mVmChangeNightModeAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmGotoNewsAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmGotoNotificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmChangeTrafficZoneStateAndroidViewViewOnClickListener;
    /**
     * One bit per input: 0x4 network, 0x8 balance loading, 0x20 view model, 0x80 user, 0x200
     * location, and 0x1000 for a full refresh. The all-ones start value is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the inflated layout's views into a 16-slot array and hands it to the private
     * constructor.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot whose view must have that type, in the order the superclass
        // constructor expects its parameters; a slot holding another view type fails with
        // ClassCastException here. The third argument 0 means no observable fields are tracked,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.valdetia.biker.view.customWidget.HomeSelectWidgetView) bindings[9]
            , (com.valdetia.biker.view.customWidget.HomeSelectWidgetView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (com.valdetia.biker.view.OnlineOfflineSwitch) bindings[13]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[12]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[14]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[15]
            );
        // Clears the tag that mapBindings used to find each tagged view. Views listed in
        // sViewsWithIds were found by id and are not touched.
        this.hswNightMode.setTag(null);
        this.hswTrafficZone.setTag(null);
        this.imgLocation.setTag(null);
        this.imgServer.setTag(null);
        this.ivUserAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.wang.avi.AVLoadingIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        this.notificationWidget = (com.valdetia.biker.view.customWidget.HomeSelectWidgetView) bindings[7];
        this.notificationWidget.setTag(null);
        this.newsWidget = (com.valdetia.biker.view.customWidget.HomeSelectWidgetView) bindings[8];
        this.newsWidget.setTag(null);
        this.tvCurrentBalance.setTag(null);
        this.tvUserName.setTag(null);
        // Links the root view to this binding. invalidateAll then schedules the first pass, so
        // every view receives its initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is enough, because every section of
                // executeBindings tests a mask that includes it.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings to take and clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. The boolean variables are unboxed by cast, so passing null
        // for one of them throws NullPointerException, and a value of the wrong type throws
        // ClassCastException. An id this layout does not use returns false and changes nothing.
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (33 == variableId) {
            setNeedForZoneFlag((boolean) variable);
        }
        else if (50 == variableId) {
            setNetworkAvailable((boolean) variable);
        }
        else if (7 == variableId) {
            setBalanceLoading((boolean) variable);
        }
        else if (71 == variableId) {
            setIsBan((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.HomeFragmentVM) variable);
        }
        else if (52 == variableId) {
            setEnableZoneFlag((boolean) variable);
        }
        else if (75 == variableId) {
            setUser((com.valdetia.biker.model.response.ProfileData) variable);
        }
        else if (58 == variableId) {
            setCurrentZoneState((boolean) variable);
        }
        else if (62 == variableId) {
            setLocationAvailable((boolean) variable);
        }
        else if (26 == variableId) {
            setCurrentBalance((java.lang.String) variable);
        }
        else if (30 == variableId) {
            setOnLineState((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mLoading, so the screen stays as it is. The need-for-zone, ban, enable-zone,
     * current-zone, current-balance and online-state setters behave the same way.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
    }
    @Override
    public void setNeedForZoneFlag(boolean NeedForZoneFlag) {
        this.mNeedForZoneFlag = NeedForZoneFlag;
    }
    @Override
    public void setNetworkAvailable(boolean NetworkAvailable) {
        this.mNetworkAvailable = NetworkAvailable;
        // Bit 0x4 limits the next pass to the server status icon. The property id sent to
        // listeners, 50, is the same id setVariable dispatches on.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setBalanceLoading(boolean BalanceLoading) {
        this.mBalanceLoading = BalanceLoading;
        // Bit 0x8 drives the swap between the loading indicator and the balance text.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setIsBan(boolean IsBan) {
        this.mIsBan = IsBan;
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.HomeFragmentVM Vm) {
        this.mVm = Vm;
        // Bit 0x20 makes the next pass rebuild all four click listeners. A null view model leaves
        // them null, which removes the handlers from the widgets.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setEnableZoneFlag(boolean EnableZoneFlag) {
        this.mEnableZoneFlag = EnableZoneFlag;
    }
    @Override
    public void setUser(@Nullable com.valdetia.biker.model.response.ProfileData User) {
        this.mUser = User;
        // Bit 0x80 refreshes the avatar, the user name and the traffic zone switch visibility from
        // this profile.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setCurrentZoneState(boolean CurrentZoneState) {
        this.mCurrentZoneState = CurrentZoneState;
    }
    @Override
    public void setLocationAvailable(boolean LocationAvailable) {
        this.mLocationAvailable = LocationAvailable;
        // Bit 0x200 limits the next pass to the location status icon.
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setCurrentBalance(@Nullable java.lang.String CurrentBalance) {
        this.mCurrentBalance = CurrentBalance;
    }
    @Override
    public void setOnLineState(boolean OnLineState) {
        this.mOnLineState = OnLineState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count is 0, so there is no field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A setter that runs during this
        // pass therefore sets fresh bits for another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at a default and is overwritten only in a section whose mask matches.
        // A section whose source is null applies these defaults, such as null listeners, a null
        // name or a null photo URL.
        OnClickListenerImpl vmChangeNightModeAndroidViewViewOnClickListener = null;
        com.valdetia.biker.viewmodel.fragment.HomeFragmentVM vm = mVm;
        android.graphics.drawable.Drawable res5 = null;
        com.valdetia.biker.model.response.ProfileData user = mUser;
        OnClickListenerImpl1 vmGotoNewsAndroidViewViewOnClickListener = null;
        boolean networkAvailable = mNetworkAvailable;
        android.graphics.drawable.Drawable res4 = null;
        boolean isUserEnableZoneFlagUserFlag = false;
        int userFlagVISIBLEUserFlagGON = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBalanceLoading = 0;
        OnClickListenerImpl2 vmGotoNotificationAndroidViewViewOnClickListener = null;
        boolean balanceLoading = mBalanceLoading;
        OnClickListenerImpl3 vmChangeTrafficZoneStateAndroidViewViewOnClickListener = null;
        boolean locationAvailable = mLocationAvailable;
        int balanceLoadingInt0VISIBLEInt8GONE = 0;
        java.lang.String userPhotoUrl = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUserFullName = null;
        if ((dirtyFlags & 0x1020L) != 0) {



                // Each cached listener is created once and then pointed at the current view model.
                // When vm is null this block is skipped and the locals stay null, so
                // setOnClickListener(null) below clears the handlers on all four widgets.
                if (vm != null) {
                    // read vm::changeNightMode(android.view.View)
                    vmChangeNightModeAndroidViewViewOnClickListener = ((mVmChangeNightModeAndroidViewViewOnClickListener == null) ? (mVmChangeNightModeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmChangeNightModeAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::gotoNews(android.view.View)
                    vmGotoNewsAndroidViewViewOnClickListener = ((mVmGotoNewsAndroidViewViewOnClickListener == null) ? (mVmGotoNewsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmGotoNewsAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::gotoNotification(android.view.View)
                    vmGotoNotificationAndroidViewViewOnClickListener = ((mVmGotoNotificationAndroidViewViewOnClickListener == null) ? (mVmGotoNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmGotoNotificationAndroidViewViewOnClickListener).setValue(vm);
                    // read vm::changeTrafficZoneState(android.view.View)
                    vmChangeTrafficZoneStateAndroidViewViewOnClickListener = ((mVmChangeTrafficZoneStateAndroidViewViewOnClickListener == null) ? (mVmChangeTrafficZoneStateAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmChangeTrafficZoneStateAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x1080L) != 0) {



                // With a null user, the enable-zone flag stays false and the name and photo URL
                // stay null. The traffic zone switch is then set to GONE, and null is passed to
                // the avatar and name setters.
                if (user != null) {
                    // read user.enableZoneFlag
                    isUserEnableZoneFlagUserFlag = user.isEnableZoneFlag();
                    // read user.fullName
                    androidxDatabindingViewDataBindingSafeUnboxUserFullName = user.getFullName();
                    // read user.photoUrl
                    userPhotoUrl = user.getPhotoUrl();
                }
            if((dirtyFlags & 0x1080L) != 0) {
                if(isUserEnableZoneFlagUserFlag) {
                        dirtyFlags |= 0x10000L;
                } else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read user.enableZoneFlag ? View.VISIBLE : View.GONE
                userFlagVISIBLEUserFlagGON = ((isUserEnableZoneFlagUserFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: balanceLoading true sets the loading indicator VISIBLE and the balance text
        // GONE; false gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0x1008L) != 0) {
            if((dirtyFlags & 0x1008L) != 0) {
                if(balanceLoading) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // read balanceLoading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxBalanceLoading = ((balanceLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read balanceLoading ? View.GONE : View.VISIBLE
                balanceLoadingInt0VISIBLEInt8GONE = ((balanceLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Chooses circle_on when the network is available and circle_off otherwise, loading it in
        // imgServer's context. The location block below does the same for imgLocation.
        if ((dirtyFlags & 0x1004L) != 0) {
            if((dirtyFlags & 0x1004L) != 0) {
                if(networkAvailable) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }


                // read networkAvailable ? @drawable/circle_on : @drawable/circle_off
                res5 = ((networkAvailable) ? (getDrawableFromResource(imgServer, R.drawable.circle_on)) : (getDrawableFromResource(imgServer, R.drawable.circle_off)));
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            if((dirtyFlags & 0x1200L) != 0) {
                if(locationAvailable) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }


                // read locationAvailable ? @drawable/circle_on : @drawable/circle_off
                res4 = ((locationAvailable) ? (getDrawableFromResource(imgLocation, R.drawable.circle_on)) : (getDrawableFromResource(imgLocation, R.drawable.circle_off)));
        }
        // View updates use the same masks as the computations above, so a view is written only
        // when one of its inputs changed or a full refresh was requested.
        if ((dirtyFlags & 0x1020L) != 0) {

            this.hswNightMode.setOnClickListener(vmChangeNightModeAndroidViewViewOnClickListener);
            this.hswTrafficZone.setOnClickListener(vmChangeTrafficZoneStateAndroidViewViewOnClickListener);
            this.notificationWidget.setOnClickListener(vmGotoNotificationAndroidViewViewOnClickListener);
            this.newsWidget.setOnClickListener(vmGotoNewsAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            this.hswTrafficZone.setVisibility(userFlagVISIBLEUserFlagGON);
            // The photo URL and full name are passed exactly as read from the profile, and both
            // are null when no user is set.
            com.valdetia.biker.util.AppDataBindingUtils.setCircleImageSrc(this.ivUserAvatar, userPhotoUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, androidxDatabindingViewDataBindingSafeUnboxUserFullName);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgLocation, res4);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgServer, res5);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

            // mboundView4 is the loading indicator; it is always given the opposite visibility to
            // the balance text.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBalanceLoading);
            this.tvCurrentBalance.setVisibility(balanceLoadingInt0VISIBLEInt8GONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model this listener forwards to; each pass that has a non-null view model
         * re-points it.
         */
        private com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value) {
            this.value = value;
            // Returns null for a null view model, so no listener would be attached;
            // executeBindings only calls this with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the view model's night mode handler. While this listener
            // is attached, value is non-null, because setValue returns null otherwise.
            this.value.changeNightMode(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's news handler, following the same pattern as
            // the night mode listener.
            this.value.gotoNews(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value;
        public OnClickListenerImpl2 setValue(com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's notification handler.
            this.value.gotoNotification(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value;
        public OnClickListenerImpl3 setValue(com.valdetia.biker.viewmodel.fragment.HomeFragmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the view model's traffic zone handler.
            this.value.changeTrafficZoneState(arg0); 
        }
    }
}
