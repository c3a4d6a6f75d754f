/*
 * Binds a dashboard hint row to a fragment and an offer count. Setters record a value and mark a
 * dirty bit in mDirtyFlags, then requestRebind schedules executeBindings. That pass reads and
 * clears the bits under a lock and writes only the changed values into the views. The count is
 * shown as text in multiOfferCount, and a click on the outer RelativeLayout goes through
 * _internalCallbackOnClick to whatever fragment is held at that moment.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class ViewDashboardOfferHintBindingImpl extends ViewDashboardOfferHintBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the ripple view is looked up by id, into slot 2 of the bindings array; slots 0 and
        // 1, the layout and the count text, are filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multi_offer_ripple, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public ViewDashboardOfferHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots, one per bound view, and is handed to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDashboardOfferHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are registered, which matches onFieldChange
        // ignoring every change.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once the views are captured, and the root is then tagged with this
        // binding.
        this.mboundView0.setTag(null);
        this.multiOfferCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // Marks the initial bind so the click listener and the count text are both set on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x4 alone is enough: every update
                // check in executeBindings includes it, e.g. for the text mask 6 & 0x4 = 4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter added after the last pass, means a rebind is
            // still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each numeric id maps to one variable, and any other id returns false so the caller knows
        // this layout lacks it. The offers count is unboxed from Integer, so a null value throws
        // NullPointerException.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.dashboard.DashboardFragment) variable);
        }
        else if (91 == variableId) {
            setOffersCount((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.dashboard.DashboardFragment View) {
        // Setting the fragment changes no view in executeBindings, since bit 0x1 is in none of its
        // checks; the click handler reads mView at click time, so a new fragment takes effect at
        // once.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setOffersCount(int OffersCount) {
        // Bit 0x2 makes the next pass rewrite the count text.
        this.mOffersCount = OffersCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        // Bits are read and cleared in one locked step, so a setter that runs during the pass sets
        // its bit again and is picked up by the next rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int offersCount = mOffersCount;
        java.lang.String offersCountJavaLangObjectNull = null;

        // Mask 6 covers the count (0x2) and the initial bind (0x4); a count of 3 becomes the text
        // "3", and 0 gives "0".
        long valueOf = (long) (6 & dirtyFlags);
        if (valueOf != 0) {

                // read "" + offersCount
                offersCountJavaLangObjectNull = ("" + offersCount);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full invalidate, because it never changes
            // afterwards.
            this.mboundView0.setOnClickListener(mCallback);
        }
        if (valueOf != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiOfferCount, offersCountJavaLangObjectNull);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.dashboard.DashboardFragment view = mView;



        // A null fragment, as before setView is first called, makes the click do nothing.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.onOffersHintClick();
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
