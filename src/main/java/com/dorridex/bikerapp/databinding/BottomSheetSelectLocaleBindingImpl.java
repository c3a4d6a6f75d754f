/*
 * Keeps the locale picker sheet's views in step with two variables: a locale string that decides
 * which of three radio buttons is checked, and the sheet object that receives clicks. Each setter
 * stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views those bits touch. The close and
 * cancel buttons call back into _internalCallbackOnClick, which reads the current sheet when the
 * click happens, so changing the sheet needs no view work.
 */
package com.dorridex.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.valdetia.bikerapp.R;

import com.valdetia.biker.generated.callback.OnClickListener;

public class BottomSheetSelectLocaleBindingImpl extends BottomSheetSelectLocaleBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; the numbers are their slots in the
        // array built by mapBindings, so the radio group lands in slot 6 and the submit parent in
        // slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_locale, 6);
        sViewsWithIds.put(R.id.btn_submit_parent, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback157;
    @Nullable
    private final View.OnClickListener mCallback158;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetSelectLocaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for eight slots, the root at 0 plus seven child views; the casts in the
        // private constructor depend on that order of slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectLocaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2]
            , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3]
            , (com.valdetia.bikerapp.common.view.RecursiveRadioGroup) bindings[6]
            );
        // The three locale radio buttons get their tags set to their locale codes, while the other
        // bound views have their tags cleared to null.
        this.ar.setTag("ar");
        this.btnCancel.setTag(null);
        this.closeButton.setTag(null);
        this.en.setTag("en");
        this.fa.setTag("fa");
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback157 = new OnClickListener(this, 1);
        // Source id 1 is the close button and 2 the cancel button; _internalCallbackOnClick
        // switches on these numbers.
        mCallback158 = new OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings both wires the click listeners and
        // sets the radio buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x4 alone reaches every branch of executeBindings,
                // because both of its masks include that bit.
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
        // Ids 132 and 80 select the sheet and the locale; any other id changes nothing and returns
        // false, and a value of the wrong type fails its cast with a ClassCastException.
        if (132 == variableId) {
            setView((com.dorridex.bikerapp.presentation.locale.SelectLocaleBottomSheet) variable);
        }
        else if (80 == variableId) {
            setLocale((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.locale.SelectLocaleBottomSheet View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 marks the sheet; no branch of executeBindings tests it, because clicks fetch
            // mView when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }
    @Override
    public void setLocale(@Nullable java.lang.String Locale) {
        this.mLocale = Locale;
        synchronized(this) {
            // Bit 0x2 marks the locale; together with 0x4 it forms the 0x6 mask that drives the
            // radio buttons.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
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
            // Copying and clearing under the lock means a setter that runs during the rest of this
            // pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String locale = mLocale;
        boolean localeEqualsEn = false;
        boolean localeEqualsFa = false;
        boolean localeEqualsAr = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null locale leaves all three flags false, so every radio button ends up
                // unchecked; for example setLocale("fa") sets 0x2, 0x2 & 0x6 is non-zero, and only
                // fa is checked.
                if (locale != null) {
                    // read locale.equals("en")
                    localeEqualsEn = locale.equals("en");
                    // read locale.equals("fa")
                    localeEqualsFa = locale.equals("fa");
                    // read locale.equals("ar")
                    localeEqualsAr = locale.equals("ar");
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ar, localeEqualsAr);
            CompoundButtonBindingAdapter.setChecked(this.en, localeEqualsEn);
            CompoundButtonBindingAdapter.setChecked(this.fa, localeEqualsFa);
        }
        // Listeners never change after construction, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCancel.setOnClickListener(mCallback158);
            this.closeButton.setOnClickListener(mCallback157);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Close button: dismisses the sheet, allowing state loss.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.dismissAllowingStateLoss()
                com.dorridex.bikerapp.presentation.BikerBaseBottomSheet view = mView;



                // mView is read once into a local so the null check and the call see the same
                // object; with no sheet set, the click does nothing.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.dismissAllowingStateLoss();
                }
                break;
            }
            // Cancel button: hands the click to the sheet's changeLocale.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view.changeLocale()
                com.dorridex.bikerapp.presentation.locale.SelectLocaleBottomSheet view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.changeLocale();
                }
                break;
            }
        }
    }
}
