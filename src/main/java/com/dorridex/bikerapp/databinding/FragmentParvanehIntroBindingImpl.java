/*
 * Binds the Parvaneh intro screen, whose only variable is a fragment that receives the clicks from
 * two buttons. setView stores the fragment and sets a dirty bit, while invalidateAll sets a
 * separate full-refresh bit. executeBindings attaches both button listeners only when that
 * full-refresh bit is set. A click carries a numeric id into _internalCallbackOnClick, which calls
 * the matching fragment method when a fragment is set.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentParvanehIntroBindingImpl extends FragmentParvanehIntroBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the app bar, toolbar and description views to slots 3, 4 and 5; slots 0 to 2 are filled
     * by mapBindings without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.parvanehToolbar, 4);
        sViewsWithIds.put(R.id.txt_description, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The first button, whose clicks reach onMoreInfoClicked through id 1.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * The second button, whose clicks reach onFillFormsClicked through id 2.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback163;

    public FragmentParvanehIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indexes 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentParvanehIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this binding observes no LiveData or observable fields, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback162 = new OnClickListener(this, 1);
        mCallback163 = new OnClickListener(this, 2);
        // Runs after both callbacks exist so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit, the only one executeBindings tests.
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
        // Id 132 routes to setView; any other id returns false and changes nothing.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.parvaneh.ParvanehIntroFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.parvaneh.ParvanehIntroFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 triggers a pass that changes no view, since the click handlers read mView
            // only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no local field is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a bit set during the pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners depend on no variable, so they are attached only at construction and on
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                this.mboundView1.setOnClickListener(mCallback162);
                this.mboundView2.setOnClickListener(mCallback163);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView once so its null check and call use the same reference; with no
        // fragment set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.dorridex.bikerapp.presentation.parvaneh.ParvanehIntroFragment View = mView;

                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {

                    View.onMoreInfoClicked();
                }
                break;
            }
            case 2: {
                // Event of type Listener invoked with handler View
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull_1 = false;
                // View
                com.dorridex.bikerapp.presentation.parvaneh.ParvanehIntroFragment View_1 = mView;

                ViewJavaLangObjectNull_1 = (View_1) != (null);
                if (ViewJavaLangObjectNull_1) {

                    View_1.onFillFormsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
