/*
 * Binds the order history detail layout. It shows the order's status text in its status color, the
 * order id followed by a space, and the price unless the order is canceled, and it wires the back
 * image to the view model. Setting the order detail marks bit 0x1 and setting the view model marks
 * 0x2, each followed by a rebind request. invalidateAll sets 0x4, which both masks in
 * executeBindings include. The toolbar, date text and list are exposed through the superclass but
 * receive no values in this class.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class FragmentOrderHistoryDetailBindingImpl extends FragmentOrderHistoryDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 5 to 7 of the 8-slot bindings array; slots 0 to 4 hold the
     * tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_toolbar, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView2;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView3;
    @NonNull
    private final com.valdetia.biker.view.customWidget.CustomTextView mboundView4;
    // variables
    private OnClickListenerImpl mVmBackAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 is the order detail, 0x2 the view model and 0x4 a full refresh.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOrderHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOrderHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7 and 6 go to the toolbar, list and date fields, in the superclass's parameter
        // order. The zero means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[6]
            );
        // mboundView1 is the back image, mboundView2 the status, mboundView3 the id and
        // mboundView4 the price; each tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to both masks, 0x5 and 0x6, so one full refresh updates every bound
                // view.
                mDirtyFlags = 0x4L;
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
        // Id 73 is the order detail and 35 the view model, the same ids that are passed to
        // notifyPropertyChanged. Any other id returns false.
        if (73 == variableId) {
            setOrderDetail((com.valdetia.biker.model.response.OrderDetailResponse) variable);
        }
        else if (35 == variableId) {
            setVm((com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable com.valdetia.biker.model.response.OrderDetailResponse OrderDetail) {
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the status, id and price views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the back image listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock, so a setter called during this pass
        // schedules a further pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.model.response.OrderDetailResponse orderDetail = mOrderDetail;
        long androidxDatabindingViewDataBindingSafeUnboxOrderDetailId = 0;
        int orderDetailGetStatusColor = 0;
        com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM vm = mVm;
        boolean orderDetailIsCanceled = false;
        java.lang.String stringValue = null;
        OnClickListenerImpl vmBackAndroidViewViewOnClickListener = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderDetailPrice = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxOrderDetailDisplayOrderStatus = null;
        int orderDetailIsCanceledInt0VISIBLEInt8GONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null order detail, every value keeps its default: null status and price,
                // color 0, not canceled, and id 0. Color 0 is fully transparent, and the price
                // view stays VISIBLE with null text.
                if (orderDetail != null) {
                    // read orderDetail.displayOrderStatus
                    androidxDatabindingViewDataBindingSafeUnboxOrderDetailDisplayOrderStatus = orderDetail.getDisplayOrderStatus();
                    // read orderDetail.getStatusColor()
                    orderDetailGetStatusColor = orderDetail.getStatusColor();
                    // read orderDetail.isCanceled
                    orderDetailIsCanceled = orderDetail.isCanceled();
                    // read orderDetail.price
                    androidxDatabindingViewDataBindingSafeUnboxOrderDetailPrice = orderDetail.getPrice();
                    // read orderDetail.id
                    androidxDatabindingViewDataBindingSafeUnboxOrderDetailId = orderDetail.getId();
                }
                // Example: a canceled order sets the price view to GONE, and any other order sets
                // it to VISIBLE. The price text is set in both cases.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(orderDetailIsCanceled) {
                            dirtyFlags |= 0x10L;
                    } else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read orderDetail.isCanceled ? View.GONE : View.VISIBLE
                orderDetailIsCanceledInt0VISIBLEInt8GONE = ((orderDetailIsCanceled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // id followed by a space; "0 " when there is no order detail
                stringValue = androidxDatabindingViewDataBindingSafeUnboxOrderDetailId + " ";
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Reuses one listener instance. With a null view model the local stays null, and
                // the back image loses its click handler.
                if (vm != null) {
                    // read vm::back(android.view.View)
                    vmBackAndroidViewViewOnClickListener = ((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackAndroidViewViewOnClickListener).setValue(vm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxOrderDetailDisplayOrderStatus);
            // setTextColor takes a color value, so getStatusColor must return a resolved color
            // rather than a resource id.
            this.mboundView2.setTextColor(orderDetailGetStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValue);
            this.mboundView4.setVisibility(orderDetailIsCanceledInt0VISIBLEInt8GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxOrderDetailPrice);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that receives the back click; each pass with a non-null view model
         * re-points it.
         */
        private com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM value;
        public OnClickListenerImpl setValue(com.valdetia.biker.viewmodel.fragment.OrderHistoryDetailFragmentVM value) {
            this.value = value;
            // A null view model yields null, so no listener is attached.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's back handler.
            this.value.back(arg0); 
        }
    }
}
