/*
 * Implements the locale sheet binding. It finds the layout's views, tags the two radio buttons
 * with their locale codes, wires close and cancel to click callbacks, and checks the radio button
 * that matches the bound locale. setView, setLocale and invalidateAll each set a dirty bit and
 * request a rebind. executeBindings later reads and clears the bits and updates only what they
 * cover. Clicks are routed by source id to the bound sheet, which is read at click time.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class BottomSheetSelectLocaleBindingImpl extends BottomSheetSelectLocaleBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions go to slots 5 and 6; slot 0 is the root, 1
        // closeButton, 2 en, 3 fa and 4 btnCancel.
        sViewsWithIds.put(R.id.radio_group_locale, 5);
        sViewsWithIds.put(R.id.btn_submit_parent, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener callbackClose;
    @Nullable
    private final android.view.View.OnClickListener callbackCancel;
    // state
    private long mDirtyFlags = -1L;

    public BottomSheetSelectLocaleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomSheetSelectLocaleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
                , (com.valdetia.bikerapp.common.view.RecursiveRadioGroup) bindings[5]
        );
        this.btnCancel.setTag(null);
        this.closeButton.setTag(null);
        // These tags stay on the radio buttons and carry the locale code each one stands for,
        // unlike the tags cleared on the other views.
        this.en.setTag("en");
        this.fa.setTag("fa");
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        callbackClose = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 1);
        callbackCancel = new com.valdetia.bikerapp.generated.callback.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, 0x4, which also falls inside the 0x6 locale
            // mask, so the first pass both attaches listeners and sets the checked states.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setView((com.valdetia.bikerapp.presentation.locale.SelectLocaleBottomSheet) variable);
        }
        else if (62 == variableId) {
            setLocale((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocale(@Nullable String Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.locale.SelectLocaleBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // executeBindings has no branch for 0x1 alone, because the click handlers read mView
            // when a click arrives.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.locale.SelectLocaleBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valdetia.bikerapp.presentation.locale.SelectLocaleBottomSheet view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.applySelectedLocale();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locale = mLocale;
        boolean localeEnAndLocaleEnLengthEnJavaLangStringEquals = false;
        boolean localeFaAndLocaleFaLengthFaJavaLangStringEquals = false;

        // Runs when the locale changed or on a full invalidation. For example, locale "fa" gives
        // en false and fa true, while null or any code other than "en" or "fa" leaves both false.
        if ((dirtyFlags & 0x6L) != 0 && locale != null) {
                    // read locale == "en"
                    localeEnAndLocaleEnLengthEnJavaLangStringEquals = locale.equals("en");
                    // read locale == "fa"
                    localeFaAndLocaleFaLengthFaJavaLangStringEquals = locale.equals("fa");
        }
        // Listeners are set only on a full invalidation, which happens once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnCancel.setOnClickListener(this.callbackCancel);
            this.closeButton.setOnClickListener(this.callbackClose);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Writes both states each time, so a switch from "en" to "fa" unchecks en while it
            // checks fa.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.en, localeEnAndLocaleEnLengthEnJavaLangStringEquals);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.fa, localeFaAndLocaleFaLengthFaJavaLangStringEquals);
        }
    }
}
