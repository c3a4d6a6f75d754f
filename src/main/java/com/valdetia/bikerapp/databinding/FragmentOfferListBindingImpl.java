/*
 * Implements the offer list binding by wiring click listeners on the scroll button and an image
 * view to the hosting fragment. Clicks go through ClickCallback objects built with a source id,
 * and _internalCallbackOnClick switches on that id to choose the fragment method. The listeners
 * are set in executeBindings only under the 0x2 flag raised by invalidateAll; setView stores the
 * fragment and raises only 0x1, and the callbacks read mView at click time. mDirtyFlags is shared
 * by the setters and executeBindings and is guarded by synchronizing on the binding.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.binding.callback.ClickCallback;

public class FragmentOfferListBindingImpl extends FragmentOfferListBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 5 of the bindings array that mapBindings fills; slots 0 to 2
        // hold the root, the image view and the scroll button, as the constructor casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_toolbar, 3);
        sViewsWithIds.put(R.id.list_offer, 4);
        sViewsWithIds.put(R.id.text_unseen_badge, 5);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public FragmentOfferListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot per view read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentOfferListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.btnScroll.setTag(null);
        this.contraintOffers.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new ClickCallback(this, 2);
        mCallback121 = new ClickCallback(this, 1);
        // Raises the listener flag so the first rebind sets both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setView is dropped; nothing is
                // lost because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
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
        // 105 is the binding id of the "view" variable
        if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.offer.OfferListFragment) variable);
        }
        else {
            // Any other id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.offer.OfferListFragment View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings ignores this bit, so a new fragment does not re-set the listeners;
            // they need no change because they read mView on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field triggers a rebind; none are tracked, as the
        // local field count passed up is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter running during the bindings
        // sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnScroll.setOnClickListener(mCallback122);
            this.mboundView1.setOnClickListener(mCallback121);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is the image view's callback; a click before setView, or after
            // setView(null), does nothing.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.bikerapp.presentation.offer.OfferListFragment view = mView;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.onPageShown();
                }
                break;
            }
            // Source id 2 is the scroll button's callback and calls scrollToLastOffer on the
            // fragment, again only if one is set.
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.bikerapp.presentation.offer.OfferListFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.scrollToLastOffer();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view
        flag 1 (0x2L): null
    flag mapping end*/
}
