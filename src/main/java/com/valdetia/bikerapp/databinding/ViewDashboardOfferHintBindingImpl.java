/*
 * Implements the offer-hint binding by showing the offer count as text and routing clicks on the
 * root RelativeLayout to the fragment's onOfferHintClicked. Each setter stores a value, sets its
 * dirty bit, notifies observers and requests a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the views those bits touch. The click listener is created
 * once in the constructor and attached on the first full pass, while the fragment is read only
 * when a click arrives.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class ViewDashboardOfferHintBindingImpl extends ViewDashboardOfferHintBinding implements ClickCallback.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the ripple is mapped by id, at slot 2; mapBindings fills slots 0 and 1 with the
        // root and the count text.
        sViewsWithIds.put(R.id.multi_offer_ripple, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback139;

    public ViewDashboardOfferHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDashboardOfferHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiOfferCount.setTag(null);
        // The click callback below carries source id 1, which reaches _internalCallbackOnClick as
        // sourceId.
        setRootTag(root);
        // listeners
        mCallback139 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for the click listener, but executeBindings tests the 0x6 mask for
                // the text, so this bit also refreshes the count. For example, 0x4 & 0x6 = 0x4, so
                // both the listener and the text are set.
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
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.dashboard.DashboardFragment) variable);
        }
        else if (73 == variableId) {
            // A null value fails the unboxing cast with a NullPointerException.
            setOffersCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOffersCount(int OffersCount) {
        this.mOffersCount = OffersCount;
        synchronized(this) {
            // For example, setOffersCount(3) leaves 0x2, so the next pass sets the text to "3" but
            // skips the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setView(@Nullable com.valdetia.bikerapp.presentation.dashboard.DashboardFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests bit 0, because the fragment is read at click time; the
            // call still triggers a rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int offersCount = 0;
        java.lang.String offersCountMultiOfferCountJavaLangStringOffersCount = null;

        offersCount = mOffersCount;
        if ((dirtyFlags & 0x6L) != 0) {
                // Concatenation turns the int into its decimal text, so 0 becomes "0".
                offersCountMultiOfferCountJavaLangStringOffersCount = ("" + offersCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback139);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiOfferCount, offersCountMultiOfferCountJavaLangStringOffersCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.bikerapp.presentation.dashboard.DashboardFragment view = mView;
        // view != null
        viewJavaLangObjectNull = (view) != (null);


        // A click before setView, or after it is set to null, does nothing.
        if (viewJavaLangObjectNull) {


            view.onOfferHintClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): offersCount
        flag 2 (0x4L): null
    flag mapping end*/
}
