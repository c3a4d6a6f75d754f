/*
 * Keeps the order-accept screen's views in step with its bindable variables. The setters for
 * loading, vm, isTestOrder and order each store the value, set one bit in mDirtyFlags and schedule
 * a rebind. executeBindings later takes the collected bits and recomputes only the view properties
 * that depend on changed variables. The order drives the accept button text, the countdown timer
 * and its visibility, mboundView4's visibility, and mboundView5's margins and content; the
 * test-order flag chooses between fixed messages and the order's fare and category texts. The
 * nested listener forwards clicks on mboundView4 to the view model.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;

public class ActivityOrderAcceptBindingImpl extends ActivityOrderAcceptBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that have ids but no binding expressions their slots in the bindings array,
        // 9 to 11, after the expression-bound views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapContainer, 9);
        sViewsWithIds.put(R.id.mapImage, 10);
        sViewsWithIds.put(R.id.recycler_view_terminal, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.valdetia.biker.view.customWidget.OrderInfoView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView3;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView4;
    @NonNull
    private final com.valdetia.biker.view.WaitingTimeView mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    // variables
    private OnClickListenerImpl mVmFinishActivityAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityOrderAcceptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 12 slots with the views found for each index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false: no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.valdetia.biker.view.customWidget.swipButton.ProSwipeButton) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.valdetia.biker.view.FixedAspectRatioImageView) bindings[10]
            , (com.valdetia.biker.view.customWidget.ProgressCountDownView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        // Clears the tag that marked each expression-bound view for mapBindings.
        this.btnAccept.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.valdetia.biker.view.customWidget.OrderInfoView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.valdetia.biker.view.WaitingTimeView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.pcv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of the masks 0x81, 0x90, 0xe0 and 0xc0, so a full rebind runs every
                // branch in executeBindings.
                mDirtyFlags = 0x80L;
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
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (59 == variableId) {
            setSrc((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setPageTitle((java.lang.String) variable);
        }
        else if (72 == variableId) {
            setProgress((float) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.activity.OrderAcceptActivityVM) variable);
        }
        else if (49 == variableId) {
            setIsTestOrder((boolean) variable);
        }
        else if (19 == variableId) {
            setOrder((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // The lock pairs with the snapshot in executeBindings, so a change that lands during a
            // bind pass keeps its bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setSrc(@Nullable java.lang.String Src) {
        this.mSrc = Src;
    }
    @Override
    public void setPageTitle(@Nullable java.lang.String PageTitle) {
        this.mPageTitle = PageTitle;
    }
    @Override
    public void setProgress(float Progress) {
        this.mProgress = Progress;
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.activity.OrderAcceptActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsTestOrder(boolean IsTestOrder) {
        this.mIsTestOrder = IsTestOrder;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setOrder(@Nullable com.valdetia.biker.model.response.OrderDetailResponse Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits under the lock; a setter called after this point sets
        // its bit again and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so one pass works from one consistent set of values.
        boolean loading = mLoading;
        com.valdetia.biker.viewmodel.activity.OrderAcceptActivityVM vm = mVm;
        boolean isTestOrder = mIsTestOrder;
        com.valdetia.biker.model.response.OrderDetailResponse order = mOrder;
        int loadingViewVisibleViewGone = 0;
        OnClickListenerImpl vmFinishActivityAndroidViewViewOnClickListener = null;
        int orderAcceptTtl = 0;
        int orderWaitingTime = 0;
        boolean orderForceAllocated = false;
        boolean orderIsDeniable = false;
        boolean orderWaitingTimeGreaterThanZero = false;
        java.lang.String btnAcceptText = null;
        int pcvVisibleForceAllocatedGone = 0;
        int orderIsDeniableViewVisibleViewGone = 0;
        float mboundView5Margin = 0;
        java.lang.String orderFormattedBikerDeliveryFare = null;
        java.lang.String fareRialText = null;
        java.lang.String orderDeliveryCategoryDisplayName = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView3Text = null;

        // Runs when loading changed or on a full rebind: true makes mboundView7 VISIBLE, false
        // makes it GONE.
        if ((dirtyFlags & 0x81L) != 0) {
            if((dirtyFlags & 0x81L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read loading ? View.VISIBLE : View.GONE
            loadingViewVisibleViewGone = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // A null view model leaves the listener null, so mboundView4 ends up with no click
            // listener; otherwise the cached listener is created once and pointed at the current
            // view model.
            if (vm != null) {
                // read vm::finishActivity
                vmFinishActivityAndroidViewViewOnClickListener = (((mVmFinishActivityAndroidViewViewOnClickListener == null) ? (mVmFinishActivityAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmFinishActivityAndroidViewViewOnClickListener).setValue(vm));
            }
        }
        // Records which texts are needed: a test order sets 0x80000 and 0x200000, any other order
        // sets 0x40000 and 0x100000, and the last two decide below whether fare and category are
        // read.
        if ((dirtyFlags & 0xe0L) != 0) {
            if(isTestOrder) {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // With a null order, the ttl and waiting time stay 0 and both flags stay false, so the
            // button shows accept_button_text, pcv stays VISIBLE, mboundView4 is GONE and the
            // margin uses dp0.
            if (order != null) {
                // read order.getAcceptTtl()
                orderAcceptTtl = order.getAcceptTtl();
                // read order.getWaitingTime()
                orderWaitingTime = order.getWaitingTime();
                // read order.getForceAllocated()
                orderForceAllocated = order.getForceAllocated();
                // read order.isDeniable()
                orderIsDeniable = order.isDeniable();
            }
            if((dirtyFlags & 0xc0L) != 0) {
                // A force-allocated order switches the button to the i_understood string and hides
                // pcv with GONE.
                if(orderForceAllocated) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xc0L) != 0) {
                if(orderIsDeniable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read (order.getWaitingTime()) > 0
            orderWaitingTimeGreaterThanZero = (orderWaitingTime) > (0);
            // read (order.getForceAllocated()) ? (btnAccept.getResources().getString(R.string.i_understood)) : (btnAccept.getResources().getString(R.string.accept_button_text))
            btnAcceptText = ((orderForceAllocated) ? (btnAccept.getResources().getString(R.string.i_understood)) : (btnAccept.getResources().getString(R.string.accept_button_text)));
            // read (order.getForceAllocated()) ? (View.GONE) : (View.VISIBLE)
            pcvVisibleForceAllocatedGone = ((orderForceAllocated) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (order.isDeniable()) ? (View.VISIBLE) : (View.GONE)
            orderIsDeniableViewVisibleViewGone = ((orderIsDeniable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // For example, a waiting time of 3 selects the dp5 dimension, which is then applied as
            // both the top and the bottom margin of mboundView5; 0 or a negative value selects
            // dp0.
            if((dirtyFlags & 0xc0L) != 0) {
                if(orderWaitingTimeGreaterThanZero) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read (order.getWaitingTime()) > 0 ? @dimen/dp5 : @dimen/dp0
            mboundView5Margin = ((orderWaitingTimeGreaterThanZero) ? (mboundView5.getResources().getDimension(R.dimen.dp5)) : (mboundView5.getResources().getDimension(R.dimen.dp0)));
        }

        // 0x140000 joins the two non-test-order bits, so for a test order neither getter is called
        // and both strings stay null.
        if ((dirtyFlags & 0x140000L) != 0) {
            if((dirtyFlags & 0x40000L) != 0) {
                // With a null order the concatenation yields the word null followed by the fixed
                // suffix, since Java string concatenation prints a null reference that way.
                if (order != null) {
                    // read order.getFormattedBikerDeliveryFare()
                    orderFormattedBikerDeliveryFare = order.getFormattedBikerDeliveryFare();
                }
                // read order.getFormattedBikerDeliveryFare() + " \u0631\u06cc\u0627\u0644 "
                fareRialText = orderFormattedBikerDeliveryFare + " \u0631\u06cc\u0627\u0644 ";
            }
            if((dirtyFlags & 0x100000L) != 0) {
                if (order != null) {
                    // read order.getDeliveryCategoryDisplayName()
                    orderDeliveryCategoryDisplayName = order.getDeliveryCategoryDisplayName();
                }
            }
        }

        // A test order gets the test_order_message and app_connection_is_ok strings; any other
        // order gets the fare text and category name built above. For example,
        // setIsTestOrder(true) sets 0x20, which reaches this branch but not the fare and category
        // reads.
        if ((dirtyFlags & 0xe0L) != 0) {
            // read (isTestOrder) ? (mboundView2.getResources().getString(R.string.test_order_message)) : order.getFormattedBikerDeliveryFare() + " \u0631\u06cc\u0627\u0644 "
            mboundView2Text = ((isTestOrder) ? (mboundView2.getResources().getString(R.string.test_order_message)) : (fareRialText));
            // read (isTestOrder) ? (mboundView3.getResources().getString(R.string.app_connection_is_ok)) : order.getDeliveryCategoryDisplayName()
            mboundView3Text = ((isTestOrder) ? (mboundView3.getResources().getString(R.string.app_connection_is_ok)) : (orderDeliveryCategoryDisplayName));
        }

        // Order-derived values are pushed only when the order changed or on a full rebind; a
        // change to isTestOrder alone does not reach these views.
        if ((dirtyFlags & 0xc0L) != 0) {
            com.valdetia.biker.view.customWidget.swipButton.ProSwipeButton.setButtonText(this.btnAccept, btnAcceptText);
            com.valdetia.biker.util.AppDataBindingUtils.setCheck(this.mboundView1, order);
            this.mboundView4.setVisibility(orderIsDeniableViewVisibleViewGone);
            // The same dimension is set as both margins, so spacing stays symmetric.
            com.valdetia.biker.util.AppDataBindingUtils.setTopMargin(this.mboundView5, mboundView5Margin);
            com.valdetia.biker.util.AppDataBindingUtils.setBottomMargin(this.mboundView5, mboundView5Margin);
            com.valdetia.biker.view.WaitingTimeView.setOrder(this.mboundView5, order);
            com.valdetia.biker.view.customWidget.ProgressCountDownView.setTimer(this.pcv, orderAcceptTtl);
            this.pcv.setVisibility(pcvVisibleForceAllocatedGone);
        }
        // 0xe0 covers isTestOrder, order and a full rebind, because both texts depend on both
        // variables.
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            TextViewBindingAdapter.setText(this.mboundView3, mboundView3Text);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.mboundView4.setOnClickListener(vmFinishActivityAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView7.setVisibility(loadingViewVisibleViewGone);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.viewmodel.activity.OrderAcceptActivityVM value;
        /**
         * Returns null for a null view model, so setOnClickListener receives no listener rather
         * than one without a target.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.activity.OrderAcceptActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to finishActivity on the view model set last.
            this.value.finishActivity(arg0);
        }
    }
}
