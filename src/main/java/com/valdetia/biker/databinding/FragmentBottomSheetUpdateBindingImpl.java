/*
 * Turns the six bound values into view state for the update bottom sheet. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the lock and rewrites only the views whose inputs changed. Loading hides the
 * submit button and view 4, downloading disables both buttons and shows the progress layout, and
 * force swaps the cancel label and hides the close button. The message fills the text in view 2,
 * and the view model supplies the two button listeners. The close button's click goes through
 * numbered callback 1 to the fragment's btnClick.
 */
package com.valdetia.biker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;

public class FragmentBottomSheetUpdateBindingImpl extends FragmentBottomSheetUpdateBinding implements com.valdetia.biker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression get fixed slots 7 and 8 in the bindings array;
        // slots 0 to 6 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rideHistoryItemFirstDestinationDescription, 7);
        sViewsWithIds.put(R.id.btn_submit_parent, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener objects are kept across rebinds and retargeted with setValue, so a new view model
     * does not allocate new listeners.
     */
    private OnClickListenerImpl1 mOldVmCancelAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding;
    private OnClickListenerImpl mOldVmOnUpdateButtonClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding;
    /**
     * Bits: 0x1 loading, 0x2 isForce, 0x4 vm, 0x8 message, 0x10 downloading, 0x20 view, 0x40 full
     * refresh. Starting at -1 sets every bit until invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each view index from 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices match the layout's tags and sViewsWithIds, so slot 6 is the cancel button and
        // slot 8 the submit button's parent. The local field count is 0 because nothing observable
        // is watched.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.valdetia.biker.view.customWidget.labprogresslayout.LabProgressLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        // Clearing the binding tags frees each view's tag for the rest of the app; setRootTag then
        // records this binding on the root so it can be looked up from that view.
        this.btnCancel.setTag(null);
        this.btnSubmit.setTag(null);
        this.closeButton.setTag(null);
        this.labProgressLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.valdetia.biker.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings writes every view, including the
        // close button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 overlaps every mask tested in executeBindings (0x41, 0x42, 0x44, 0x48, 0x50
                // and 0x40), so a full refresh runs every branch.
                mDirtyFlags = 0x40L;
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

    /**
     * Ids come from the app's BR constants, and an id not listed here returns false. The three
     * boolean variables are unboxed, so passing null for id 8, 58 or 75 throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setLoading((boolean) variable);
        }
        else if (58 == variableId) {
            setIsForce((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.UpdateSheetFragment.ViewModel) variable);
        }
        else if (112 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (75 == variableId) {
            setDownloading((boolean) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.UpdateSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: assign the field, set its dirty bit under the lock,
     * notify property observers, then request a rebind. The views change only when that rebind
     * runs.
     */
    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsForce(boolean IsForce) {
        this.mIsForce = IsForce;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.UpdateSheetFragment.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }
    @Override
    public void setDownloading(boolean Downloading) {
        this.mDownloading = Downloading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.UpdateSheetFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        int androidxDatabindingViewDataBindingSafeUnboxVmDownloadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmLoadingViewINVISIBLEViewVISIBLE = 0;
        boolean isForce = mIsForce;
        com.valdetia.biker.fragment.UpdateSheetFragment.ViewModel vm = mVm;
        java.lang.String message = mMessage;
        boolean downloading = mDownloading;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsForceViewGONEViewVISIBLE = 0;
        java.lang.String jBtnCancelResourcesGetStringRCte = null;
        OnClickListenerImpl androidViewViewOnClickListenerOnUpdateButtonClick = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerCancel = null;
        boolean notDownloading = false;

        if ((dirtyFlags & 0x41L) != 0) {
                if (loading) {
                        dirtyFlags |= 1024L;
                }
                else {
                        dirtyFlags |= 512L;
                }
                // read loading ? View.INVISIBLE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmLoadingViewINVISIBLEViewVISIBLE = ((loading) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (isForce) {
                        dirtyFlags |= 0x1000L | 16384L;
                }
                else {
                        dirtyFlags |= 0x800L | 8192L;
                }

                // For isForce true the cancel button reads exit and the close button is GONE; for
                // false it reads cancel and the close button is VISIBLE.
                if (isForce) {
                        // read isForce ? @string/exit : @string/cancel
                        jBtnCancelResourcesGetStringRCte = btnCancel.getResources().getString(R.string.exit);
                }
                else {
                        // read isForce ? @string/exit : @string/cancel
                        jBtnCancelResourcesGetStringRCte = btnCancel.getResources().getString(R.string.cancel);
                }
                // read isForce ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxVmIsForceViewGONEViewVISIBLE = ((isForce) ? (View.GONE) : (View.VISIBLE));
        }
        // With vm null both locals stay null, and passing those nulls to setOnClickListener below
        // removes the buttons' click handlers.
        if ((dirtyFlags & 0x44L) != 0) {
            if (vm != null) {
                // read VM::onUpdateButtonClick(View)
                androidViewViewOnClickListenerOnUpdateButtonClick = (((mOldVmOnUpdateButtonClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding == null) ? (mOldVmOnUpdateButtonClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding = new OnClickListenerImpl()) : mOldVmOnUpdateButtonClickAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding).setValue(vm));
                // read VM::cancel(View)
                androidViewViewOnClickListenerCancel = (((mOldVmCancelAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding == null) ? (mOldVmCancelAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding = new OnClickListenerImpl1()) : mOldVmCancelAndroidViewViewOnClickListenerAndroidxDatabindingViewDataBinding).setValue(vm));
            }
        }
        // Example: downloading true gives notDownloading false, so both buttons are disabled and
        // the progress layout is VISIBLE; false enables them and makes it GONE.
        if ((dirtyFlags & 0x50L) != 0) {
                if (downloading) {
                        dirtyFlags |= 256L;
                }
                else {
                        dirtyFlags |= 128L;
                }
                // read !downloading
                notDownloading = !downloading;
                // read downloading ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmDownloadingViewVISIBLEViewGONE = ((downloading) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only for changed inputs; btnCancel and btnSubmit receive writes from
        // several branches, each touching a different property.
        if ((dirtyFlags & 0x44L) != 0) {
            this.btnCancel.setOnClickListener(androidViewViewOnClickListenerCancel);
            this.btnSubmit.setOnClickListener(androidViewViewOnClickListenerOnUpdateButtonClick);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.btnCancel.setEnabled(notDownloading);
            this.btnSubmit.setEnabled(notDownloading);
            this.labProgressLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmDownloadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.btnCancel, jBtnCancelResourcesGetStringRCte);
            this.closeButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsForceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.btnSubmit.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLoadingViewINVISIBLEViewVISIBLE);
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmLoadingViewINVISIBLEViewVISIBLE);
        }
        // The close button's listener depends on no variable, so it is set only on a full refresh
        // and stays installed afterwards.
        if ((dirtyFlags & 0x40L) != 0) {
            this.closeButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, message);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.valdetia.biker.fragment.UpdateSheetFragment view = mView;

        // mView is read once into a local, so a concurrent setView cannot null it between the
        // check and the call; with no view the click does nothing. sourceId is not checked because
        // callback 1 is the only one created.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {
            view.btnClick();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.fragment.UpdateSheetFragment.ViewModel value;
        /**
         * Returning null for a null view model lets the caller pass the result straight to
         * setOnClickListener, which clears the handler.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.fragment.UpdateSheetFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpdateButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.valdetia.biker.fragment.UpdateSheetFragment.ViewModel value;
        public OnClickListenerImpl1 setValue(com.valdetia.biker.fragment.UpdateSheetFragment.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same pattern as OnClickListenerImpl, but forwards the clicked view to the view
            // model's cancel.
            this.value.cancel(arg0); 
        }
    }
}
