/*
 * Binds the reserve-list screen's views to a ReserveListViewModel, a ReserveListFragment and four
 * boolean screen flags, and tracks changes in a bit mask so each rebind touches only the affected
 * views. Setters and LiveData observers set bits in mDirtyFlags and schedule a rebind.
 * executeBindings takes and clears the mask under the lock, recomputes only the values whose bits
 * are set, and then writes them to the views. Four LiveData sources from the view model are
 * observed through registration slots 0 to 3, while the loading, error, empty and reservable flags
 * map directly to visibilities. Clicks on the offer badge and the floating button come back
 * through _internalCallbackOnClick to whichever fragment is set at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.dorridex.bikerapp.common.util.offer.Offer;
import com.dorridex.bikerapp.data.model.response.OrderDetail;
import com.dorridex.bikerapp.data.repository.OrderRepository;
import com.dorridex.bikerapp.presentation.reserveoffer.ReserveListFragment;
import com.dorridex.bikerapp.presentation.reserveoffer.ReserveListViewModel;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentReserveListBindingImpl extends FragmentReserveListBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; each maps to its slot in the bindings
        // array (7 to 13), after the bound views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(com.valdetia.biker.R.id.toolbar, 9);
        sViewsWithIds.put(R.id.titlee, 10);
        sViewsWithIds.put(R.id.bottomLimit, 11);
        sViewsWithIds.put(R.id.tabLayoutContainer, 12);
        sViewsWithIds.put(com.valdetia.biker.R.id.tabLayout, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView6;
    /**
     * Both listeners report back to this object with source ids 1 and 2; they are built once in
     * the constructor and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    // bit set of bindings that still have to be applied
    private long mDirtyFlags;

    /**
     * Maps the inflated root into a 14-slot array (slots 0 to 13), which the private constructor
     * then casts slot by slot to each view type.
     */
    public FragmentReserveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReserveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData slots and matches the four cases in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (com.dorridex.bikerapp.common.view.MultiOfferBadgeView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.view.View) bindings[7]
            );
        // Every bit starts set, but invalidateAll at the end of the constructor replaces the mask
        // with just the full-rebind bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag each bound view carried from the layout, which mapBindings used to place
        // that view in the array.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[6];
        this.mboundView6.setTag(null);
        this.multiOfferBadge.setTag(null);
        this.reservableList.setTag(null);
        this.reservedList.setTag(null);
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        // Source id 1 (badge) and 2 (floating button) select the branch in
        // _internalCallbackOnClick; both listeners must exist before invalidateAll, because the
        // first rebind attaches them.
        mCallback102 = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x400, which every mask tested on the
     * incoming flags includes, so the next pass recomputes every view and attaches the listeners.
     * Bit layout: 0x1 engagement LiveData, 0x2 offersCount, 0x4 offersSize, 0x8 latestOffer, 0x10
     * vm, 0x20 isLoading, 0x40 isReservable, 0x80 view, 0x100 isError, 0x200 isEmpty.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including bits set after the last
     * executeBindings snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter: 134 vm, 65 isLoading, 74 isReservable, 132
     * view, 54 isError and 52 isEmpty. Any other id returns false and changes nothing. The boolean
     * ids unbox the argument, so null throws NullPointerException, and a value of the wrong type
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (134 == variableId) {
            setVm((ReserveListViewModel) variable);
        }
        else if (65 == variableId) {
            setIsLoading((boolean) variable);
        }
        else if (74 == variableId) {
            setIsReservable((boolean) variable);
        }
        else if (132 == variableId) {
            setView((ReserveListFragment) variable);
        }
        else if (54 == variableId) {
            setIsError((boolean) variable);
        }
        else if (52 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value first, sets its own dirty bit under the lock, notifies that
     * variable id and schedules a rebind. Changing vm (0x10) reruns all four LiveData reads, which
     * moves the observers to the new model's LiveData.
     */
    public void setVm(@Nullable ReserveListViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }
    public void setIsLoading(boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public void setIsReservable(boolean IsReservable) {
        this.mIsReservable = IsReservable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    /**
     * Bit 0x80 appears in no mask in executeBindings, so setting the fragment redraws nothing; the
     * click handler reads mView when a click happens.
     */
    public void setView(@Nullable ReserveListFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    /**
     * Routes a change from observed slot 0 to 3, the ids given to updateLiveDataRegistration, to
     * its handler. Returning true lets the base class schedule a rebind; any other slot is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmOrderRepositoryIsBikerEngagedLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmOffersCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmOffersSize((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmLatestOffer((androidx.lifecycle.LiveData<com.dorridex.bikerapp.common.util.offer.Offer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the slot dirty. Bit 0x1 reaches the badge
     * visibility through the 0x413 mask.
     */
    private boolean onChangeVmOrderRepositoryIsBikerEngagedLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmOrderRepositoryIsBikerEngagedLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the badge visibility (mask 0x413), not the number shown on the badge.
     */
    private boolean onChangeVmOffersCount(androidx.lifecycle.LiveData<java.lang.Integer> VmOffersCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives setOfferCount through mask 0x414.
     */
    private boolean onChangeVmOffersSize(androidx.lifecycle.LiveData<java.lang.Integer> VmOffersSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the badge text and colors recompute from the latest offer's order (mask
     * 0x418).
     */
    private boolean onChangeVmLatestOffer(androidx.lifecycle.LiveData<com.dorridex.bikerapp.common.util.offer.Offer> VmLatestOffer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the pending bits under the lock, so changes arriving during this pass
     * set fresh bits for the next pass instead of being lost. All values are computed first and
     * the views are written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass uses one consistent set even if
        // a setter runs meanwhile.
        ReserveListViewModel vm = mVm;
        boolean isLoading = mIsLoading;
        boolean isReservable = mIsReservable;
        boolean isError = mIsError;
        boolean isEmpty = mIsEmpty;
        LiveData<Integer> vmOffersCount = null;
        LiveData<Integer> vmOffersSize = null;
        LiveData<Offer> vmLatestOffer = null;
        Offer vmLatestOfferGetValue = null;
        OrderDetail vmLatestOfferGetValueGetOrder = null;
        OrderRepository vmOrderRepository = null;
        LiveData<Boolean> vmOrderRepositoryIsBikerEngagedLiveData = null;
        boolean vmOffersCountGreaterThanZero = false;
        boolean vmOrderRepositoryIsNotBikerEngaged = false;
        boolean showMultiOfferBadge = false;
        int vmOffersSizeGetValueInt = 0;
        java.lang.String vmLatestOfferGetValueGetOrderMetaTextM4 = null;
        int vmLatestOfferGetValueGetOrderMetaBackgroundColorM4 = 0;
        int vmLatestOfferGetValueGetOrderMetaBackgroundColorM5 = 0;
        int vmLatestOfferGetValueGetOrderMetaTextColorM4 = 0;
        int vmLatestOfferGetValueGetOrderMetaTextColorM5 = 0;
        int isLoadingViewVISIBLEViewGONE = 0;
        int isReservableViewVISIBLEViewGONE = 0;
        int isReservableViewGONEViewVISIBLE = 0;
        int isErrorViewVISIBLEViewGONE = 0;
        int isEmptyViewVISIBLEViewGONE = 0;
        int multiOfferBadgeVisibility = 0;

        // 0x41f groups every bit that depends on the view model: the four LiveData bits, vm (0x10)
        // and the full-rebind bit.
        if ((dirtyFlags & 0x41fL) != 0) {

            if ((dirtyFlags & 0x413L) != 0) {

                    // read vm.offersCount
                    if (vm != null) {
                        vmOffersCount = vm.getOffersCount();
                    }
                    // Points observer slot 1 at the current LiveData, or unregisters it when vm is
                    // null, so that offersCount changes call back into onFieldChange.
                    updateLiveDataRegistration(1, vmOffersCount);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.offersCount.getValue()) > 0
                    vmOffersCountGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox(((vmOffersCount) != null) ? (vmOffersCount).getValue() : null) > 0;
                // safeUnbox turns a null LiveData or value into 0, so no count gives false. Of the
                // branch bits set here, only 0x4000 matters: it gates the engagement read later in
                // this pass.
                if(vmOffersCountGreaterThanZero) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // Example: offersSize holding 3 gives 3 for setOfferCount, while a null vm or value
            // gives 0.
            if ((dirtyFlags & 0x414L) != 0) {

                    // read vm.offersSize
                    if (vm != null) {
                        vmOffersSize = vm.getOffersSize();
                    }
                    updateLiveDataRegistration(2, vmOffersSize);

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.offersSize.getValue())
                    vmOffersSizeGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(((vmOffersSize) != null) ? (vmOffersSize).getValue() : null);
            }
            if ((dirtyFlags & 0x418L) != 0) {

                    // read vm.latestOffer
                    if (vm != null) {
                        vmLatestOffer = vm.getLatestOffer();
                    }
                    updateLiveDataRegistration(3, vmLatestOffer);
                    // A null at any step (vm, latestOffer, its value or getOrder) leaves the text
                    // null and every color 0, and those defaults are still written to the badge.
                    vmLatestOfferGetValue = ((vmLatestOffer) != null) ? (vmLatestOffer).getValue() : null;

                    // read vm.latestOffer.getValue().getOrder()
                    vmLatestOfferGetValueGetOrder = ((vmLatestOfferGetValue) != null) ? (vmLatestOfferGetValue).getOrder() : null;

                    if(vmLatestOfferGetValueGetOrder != null) {
                        // Each meta call passes the root's context, a string key and a resource
                        // id; below, the m4 results go to the badge label and the m5 results go to
                        // the offer part.
                        vmLatestOfferGetValueGetOrderMetaBackgroundColorM5 = vmLatestOfferGetValueGetOrder.metaBackgroundColor(getRoot().getContext(), "m5", R.color.white);
                        vmLatestOfferGetValueGetOrderMetaBackgroundColorM4 = vmLatestOfferGetValueGetOrder.metaBackgroundColor(getRoot().getContext(), "m4", R.color.multiOfferBadgeLabelBackground);
                        vmLatestOfferGetValueGetOrderMetaTextColorM4 = vmLatestOfferGetValueGetOrder.metaTextColor(getRoot().getContext(), "m4", R.color.white);
                        vmLatestOfferGetValueGetOrderMetaTextColorM5 = vmLatestOfferGetValueGetOrder.metaTextColor(getRoot().getContext(), "m5", R.color.white);
                        vmLatestOfferGetValueGetOrderMetaTextM4 = vmLatestOfferGetValueGetOrder.metaText(getRoot().getContext(), "m4", R.string.offers_title_in_reserve_page);
                    }
            }
        }
        // The higher branch bits set in these blocks, 0x800 through 0x1000000, only record which
        // branch ran; 0x4000 is the only one tested again.
        if ((dirtyFlags & 0x420L) != 0) {
            if(isLoading) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }

                // read isLoading ? View.VISIBLE : View.GONE
                isLoadingViewVISIBLEViewGONE = ((isLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x440L) != 0) {
            // isReservable yields two opposite values, so after each pass exactly one of
            // reservableList and reservedList is visible.
            if(isReservable) {
                    dirtyFlags |= 0x10000L | 0x1000000L;
            }
            else {
                    dirtyFlags |= 0x8000L | 0x800000L;
            }

                // read isReservable ? View.GONE : View.VISIBLE
                isReservableViewGONEViewVISIBLE = ((isReservable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isReservable ? View.VISIBLE : View.GONE
                isReservableViewVISIBLEViewGONE = ((isReservable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x500L) != 0) {
            if(isError) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }

                // read isError ? View.VISIBLE : View.GONE
                isErrorViewVISIBLEViewGONE = ((isError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x600L) != 0) {
            if(isEmpty) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }

                // read isEmpty ? View.VISIBLE : View.GONE
                isEmptyViewVISIBLEViewGONE = ((isEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // the engagement state is only read while there are offers to show
        if ((dirtyFlags & 0x4000L) != 0) {
            // read vm.orderRepository
            if (vm != null) {
                // Example: an engagement LiveData holding false gives not-engaged true. A null
                // repository, LiveData or value unboxes to false, so that case also counts as not
                // engaged.
                vmOrderRepository = vm.getOrderRepository();
            }
            // read vm.orderRepository.isBikerEngagedLiveData
            if (vmOrderRepository != null) {
                vmOrderRepositoryIsBikerEngagedLiveData = vmOrderRepository.isBikerEngagedLiveData();
            }
            // Slot 0 is re-pointed only on passes that reach this block, so while the count is
            // zero it keeps its previous registration.
            updateLiveDataRegistration(0, vmOrderRepositoryIsBikerEngagedLiveData);
            vmOrderRepositoryIsNotBikerEngaged = !androidx.databinding.ViewDataBinding.safeUnbox(((vmOrderRepositoryIsBikerEngagedLiveData) != null) ? (vmOrderRepositoryIsBikerEngagedLiveData).getValue() : null);
        }
        // An engagement change sets 0x1, which is in 0x413, so the count check above reruns and
        // sets 0x4000 when the count is positive, and engagement is reread before this AND.
        // Example: count 3 and not engaged gives VISIBLE; count 0 gives GONE without reading
        // engagement.
        if ((dirtyFlags & 0x413L) != 0) {
            // read (vm.offersCount.getValue() > 0) && !vm.orderRepository.isBikerEngagedLiveData.getValue()
            showMultiOfferBadge = vmOffersCountGreaterThanZero && vmOrderRepositoryIsNotBikerEngaged;
            if(showMultiOfferBadge) {
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x200000L;
            }
            multiOfferBadgeVisibility = ((showMultiOfferBadge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Each view is written only under the same mask that computed its value, so a default from
        // a skipped block is never applied.
        if ((dirtyFlags & 0x420L) != 0) {

            this.mboundView4.setVisibility(isLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            this.mboundView5.setVisibility(isErrorViewVISIBLEViewGONE);
        }
        // Listeners are attached only on the full-rebind bit; they never need replacing because
        // they look up the fragment when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView6.setOnClickListener(mCallback102);
            this.multiOfferBadge.setOnClickListener(mCallback101);
        }
        if ((dirtyFlags & 0x418L) != 0) {

            this.multiOfferBadge.setText(vmLatestOfferGetValueGetOrderMetaTextM4);
            this.multiOfferBadge.setLabelBackgroundColor(vmLatestOfferGetValueGetOrderMetaBackgroundColorM4);
            this.multiOfferBadge.setLabelTextColor(vmLatestOfferGetValueGetOrderMetaTextColorM4);
            this.multiOfferBadge.setOfferBackgroundColor(vmLatestOfferGetValueGetOrderMetaBackgroundColorM5);
            this.multiOfferBadge.setOfferTextColor(vmLatestOfferGetValueGetOrderMetaTextColorM5);
        }
        // Visibility (0x413) and the number shown (0x414) come from different LiveData,
        // offersCount and offersSize, and update independently.
        if ((dirtyFlags & 0x413L) != 0) {

            this.multiOfferBadge.setVisibility(multiOfferBadgeVisibility);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            this.multiOfferBadge.setOfferCount(vmOffersSizeGetValueInt);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            this.reservableList.setVisibility(isReservableViewVISIBLEViewGONE);
            this.reservedList.setVisibility(isReservableViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            this.viewEmpty.setVisibility(isEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.dorridex.bikerapp.presentation.reserveoffer.ReserveListFragment view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // sourceId is the number each listener was built with: 1 for the badge and 2 for the
        // floating button. mView is read into a local once, so the null check and the call see the
        // same fragment. With no fragment set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onOffersHintClick();
                }
                break;
            }
            // Button click calls getItems on the fragment and discards the result.
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    // view.getItems()
                    view.getItems();
                }
                break;
            }
        }
    }
}
