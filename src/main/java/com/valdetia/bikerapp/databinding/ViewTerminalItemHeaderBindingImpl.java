/*
 * Keeps the three header values in sync with the views through a bit mask of dirty flags. Each
 * setter stores its value, sets its bit under a lock and requests a rebind. executeBindings later
 * takes and clears the whole mask and touches only the views whose inputs changed: the item
 * container's visibility follows expanded, the header text follows terminalId, and the two click
 * listeners are attached only on a full invalidation. Clicks on headerView and mboundView2 come
 * back through _internalCallbackOnClick as source ids 1 and 2, which forward to whichever
 * TerminalItemsHeaderView is set when the click arrives.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.binding.callback.ClickCallback;

public class ViewTerminalItemHeaderBindingImpl extends ViewTerminalItemHeaderBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go to fixed slots 5 and 6 of the
        // bindings array; the constructor reads ivStatus and ivChevron from those slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.ivChevron, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;

    public ViewTerminalItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (0 to 6) from the inflated root, and the private
        // constructor takes each view out of its slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewTerminalItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag on each view that carries a binding expression; ivStatus and ivChevron,
        // mapped through sViewsWithIds, are left untouched.
        this.headerView.setTag(null);
        this.llItemsContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ClickCallback(this, 1);
        mCallback70 = new ClickCallback(this, 2);
        // Marks everything dirty, so the first executeBindings pass sets the text, the container
        // visibility and both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; 0x8 alone makes every check in executeBindings pass,
                // because each tested mask (0x8, 0x9, 0xa) contains that bit.
                mDirtyFlags = 0x8L;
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
        // Routes by the same ids the setters pass to notifyPropertyChanged: 95 for terminalId, 26
        // for expanded, 105 for view. Any other id returns false. The (boolean) cast unboxes, so
        // passing null with id 26 throws NullPointerException.
        if (95 == variableId) {
            setTerminalId((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.terminalItems.TerminalItemsHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerminalId(@Nullable java.lang.String TerminalId) {
        this.mTerminalId = TerminalId;
        synchronized(this) {
            // executeBindings reads and clears the mask under the same monitor, so a bit set while
            // a pass is running survives into the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.terminalItems.TerminalItemsHeaderView View) {
        this.mView = View;
        synchronized(this) {
            // No check in executeBindings tests bit 0x4; a new view takes effect anyway, because
            // the click handler reads mView only when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observable fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the mask in one locked step; everything below works only
            // on the snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String terminalId = mTerminalId;
        boolean expanded = mExpanded;
        int viewVISIBLEViewGONE = 0;

        // mark which branch of expanded ? View.VISIBLE : View.GONE is taken
        if((dirtyFlags & 0xaL) != 0) {
            if(expanded) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // read expanded ? View.VISIBLE : View.GONE
        if((dirtyFlags & 0xaL) != 0) {
            if(expanded) {
                    viewVISIBLEViewGONE = View.VISIBLE;
            }
            else {
                    viewVISIBLEViewGONE = View.GONE;
            }
        }

        // The listeners are final objects attached once on a full invalidation, so later partial
        // passes have nothing to update here.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerView.setOnClickListener(mCallback69);
            this.mboundView2.setOnClickListener(mCallback70);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.llItemsContainer.setVisibility(viewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, terminalId);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.bikerapp.presentation.terminalItems.TerminalItemsHeaderView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.toggleExpanded();
                }
                break;
            }
            case 2: {
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.bikerapp.presentation.terminalItems.TerminalItemsHeaderView view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {

                    view.invokeOnClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: terminalId
        0x2L: expanded
        0x4L: view
        0x8L: invalidate all
        0x10L: expanded ? View.VISIBLE : View.GONE, false branch
        0x20L: expanded ? View.VISIBLE : View.GONE, true branch
    flag mapping end*/
}
