/*
 * Binds one promoter row. A Promoter's first name, last name and supervisor name go into two text
 * views, and a tap on the root row is passed through a click callback to the PromoterCell's
 * item-click function. Setters mark changes in a bit mask and ask the base binding for a rebind.
 * executeBindings later takes and clears that mask under the object's lock and updates only the
 * views whose inputs changed. The constructor ends with invalidateAll, so the first pass sets the
 * click listener and fills the texts even before any promoter is set.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.ViewIds;
import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.model.response.Promoter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.valdetia.baraneh.generated.callback.OnClickListener;

/**
 * Dirty bits: 0x1 promoter, 0x2 view and 0x4 full rebind. The texts are read from the promoter;
 * a click on the root hands it to the view's onItemClick.
 */
public class CellPromoterBindingImpl extends CellPromoterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and put in fixed slots of the bindings
        // array: divider in slot 3, the left image in slot 4. The root and the two texts in slots
        // 0 to 2 are found through their binding tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds.put(ViewIds.divider, 3);
        sViewsWithIds.put(ViewIds.img_left, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    /**
     * Starts as all ones, so hasPendingBindings reports work before the constructor's
     * invalidateAll narrows the mask to the full-rebind bit.
     */
    private long mDirtyFlags = -1L;

    public CellPromoterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 5-slot array. The private constructor
        // casts each slot to its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellPromoterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        // Id 1 comes back as the first argument of _internalCallbackOnClick. This binding has only
        // one callback, so the handler ignores that id.
        mCallback13 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because a full rebind covers every variable. Bit 0x4
                // alone passes both the 0x4 and the 0x5 checks in executeBindings.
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
        // Any other id returns false, so a caller that sets variables by id can tell this layout
        // does not declare that variable.
        if (BindingVariables.promoter == variableId) {
            setPromoter((Promoter) variable);
        }
        else if (BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.view.cell.PromoterCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPromoter(@Nullable Promoter Value) {
        this.mPromoter = Value;
        synchronized(this) {
            // Taken under the same lock that executeBindings uses to read and clear the mask, so a
            // bit set at the same time is not lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.promoter);
        // requestRebind schedules a later executeBindings instead of updating views here, so
        // several setters in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.valdetia.baraneh.view.cell.PromoterCell Value) {
        // The click handler reads mView at click time, so no rebind is needed.
        mView = Value;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and then zeroed before any view work, so a setter called during
            // this pass marks a fresh rebind instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Promoter promoter = mPromoter;
        java.lang.String promoterName = null;
        java.lang.String promoterSupervisorName = null;

        // 0x5 means promoter (0x1) or full rebind (0x4). A null promoter leaves both strings null,
        // which empties both texts. Example: first name "A" and last name "B" give "A B", while a
        // null last name gives "A null" through string concatenation.
        if ((dirtyFlags & 0x5L) != 0) {

                if (promoter != null) {
                    // read promoter.firstName + " " + promoter.lastName
                    promoterName = promoter.getFirstName() + " " + promoter.getLastName();
                    // read promoter.supervisorName
                    promoterSupervisorName = promoter.getSupervisorName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, because the listener object never changes and it reads
            // the current fields when clicked.
            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, promoterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatus, promoterSupervisorName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Both fields are read at click time, so the tap reports whichever promoter is bound now,
        // even if no rebind has run since it was set. A null view or a null onItemClick makes the
        // tap do nothing, but a null promoter is still passed on.
        Promoter promoter = mPromoter;
        com.valdetia.baraneh.view.cell.PromoterCell view = mView;
        if (view != null) {
            Function1<Promoter, Unit> viewGetOnItemClick = view.getOnItemClick();
            if (viewGetOnItemClick != null) {
                viewGetOnItemClick.invoke(promoter);
            }
        }
    }
}
