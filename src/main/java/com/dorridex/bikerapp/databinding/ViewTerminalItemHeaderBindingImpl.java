/*
 * Shows a terminal id, switches an items container between visible and gone, and passes two clicks
 * on to a TerminalItemsHeaderView. Each setter ORs in its own dirty bit and requests a rebind.
 * executeBindings snapshots and clears the bits, then updates only the views whose masks match.
 * The two click listeners are built once in the constructor and attached on the pass where
 * invalidateAll's 0x8 bit is set. Each carries a source id that _internalCallbackOnClick switches
 * on to choose between toggle and showBarcodeInfo.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsHeaderView;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class ViewTerminalItemHeaderBindingImpl extends ViewTerminalItemHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These two image views have ids but no bound expressions: the status image goes in slot 5 and
     * the chevron in slot 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    /**
     * Uses source id 1 for the header row; mCallback83 above uses id 2 for the row in slot 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public ViewTerminalItemHeaderBindingImpl(@Nullable  DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 the root LinearLayout, 1 headerView, 2 the barcode row, 3 the title text,
        // 4 the items container, and 5 and 6 the images.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ViewTerminalItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the binding tags read during mapping; setRootTag then ties this binding to the
        // root view.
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
        mCallback83 = new OnClickListener(this, 2);
        // Both listeners call back into this binding with their id. They must exist before
        // invalidateAll so that the first bind can attach them.
        mCallback82 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 falls inside the masks 0xa and 0x9 as well as its own. The first pass
            // therefore attaches the listeners, sets the visibility and writes the text.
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three variable ids are recognized, and each is routed to its setter; unknown ids return
        // false.
        if (121 == variableId) {
            setTerminalId((String) variable);
        }
        else if (32 == variableId) {
            // The cast unboxes through Boolean, so a null or non-Boolean variable throws instead
            // of being ignored.
            setExpanded((boolean) variable);
        }
        else if (132 == variableId) {
            setView((TerminalItemsHeaderView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTerminalId(@Nullable String TerminalId) {
        this.mTerminalId = TerminalId;
        synchronized(this) {
            // Bit 0x1 selects only the title text update, through the 0x9 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x2 selects the visibility update, through the 0xa mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public void setView(@Nullable TerminalItemsHeaderView View) {
        this.mView = View;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, since the click handler reads mView at click
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags in one locked step, so a setter called during binding
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String terminalId = mTerminalId;
        boolean expanded = mExpanded;
        int expandedVisibility = 0;

        // 0xa matches an expanded change (0x2) or a full bind (0x8); for example,
        // setExpanded(true) gives 0x2 and the container becomes VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (expanded) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // the items list is hidden while the header is collapsed
            expandedVisibility = expanded ? View.VISIBLE : View.GONE;
        }
        // The listeners are attached only on full invalidation, and later setter calls leave them
        // in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.headerView.setOnClickListener(mCallback82);
            this.mboundView2.setOnClickListener(mCallback83);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.llItemsContainer.setVisibility(expandedVisibility);
        }
        // 0x9 matches a terminal id change (0x1) or a full bind. setTerminalId alone sets 0x1, so
        // the visibility is not touched.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, terminalId);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.dorridex.bikerapp.presentation.terminalItems.TerminalItemsHeaderView view = mView;



        viewJavaLangObjectNull = (view) != (null);
        // With no view set, the click is dropped without error.
        if (viewJavaLangObjectNull) {

            // Id 2 comes from the listener on the slot 2 row and id 1 from headerView; both were
            // fixed when the listeners were built.
            switch(sourceId) {
                case 2: {
                    // view.showBarcodeInfo
                    view.showBarcodeInfo();
                    break;
                }
                case 1: {
                    // view.toggle
                    view.toggle();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): terminalId
        flag 1 (0x2L): expanded
        flag 2 (0x4L): view
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded ? View.VISIBLE : View.GONE
        flag 5 (0x20L): expanded ? View.VISIBLE : View.GONE
    flag mapping end*/
}
