/*
 * Binds a bottom sheet for picking an item, which has a title, a search field, a loading
 * indicator, a list and a close icon. Setters for vm, view and isError store the value, set a bit
 * in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of the bits, clears
 * them and refreshes only the views whose inputs changed. The loading and filter text LiveData
 * objects read from vm are observed in local field slots 0 and 1, so their changes come back
 * through onFieldChange as further dirty bits. Text typed into the search field flows back into
 * vm's filter text, and a tap on the close icon hides the view variable.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.ViewIds;
import com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM;
import com.valdetia.baraneh.mvvmutils.BindingAdapterUtils;

import com.valdetia.baraneh.generated.callback.OnClickListener;

/**
 * The click bridge routes the close icon's listener back into _internalCallbackOnClick with source
 * id 1.
 */
public class BottomsheetSelectItemBindingImpl extends BottomsheetSelectItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * This is the only click listener in the layout. It is built once in the constructor and
     * attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Inverse binding for the search field: on each text change it copies the field's current text
     * into vm's filter text LiveData, and does nothing if vm or that LiveData is null.
     */
    private androidx.databinding.InverseBindingListener searchEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(searchEditText);
            SelectItemBottomSheetVM vm = mVm;
            boolean vmJavaLangObjectNull = false;
            if ((vm) != null) {



                MutableLiveData<String> vmFilterText = vm.getFilterText();

                vmJavaLangObjectNull = (vmFilterText) != (null);
                if (vmJavaLangObjectNull) {




                    // Setting the value marks bit 0x2 through onFieldChange, and the rebind that
                    // follows writes the same text back to the field. The library's setText
                    // adapter leaves a field alone when its text is unchanged.
                    vmFilterText.setValue(((String) (textValue)));
                }
            }
        }
    };
    /**
     * Pending-change bits are 0x1 for the loading LiveData, 0x2 for the filter text LiveData, 0x4
     * for vm, 0x8 for view, 0x10 for isError and 0x20 for a full rebind. The field starts as all
     * ones, and the constructor's invalidateAll narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Puts the view with id relativeLayout2 into slot 6 of the bindings array, because that
        // view is found by its id rather than by a binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.relativeLayout2, 6);
    }

    public BottomsheetSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array: the tagged views go into slots 0 to 5 and the
        // id-mapped layout into slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomsheetSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slots 0 and 1 for the two LiveData fields
        // read from vm.
        super(bindingComponent, root, 2, (com.wang.avi.AVLoadingIndicatorView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        // Clears the tag that mapBindings read to locate each view.
        this.indicatorLoading.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.searchEditText.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);

        // Source id 1 is the id that reaches _internalCallbackOnClick. This is the only click
        // callback, so that method does not check the id.
        mCallback9 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use. Any set bit counts as pending,
        // including 0x20 alone.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 on its own matches every mask in executeBindings, so the next pass refreshes
            // every view and attaches the listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Sends a variable id to its typed setter. Ids that this layout does not declare return
        // false.
        if (BindingVariables.vm == variableId) {
            setVm((com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM) variable);
        } else if (BindingVariables.view == variableId) {
            setView((com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet) variable);
        } else if (BindingVariables.isError == variableId) {
            setIsError((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Setting bit 0x4 makes the next pass reread both LiveData objects from the new vm and
            // move the observers onto them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.vm);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet View) {
        this.mView = View;
        synchronized (this) {
            // Bit 0x8 refreshes only the title. The close handler reads mView at tap time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.view);
        super.requestRebind();
    }

    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.isError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots given to updateLiveDataRegistration: 0 for loading and 1
        // for filter text. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmFilterItemsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeVmFilterText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmFilterItemsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmFilterItemsLoading, int fieldId) {
        // Only the whole-object change id counts. Returning true makes the base class schedule a
        // rebind.
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmFilterText(androidx.lifecycle.MutableLiveData<java.lang.String> VmFilterText, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.valdetia.support.model.BikerInfoFieldModel viewGetModel = null;
        java.lang.String vmFilterTextGetValue = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a setter that races with this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.support.bottomsheet.generic.SelectItemBottomSheetVM vm = mVm;
        com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet view = mView;
        boolean isError = mIsError;

        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmFilterItemsLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmFilterText = null;
        boolean vmFilterItemsLoadingGetValue1 = false;
        int vmIsEmptyStateViewGoneInt6 = 0;
        java.lang.String viewModelGetTitle = null;

        // 0x27 covers vm, either LiveData and a full rebind. The inner masks split it so each
        // LiveData is reread only when it or vm changed. For example, a filter text change alone
        // sets 0x2: 0x2 & 0x25 is 0, so loading is skipped, while 0x2 & 0x26 is nonzero, so the
        // text is reread.
        if ((dirtyFlags & 0x27L) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    vmFilterItemsLoading = vm.getFilterItemsLoading();
                }
                // Registration runs even with null, which drops the observer on the LiveData of a
                // previous vm.
                updateLiveDataRegistration(0, vmFilterItemsLoading);


                // safeUnbox turns a null vm, LiveData or value into false.
                vmFilterItemsLoadingGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(vmFilterItemsLoading != null ? vmFilterItemsLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // read vm.getFilterText()
                    vmFilterText = vm.getFilterText();
                }
                updateLiveDataRegistration(1, vmFilterText);


                // A null vm, LiveData or value leaves the search text null.
                vmFilterTextGetValue = (vmFilterText != null ? vmFilterText.getValue() : null);


            }
        }
        // The title comes from view.getModel().getDisplayName(). A null view or model leaves it
        // null.
        if ((dirtyFlags & 0x28L) != 0) {



            if ((view) != null) {
                viewGetModel = view.getModel();
            }


            if ((viewGetModel) != null) {
                viewModelGetTitle = viewGetModel.getDisplayName();
            }


        }
        // This branch runs on an isError change or a full rebind.
        if ((dirtyFlags & 0x30L) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                if (isError) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // The list is hidden (but keeps its space) while in the error state
            vmIsEmptyStateViewGoneInt6 = ((isError) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // The indicator is refreshed when loading, vm or everything changed, and receives false
        // while no value is available.
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapterUtils.setVisibility(this.indicatorLoading, vmFilterItemsLoadingGetValue1);
        }
        // The listener and the text watcher are attached only on a full rebind, so they are set
        // once after construction and not on every variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivClose.setOnClickListener(mCallback9);
            // Only the inverse-binding listener is passed; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, searchEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.recyclerView.setVisibility(vmIsEmptyStateViewGoneInt6);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Bit 0x2 alone also reaches this line, which is how the round trip from the inverse
            // binding returns here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEditText, vmFilterTextGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {


            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelGetTitle);
        }
    }
    // Listener Stub Implementations


    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        // mView is read at tap time, so a later setView takes effect without a rebind. With a null
        // view the tap does nothing.
        com.valdetia.support.bottomsheet.generic.SelectItemBottomSheet view = mView;

        boolean viewJavaLangObjectNull = false;

        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {

            view.hide();
        }
    }
}
