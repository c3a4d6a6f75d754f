/*
 * Concrete binding for the dashboard layout: it finds the views, turns the bound variables into
 * visibilities and text, and routes view clicks to the bound DashboardFragment. Every setter
 * except setVm stores its value, ORs one bit into mDirtyFlags, notifies observers and requests a
 * rebind. executeBindings later copies and clears those bits under the lock and recomputes only
 * the outputs whose inputs changed. The constructor ends with invalidateAll, whose bit 0x100 makes
 * the first pass compute everything and install the click listeners. Each click passes through a
 * numbered OnClickListener wrapper into _internalCallbackOnClick, which dispatches on that number.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding implements OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 13 to 23 are found by id. Slots 0 to 12
     * hold the root and the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dashboardMap, 13);
        sViewsWithIds.put(R.id.multi_offer_ripple, 14);
        sViewsWithIds.put(R.id.pending_offer_title, 15);
        sViewsWithIds.put(R.id.offerOptionsButton, 16);
        sViewsWithIds.put(R.id.locationErrorTxt, 17);
        sViewsWithIds.put(R.id.bottomBarTooltipPlaceholder, 18);
        sViewsWithIds.put(R.id.tooltipGroup, 19);
        sViewsWithIds.put(R.id.outsideModalTouchableView, 20);
        sViewsWithIds.put(R.id.onMapUnitsContainer, 21);
        sViewsWithIds.put(R.id.shadow_view, 22);
        sViewsWithIds.put(R.id.inRideViewsHolder, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group multiOfferGroup;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener locationErrorBtnListener;
    @Nullable
    private final android.view.View.OnClickListener bannerListener;
    @Nullable
    private final android.view.View.OnClickListener openCheckConnectionListener;
    @Nullable
    private final android.view.View.OnClickListener myLocationListener;
    @Nullable
    private final android.view.View.OnClickListener pendingOfferListener;
    @Nullable
    private final android.view.View.OnClickListener locationHintListener;
    @Nullable
    private final android.view.View.OnClickListener driverInfoListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 24-slot array, one entry per id-mapped or bound view,
     * which the private constructor then unpacks.
     */
    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields watched through onFieldChange. Each cast throws
        // ClassCastException if the view in that slot has a different type.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.BannerView) bindings[2]
            , (com.valdetia.biker.view.BottomBarTooltipPlaceholder) bindings[18]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[13]
            , (com.valdetia.biker.view.DriverInfoCardView) bindings[1]
            , (android.widget.FrameLayout) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[16]
            , (android.widget.FrameLayout) bindings[21]
            , (com.valdetia.biker.view.OfferOptionsModal) bindings[12]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[22]
            , (com.valdetia.biker.view.DashboardTooltipView) bindings[19]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.bannerView.setTag(null);
        this.driverInfoCard.setTag(null);
        this.locationErrorBtn.setTag(null);
        this.locationErrorGroup.setTag(null);
        this.locationHintBtn.setTag(null);
        this.locationHintGroup.setTag(null);
        this.locationHintTxt.setTag(null);
        // multiOfferGroup exists only in this class, not in the base, so it is read straight from
        // slot 3.
        this.multiOfferGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.multiOfferGroup.setTag(null);
        this.multiOfferCount.setTag(null);
        this.myLocationButton.setTag(null);
        this.optionsModal.setTag(null);
        this.pendingOfferBg.setTag(null);
        this.rootDashboard.setTag(null);
        // Tags the root with this binding so the binding can be looked up later from the view.
        setRootTag(root);
        // listeners
        locationErrorBtnListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 6);
        // Each wrapper carries the source number that _internalCallbackOnClick switches on: 1
        // driver card, 2 banner, 3 pending-offer background, 4 my-location button, 5 hint button,
        // 6 error button, 7 check-connection action.
        bannerListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 2);
        openCheckConnectionListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 7);
        myLocationListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 4);
        pendingOfferListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 3);
        locationHintListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 5);
        driverInfoListener = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first pass installs the listeners and sets every
        // visibility even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask tested in executeBindings includes 0x100, so
                // this bit alone forces a full pass and any earlier bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Schedules a pass of executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the full-refresh bit, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the integer variable id to the matching setter and returns false for any
        // other id. A null passed for a boolean variable throws NullPointerException when it is
        // unboxed, and a value of the wrong type throws ClassCastException.
        if (15 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.DashboardFragmentVM) variable);
        }
        else if (81 == variableId) {
            setOffersCountChange((com.valdetia.biker.model.CountChange) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.DashboardFragment) variable);
        }
        else if (61 == variableId) {
            setShowLocationUpdateTime((boolean) variable);
        }
        else if (82 == variableId) {
            setShowLocationError((boolean) variable);
        }
        else if (116 == variableId) {
            setIsLocationHintEnable((boolean) variable);
        }
        else if (67 == variableId) {
            setIsBikerOnline((boolean) variable);
        }
        else if (69 == variableId) {
            setLastLocationUpdateTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.DashboardFragmentVM Vm) {
        // Only stores the view model: no dirty bit is set, no rebind is requested, and nothing in
        // executeBindings reads mVm.
        this.mVm = Vm;
    }
    @Override
    public void setOffersCountChange(@Nullable com.valdetia.biker.model.CountChange OffersCountChange) {
        this.mOffersCountChange = OffersCountChange;
        // The lock pairs with the copy-and-clear in executeBindings, so a bit set during a pass is
        // kept for the next pass instead of being lost.
        synchronized(this) {
            // Bit 0x2 feeds the offer count text and the visibility of multiOfferGroup.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setShowLocationUpdateTime(boolean ShowLocationUpdateTime) {
        this.mShowLocationUpdateTime = ShowLocationUpdateTime;
        synchronized(this) {
            // Bit 0x8 affects only the visibility of the hint group.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setShowLocationError(boolean ShowLocationError) {
        this.mShowLocationError = ShowLocationError;
        synchronized(this) {
            // Bit 0x10 affects both location groups, because a flagged error shows the error group
            // and suppresses the hint group.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setIsLocationHintEnable(boolean IsLocationHintEnable) {
        this.mIsLocationHintEnable = IsLocationHintEnable;
        synchronized(this) {
            // Bit 0x20 feeds the enabled-and-online condition that both location groups share.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setIsBikerOnline(boolean IsBikerOnline) {
        this.mIsBikerOnline = IsBikerOnline;
        synchronized(this) {
            // Bit 0x40 drives the my-location button and both location groups.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setLastLocationUpdateTime(@Nullable java.lang.String LastLocationUpdateTime) {
        this.mLastLocationUpdateTime = LastLocationUpdateTime;
        synchronized(this) {
            // Bit 0x80 only causes the hint message to be formatted again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.DashboardFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is set, but no mask in executeBindings tests it. Clicks read mView when they
            // happen, so a newly set fragment takes effect on the next click without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observable fields registered, there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so setter calls made while this pass runs
        // mark the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once into a local, so every computation in this pass uses one
        // consistent set of values.
        com.valdetia.biker.model.CountChange offersCountChange = mOffersCountChange;
        boolean showLocationUpdateTime = mShowLocationUpdateTime;
        boolean showLocationError = mShowLocationError;
        boolean isLocationHintEnable = mIsLocationHintEnable;
        boolean isBikerOnline = mIsBikerOnline;
        java.lang.String lastLocationUpdateTime = mLastLocationUpdateTime;

        java.lang.String multiOfferCountText = null;
        int multiOfferGroupVisibility = 0;
        int myLocationButtonVisibility = 0;
        java.lang.String locationHintText = null;
        boolean bikerOnlineAndHintEnabled = false;
        boolean hintWithoutError = false;
        boolean locationErrorShown = false;
        int locationErrorGroupVisibility = 0;
        boolean locationUpdateTimeShown = false;
        int locationHintGroupVisibility = 0;

        // Mask 0x102 is the offer-count bit or the full-refresh bit. Example: a CountChange with
        // newCount 3 gives the text 3 and a VISIBLE group. A null CountChange or a count of 0
        // gives the text 0 and GONE, which removes the badge from the layout.
        if ((dirtyFlags & 0x102L) != 0) {
            int newCount = 0;
            if (offersCountChange != null) {
                // read offersCountChange.newCount
                newCount = offersCountChange.getNewCount();
            }
            // read offersCountChange.newCount > 0
            boolean hasNewOffers = newCount > 0;
            multiOfferCountText = "" + newCount;
            if (hasNewOffers) {
                // The higher bits set here and below record which branch was taken; only some are
                // tested later, such as 0x4000 before the no-error check.
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
            // read offersCountChange.newCount > 0 ? View.VISIBLE : View.GONE
            multiOfferGroupVisibility = hasNewOffers ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x178L) != 0) {
            if (isLocationHintEnable) {
                dirtyFlags |= 0x1000000L;
            }
            else {
                dirtyFlags |= 0x800000L;
            }
        }
        // Mask 0x140 is the online bit or a full refresh. When the biker is offline, the
        // my-location button becomes GONE.
        if ((dirtyFlags & 0x140L) != 0) {
            if (isBikerOnline) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
            // read isBikerOnline ? View.VISIBLE : View.GONE
            myLocationButtonVisibility = isBikerOnline ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x180 is the time bit or a full refresh. The message template comes from the hint
        // text view's own resources.
        if ((dirtyFlags & 0x180L) != 0) {
            // read String.format(locationHintTxt.getResources().getString(R.string.location_hint_update_msg), lastLocationUpdateTime)
            locationHintText = String.format(locationHintTxt.getResources().getString(R.string.location_hint_update_msg), lastLocationUpdateTime);
        }
        if ((dirtyFlags & 0x1000000L) != 0 && (dirtyFlags & 0x140L) != 0) {
            if (isBikerOnline) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        // Both location groups depend on hint enabled AND online; mask 0x178 covers every input of
        // either group.
        if ((dirtyFlags & 0x178L) != 0) {
            // read isLocationHintEnable && isBikerOnline
            bikerOnlineAndHintEnabled = isLocationHintEnable && isBikerOnline;
            if ((dirtyFlags & 0x170L) != 0) {
                dirtyFlags |= bikerOnlineAndHintEnabled ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x178L) != 0) {
                if (bikerOnlineAndHintEnabled) {
                    // Bit 0x4000 exists only while the shared condition holds, which gates the
                    // read of showLocationError just below.
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }
        // When the condition is false, hintWithoutError stays false and showLocationError is never
        // read.
        if ((dirtyFlags & 0x4400L) != 0 && (dirtyFlags & 0x4000L) != 0) {
            // read !showLocationError
            hintWithoutError = !showLocationError;
        }
        // The error group is VISIBLE only when the hint is enabled, the biker is online and an
        // error is flagged; otherwise it is INVISIBLE, so it still keeps its space in the layout.
        if ((dirtyFlags & 0x170L) != 0) {
            // read (isLocationHintEnable && isBikerOnline) && showLocationError
            locationErrorShown = bikerOnlineAndHintEnabled && showLocationError;
            dirtyFlags |= locationErrorShown ? 0x400000L : 0x200000L;
            // read (isLocationHintEnable && isBikerOnline) && showLocationError ? View.VISIBLE : View.INVISIBLE
            locationErrorGroupVisibility = locationErrorShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // The result is enabled AND online AND no error. The else branch forces false when none of
        // those inputs changed, though in that case the value is never used.
        if ((dirtyFlags & 0x178L) != 0) {
            // read (isLocationHintEnable && isBikerOnline) && !showLocationError
            hintWithoutError = bikerOnlineAndHintEnabled && hintWithoutError;
            dirtyFlags |= hintWithoutError ? 0x10000L : 0x8000L;
        }
        else {
            hintWithoutError = false;
        }
        // The hint group needs all four inputs: enabled, online, no error and
        // showLocationUpdateTime. Example: true, true, false, true makes the hint VISIBLE and the
        // error INVISIBLE. Flagging an error swaps the two, so at most one group is ever visible.
        if ((dirtyFlags & 0x178L) != 0) {
            // read ((isLocationHintEnable && isBikerOnline) && !showLocationError) && showLocationUpdateTime
            locationUpdateTimeShown = hintWithoutError && showLocationUpdateTime;
            dirtyFlags |= locationUpdateTimeShown ? 0x1000L : 0x800L;
            locationHintGroupVisibility = locationUpdateTimeShown ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }

        // Listeners are installed only on a full refresh, because they never change after
        // construction. The options modal gets its click through a static helper on
        // OfferOptionsModal.ViewModel, not through setOnClickListener.
        if ((dirtyFlags & 0x100L) != 0) {
            this.bannerView.setOnClickListener(bannerListener);
            this.driverInfoCard.setOnClickListener(driverInfoListener);
            this.locationErrorBtn.setOnClickListener(locationErrorBtnListener);
            this.locationHintBtn.setOnClickListener(locationHintListener);
            this.myLocationButton.setOnClickListener(myLocationListener);
            com.valdetia.biker.view.OfferOptionsModal.ViewModel.setOpenCheckConnectionClick(this.optionsModal, openCheckConnectionListener);
            this.pendingOfferBg.setOnClickListener(pendingOfferListener);
        }
        // Each view write uses the same mask as the value it applies, so views whose inputs did
        // not change are left alone.
        if ((dirtyFlags & 0x170L) != 0) {
            this.locationErrorGroup.setVisibility(locationErrorGroupVisibility);
        }
        if ((dirtyFlags & 0x178L) != 0) {
            this.locationHintGroup.setVisibility(locationHintGroupVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationHintTxt, locationHintText);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            this.multiOfferGroup.setVisibility(multiOfferGroupVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiOfferCount, multiOfferCountText);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.myLocationButton.setVisibility(myLocationButtonVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.valdetia.biker.fragment.DashboardFragment View = mView;
        // View != null
        boolean ViewJavaLangObjectNull = false;

        // mView is read into a local once before the switch, so the null check and the call see
        // the same fragment. With no fragment bound the click is ignored, and an unknown source
        // number does nothing.
        switch(sourceId) {
            case 6: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.onLocationErrorBtnClicked();
                }
                break;
            }
            case 2: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.onBannerClicked();
                }
                break;
            }
            case 7: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    // Source 7 arrives through the options modal's check-connection helper rather
                    // than a plain view listener.
                    View.openCheckConnection();
                }
                break;
            }
            case 4: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.onMyLocationButtonClick();
                }
                break;
            }
            case 3: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    // Source 3 comes from a tap on the pending-offer background.
                    View.navigateToOfferActivity();
                }
                break;
            }
            case 5: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.onLocationHintClick();
                }
                break;
            }
            case 1: {
                // View != null
                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.onDriverInfoClicked();
                }
                break;
            }
        }
    }
}
