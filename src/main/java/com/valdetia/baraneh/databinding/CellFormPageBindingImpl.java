/*
 * Binds a FormPageModel and a badge count to the form page cell, using a dirty mask in which
 * setModel sets 0x1, setBadgeCount sets 0x2, setView sets 0x4 and invalidateAll sets 0x8.
 * executeBindings takes and clears the mask under a lock and recomputes only the affected parts:
 * title and body from the model, badge text and visibility from the count, and the root's click
 * listener on a full invalidation. That listener is built around this object as its
 * OnClickListener.Listener. The object's _internalCallbackOnClick hands the current model to the
 * cell's onItemClick function.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.generated.callback.OnClickListener;

public class CellFormPageBindingImpl extends CellFormPageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider and the two images have no expressions and are found by id into slots 4, 5
        // and 6. The remaining slots, 0 to 3, are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.divider, 4);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.img_left, 5);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.imgstats, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and installed on the root only under bit 0x8, so model or
     * badge updates never reassign it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    private long mDirtyFlags = -1L;

    @Override
    public void setView(@Nullable com.valdetia.baraneh.view.cell.FormPageCell Value) {
        // The stored cell is read at click time, so a newly set cell takes effect from the next
        // click onward.
        mView = Value;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.view);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.valdetia.baraneh.BindingVariables.model == variableId) {
            setModel((com.valdetia.baraneh.model.FormPageModel) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.badgeCount == variableId) {
            // Unboxes the Object to int. A null value throws NullPointerException, and a
            // non-Integer throws ClassCastException.
            setBadgeCount((int) variable);
        }
        else if (com.valdetia.baraneh.BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.view.cell.FormPageCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.baraneh.model.FormPageModel Value) {
        this.mModel = Value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void setBadgeCount(int Value) {
        this.mBadgeCount = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.valdetia.baraneh.BindingVariables.badgeCount);
        super.requestRebind();
    }

    public CellFormPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CellFormPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the tag-located views have their tags cleared. The divider and the images were
        // found by id and keep their tags.
        this.mboundView0.setTag(null);
        this.messageBadgeTextView.setTag(null);
        this.textView2.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Assigned before invalidateAll requests the first rebind, so that pass finds the listener
        // ready when bit 0x8 installs it.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. Every block in executeBindings tests a mask
                // containing 0x8 (0x8, 0x9 or 0xa), so all views are refreshed.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and the reset share one lock. A setter that runs during binding therefore keeps
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBody = null;
        com.valdetia.baraneh.model.FormPageModel model = mModel;
        int badgeCount = mBadgeCount;
        java.lang.String modelTitle = null;
        boolean badgeCountGtEq10 = false;
        java.lang.String badgeCountText = null;
        boolean badgeCountGt0 = false;
        java.lang.String modelBadgeCountToString2 = null;
        int badgeCountViewVISIBLEViewGONE8 = 0;

        // Runs for a model change or a full invalidation. A null model leaves title and body null,
        // and null is then written to both text views.
        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.body
                    modelBody = model.getBody();
                    // read model.title
                    modelTitle = model.getTitle();
                }
        }
        // Runs for a count change or a full invalidation. The 0x20 bit added to the local copy
        // marks the case below 10, so the decimal string is built only when it will be shown.
        if ((dirtyFlags & 0xaL) != 0) {

            // read badgeCount >= 10
            badgeCountGtEq10 = (badgeCount) >= (10);
            // read badgeCount > 0
            badgeCountGt0 = (badgeCount) > (0);


            if ((dirtyFlags & 0xaL) != 0) {
                if(badgeCountGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(badgeCountGtEq10) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read badgeCount > 0 ? View.VISIBLE : View.GONE
                badgeCountViewVISIBLEViewGONE8 = ((badgeCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read "" + badgeCount
                modelBadgeCountToString2 = "" + badgeCount;
        }
        // Worked values: a count of 3 gives "3" and visible, 12 gives "+9" and visible, 0 gives
        // "0" but GONE, and -2 gives "-2" and is also GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            // read badgeCount >= 10 ? "+9" : "" + badgeCount
            badgeCountText = ((badgeCountGtEq10) ? ("+9") : (modelBadgeCountToString2));
        }

        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback10);
        }
        // On the first pass the count is 0, so the badge stays hidden until a positive count is
        // set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageBadgeTextView, badgeCountText);
            this.messageBadgeTextView.setVisibility(badgeCountViewVISIBLEViewGONE8);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, modelBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, modelTitle);
        }
    }

    /**
     * Ignores both arguments and reads mView and mModel when the click happens, so the latest
     * model is passed even if it changed after the last bind. A null view or a null onItemClick
     * makes the click a no-op, while a null model is passed on as null.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // model
        com.valdetia.baraneh.model.FormPageModel model = mModel;
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view.getOnItemClick() != null
        boolean viewGetOnItemClickJavaLangObjectNull = false;
        // view
        com.valdetia.baraneh.view.cell.FormPageCell view = mView;
        // view.getOnItemClick()
        kotlin.jvm.functions.Function1<com.valdetia.baraneh.model.FormPageModel, kotlin.Unit> viewGetOnItemClick = null;



        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            viewGetOnItemClick = view.getOnItemClick();

            viewGetOnItemClickJavaLangObjectNull = (viewGetOnItemClick) != (null);
            if (viewGetOnItemClickJavaLangObjectNull) {



                viewGetOnItemClick.invoke(model);
            }
        }
    }
}
