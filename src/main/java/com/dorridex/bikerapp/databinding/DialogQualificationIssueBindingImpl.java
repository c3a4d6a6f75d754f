/*
 * Wires the close button of the qualification issue dialog to the sheet stored in mView.
 * invalidateAll sets the full-refresh bit 0x2, which makes executeBindings attach the single click
 * listener. setView sets 0x1, which no binding reads, so replacing the sheet only changes who
 * receives the next click. The listener calls back into _internalCallbackOnClick, which reads
 * mView at click time.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog.QualificationIssueBottomSheet;
import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class DialogQualificationIssueBindingImpl extends DialogQualificationIssueBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Icon, title and list have ids but no expressions, so they take fixed slots 2 to 4. The
        // root takes 0 and the tagged close button takes 1, for five slots in all.
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.list_reason, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bindings
    @Nullable
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogQualificationIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogQualificationIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.btnClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        closeClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 132 is rejected with false.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog.QualificationIssueBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable QualificationIssueBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings never tests 0x1; the new sheet is picked up at the next click
            // instead.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change made during the pass triggers another
            // pass.
            mDirtyFlags = 0;
        }
        // Only a full refresh attaches the listener, which never changes after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(closeClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorridex.bikerapp.presentation.connectivityTroubleshoot.dialog.QualificationIssueBottomSheet view = mView;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // view != null
        viewJavaLangObjectNull = (view) != (null);
        // A click before any sheet has been set does nothing.
        if (viewJavaLangObjectNull) {


            view.onCloseButtonClick();
        }
    }
}
