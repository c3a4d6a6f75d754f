/*
 * Concrete binding for the select-environment sheet: it maps the layout's nine views, attaches
 * three click listeners and routes their clicks back to the bound SelectEnvironmentBottomSheet.
 * Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * resets those bits under the lock, reapplying listeners only when bit 4 is set. Clicks arrive
 * through _internalCallbackOnClick with the id given to each OnClickListener: 1 and 2 pass a fixed
 * URL to setUrl, and 3 calls submit.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valdetia.support.BR;
import com.valdetia.support.ViewIds;
import com.valdetia.support.bottomsheet.env.SelectEnvironmentBottomSheet;
import com.valdetia.support.util.RemoteServicesUrl;

import com.valdetia.baraneh.generated.callback.OnClickListener;


public class BottomsheetSelectEnvironmentBindingImpl extends BottomsheetSelectEnvironmentBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the array that mapBindings fills; slots 0 to 3 hold the
     * root and the three buttons, which are not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 for constant, 2 for view, 4 for the listener setup that invalidateAll requests;
     * always read or written inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each wraps this binding with a fixed id, 3 for submit and 1 and 2 for the two URL buttons;
     * all three are created once, in the constructor.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // Filled once at class load and shared by every instance.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.box_textview, 4);
        sparseIntArray.put(ViewIds.box_guideline2, 5);
        sparseIntArray.put(ViewIds.url_text_input_layout, 6);
        sparseIntArray.put(ViewIds.edt_url, 7);
        sparseIntArray.put(ViewIds.footer, 8);
    }

    /**
     * Asks mapBindings for 9 slots, matching the highest index, 8, that the private constructor
     * reads.
     */
    public BottomsheetSelectEnvironmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Example: a tap on btnQa carries id 1, skips the outer branch and sets the staging URL;
        // id 2 from btnProd sets the production URL; id 3 reaches submit; any other id returns
        // without action. A null mView makes every id a no-op.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    SelectEnvironmentBottomSheet selectEnvironmentBottomSheet = this.mView;
                    if (selectEnvironmentBottomSheet != null) {
                        selectEnvironmentBottomSheet.submit();
                        return;
                    }
                    return;
                }
                return;
            }
            SelectEnvironmentBottomSheet selectEnvironmentBottomSheet2 = this.mView;
            if (selectEnvironmentBottomSheet2 != null) {
                selectEnvironmentBottomSheet2.setUrl("https://prod.example/");
                return;
            }
            return;
        }
        SelectEnvironmentBottomSheet selectEnvironmentBottomSheet3 = this.mView;
        if (selectEnvironmentBottomSheet3 != null) {
            selectEnvironmentBottomSheet3.setUrl("https://staging.example/");
        }
    }

    @Override
    public void executeBindings() {
        long j;
        // Copying and zeroing the flags inside the lock means a setter racing with this call
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the listener bit triggers work here. Bits 1 and 2 from setConstant and setView are
        // cleared with nothing else done, which is enough because the callbacks read mView at
        // click time.
        if ((j & 4) != 0) {
            this.btnProd.setOnClickListener(this.mCallback2);
            this.btnQa.setOnClickListener(this.mCallback1);
            this.btnSubmit.setOnClickListener(this.mCallback3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is pending, whichever variable set it.
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, leaving only the listener bit pending before the rebind
            // request.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void setConstant(@Nullable RemoteServicesUrl remoteServicesUrl) {
        // The field is written outside the lock; only the dirty bit is set under it, then
        // observers of BR.constant are told and a rebind is scheduled.
        this.mConstant = remoteServicesUrl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.constant);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches by BR id, and constant and view go to their setters through an unchecked
        // cast, so a value of the wrong type throws ClassCastException. Any other id returns
        // false, telling the caller the variable was not handled.
        if (BR.constant == i) {
            setConstant((RemoteServicesUrl) obj);
        } else if (BR.view != i) {
            return false;
        } else {
            setView((SelectEnvironmentBottomSheet) obj);
        }
        return true;
    }

    @Override
    public void setView(@Nullable SelectEnvironmentBottomSheet selectEnvironmentBottomSheet) {
        this.mView = selectEnvironmentBottomSheet;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    private BottomsheetSelectEnvironmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (Guideline) objArr[5], (TextView) objArr[4], (Button) objArr[2], (Button) objArr[1], (MaterialButton) objArr[3], (TextInputEditText) objArr[7], (LinearLayout) objArr[8], (TextInputLayout) objArr[6]);
        // Starts with every bit set; invalidateAll below narrows this to 4, so the first
        // executeBindings installs the listeners.
        this.mDirtyFlags = -1;
        // Clears the tags on the bound buttons and the root; setRootTag then links this binding to
        // the root view.
        this.btnProd.setTag(null);
        this.btnQa.setTag(null);
        this.btnSubmit.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll schedules the first rebind, which is the pass that hands
        // them to the buttons.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }
}
