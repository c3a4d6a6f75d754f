/*
 * Binds the bill-confirmation screen's views to a loading flag, a code string, signature and
 * deliver-problem flags, and a view model. The setters for these five values each store the value,
 * set one bit in mDirtyFlags and schedule a rebind. executeBindings later takes and clears the
 * bits under the lock and rewrites only the views whose bits are set. Bit 0x40 means "refresh
 * everything"; the constructor sets it through invalidateAll, so the first pass writes every bound
 * view. Click listener objects are cached per binding and pointed at the current view model, so
 * taps are forwarded to its methods.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomButton;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.BillConfirmActivityVM;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityBillConfirmBindingImpl extends ActivityBillConfirmBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array:
     * toolbar in slot 10, avatar in 11, zip in 12, home in 13.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.iv_zip, 12);
        sViewsWithIds.put(R.id.iv_home, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Each mboundViewN holds the view in slot N of the bindings array; slots 6, 7, 10, 11, 12 and
     * 13 go to the superclass constructor instead.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final CustomTextView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final CustomButton mboundView8;
    @NonNull
    private final AVLoadingIndicatorView mboundView9;
    // listeners
    private OnClickListenerImpl mVmGetSignatureAndroidViewViewOnClickListener;
    /**
     * Listener objects are created the first time executeBindings needs them and reused after
     * that; only the view model they forward to changes.
     */
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmDeliverProblemAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmSubmitAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction. Bits: 0x1
     * loading, 0x2 code, 0x4 haveSignature, 0x8 vm, 0x10 haveDeliverProblem, 0x40 full refresh.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-slot array, placing tagged views at their
     * numbers and id-only views at the slots from sViewsWithIds.
     */
    public ActivityBillConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBillConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means this binding observes no fields; the six views follow in the order the
        // superclass constructor expects.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[6]
            , (ImageView) bindings[11]
            , (ImageView) bindings[13]
            , (ImageView) bindings[12]
            , (Toolbar) bindings[10]
            , (RecyclerView) bindings[7]
            );
        // Clearing each mapped view's tag removes the marker used to locate it during mapBindings,
        // leaving the tag free for other use.
        this.btnDeliverProblem.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (CustomButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AVLoadingIndicatorView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // Marks the full-refresh bit so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask that executeBindings tests (0x41, 0x42, 0x44, 0x48,
                // 0x50), so this one bit refreshes every group. Assigning it replaces any bits
                // already set.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its setter and returns false for any unknown id. A null value
        // for a boolean id fails when it is unboxed, and a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (40 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setHaveSignature((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((BillConfirmActivityVM) variable);
        }
        else if (68 == variableId) {
            setHaveDeliverProblem((boolean) variable);
        }
        else if (76 == variableId) {
            setCanSubmit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable java.lang.String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setHaveSignature(boolean HaveSignature) {
        this.mHaveSignature = HaveSignature;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable BillConfirmActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setHaveDeliverProblem(boolean HaveDeliverProblem) {
        this.mHaveDeliverProblem = HaveDeliverProblem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setCanSubmit(boolean CanSubmit) {
        this.mCanSubmit = CanSubmit;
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
            mDirtyFlags = 0;
        }
        // Takes a snapshot of the fields so every view in this pass sees the same values.
        boolean loading = mLoading;
        java.lang.String code = mCode;
        boolean haveSignature = mHaveSignature;
        BillConfirmActivityVM vm = mVm;
        boolean haveDeliverProblem = mHaveDeliverProblem;
        int loadingViewGONEViewVISIBLE = 0;
        int loadingViewVISIBLEViewGONE = 0;
        Drawable haveSignatureBackground = null;
        int haveSignatureTextColor = 0;
        java.lang.String haveSignatureText = null;
        Drawable haveSignatureIcon = null;
        OnClickListenerImpl vmGetSignatureAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmDeliverProblemAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmSubmitAndroidViewViewOnClickListener = null;
        java.lang.String haveDeliverProblemText = null;
        Drawable haveDeliverProblemDrawable = null;
        int haveDeliverProblemViewVISIBLEViewGONE = 0;

        // The loading group runs when bit 0x1 or the full-refresh bit is set. Example:
        // setLoading(true) gives flags 0x1, so the submit button becomes GONE and the indicator
        // VISIBLE.
        if ((dirtyFlags & 0x41L) != 0) {
                if ((dirtyFlags & 0x41L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read loading ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((loading) ? (View.GONE) : (View.VISIBLE));
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = ((loading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x44L) != 0) {
                if ((dirtyFlags & 0x44L) != 0) {
                    if (haveSignature) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Example: haveSignature false gives a white-bordered background, white text, the
                // get_signature string and the white icon; true gives the green versions and the
                // have_signature string.
                haveSignatureBackground = getDrawableFromResource(mboundView3, haveSignature ? R.drawable.green_boarder_primary_background : R.drawable.white_boarder_primary_background);
                haveSignatureTextColor = getColorFromResource(mboundView4, haveSignature ? R.color.signature_green : R.color.white);
                haveSignatureText = haveSignature ? mboundView4.getResources().getString(R.string.have_signature) : mboundView4.getResources().getString(R.string.get_signature);
                haveSignatureIcon = getDrawableFromResource(mboundView5, haveSignature ? R.drawable.ic_green_signature : R.drawable.ic_white_signature);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Each cached listener is created if needed and pointed at vm. If vm is null, the
            // locals stay null.
            if (vm != null) {
                    // read vm::getSignature
                    vmGetSignatureAndroidViewViewOnClickListener = (((mVmGetSignatureAndroidViewViewOnClickListener == null) ? (mVmGetSignatureAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mVmGetSignatureAndroidViewViewOnClickListener)).setValue(vm));
                    // read vm::back
                    vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mVmBackAndroidViewViewOnClickListener)).setValue(vm));
                    // read vm::deliverProblem
                    vmDeliverProblemAndroidViewViewOnClickListener = (((mVmDeliverProblemAndroidViewViewOnClickListener == null) ? (mVmDeliverProblemAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : (mVmDeliverProblemAndroidViewViewOnClickListener)).setValue(vm));
                    // read vm::submit
                    vmSubmitAndroidViewViewOnClickListener = (((mVmSubmitAndroidViewViewOnClickListener == null) ? (mVmSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : (mVmSubmitAndroidViewViewOnClickListener)).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
                if ((dirtyFlags & 0x50L) != 0) {
                    if (haveDeliverProblem) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // Example: haveDeliverProblem true shows the cancel2 text, places a close icon on
                // the right and shows the list. False shows the deliver_problem text, no icon, and
                // hides the list.
                haveDeliverProblemText = haveDeliverProblem ? btnDeliverProblem.getResources().getString(R.string.cancel2) : btnDeliverProblem.getResources().getString(R.string.deliver_problem);
                haveDeliverProblemDrawable = haveDeliverProblem ? getDrawableFromResource(btnDeliverProblem, R.drawable.ic_close_problem) : null;
                // read haveDeliverProblem ? View.VISIBLE : View.GONE
                haveDeliverProblemViewVISIBLEViewGONE = haveDeliverProblem ? View.VISIBLE : View.GONE;
        }
        // Each write block tests the same mask as its compute block, so the locals it reads were
        // filled in this pass.
        if ((dirtyFlags & 0x50L) != 0) {
            TextViewBindingAdapter.setDrawableRight(this.btnDeliverProblem, haveDeliverProblemDrawable);
            TextViewBindingAdapter.setText(this.btnDeliverProblem, haveDeliverProblemText);
            this.recyclerView.setVisibility(haveDeliverProblemViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // When vm was null these locals are null, so the click handlers are removed from all
            // four views.
            this.btnDeliverProblem.setOnClickListener(vmDeliverProblemAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmGetSignatureAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(vmSubmitAndroidViewViewOnClickListener);
        }
        // The code string is shown as is; a null code is passed straight to setText.
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, code);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, haveSignatureBackground);
            TextViewBindingAdapter.setText(this.mboundView4, haveSignatureText);
            this.mboundView4.setTextColor(haveSignatureTextColor);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, haveSignatureIcon);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // The submit button and the loading indicator get opposite visibilities, so only one
            // of them shows at a time.
            this.mboundView8.setVisibility(loadingViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(loadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Each listener class holds one view model and forwards onClick to one of its methods:
         * getSignature here, then back, deliverProblem and submit in the next three classes.
         */
        private BillConfirmActivityVM value;
        public OnClickListenerImpl setValue(BillConfirmActivityVM value) {
            this.value = value;
            // Returning null when no view model is given lets the caller install null as the
            // listener, which clears the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Passes the tapped view through to the view model.
            this.value.getSignature(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private BillConfirmActivityVM value;
        /**
         * Forwards taps to the view model's back method.
         */
        public OnClickListenerImpl1 setValue(BillConfirmActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.back(view);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private BillConfirmActivityVM value;
        /**
         * Forwards taps to the view model's deliverProblem method.
         */
        public OnClickListenerImpl2 setValue(BillConfirmActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.deliverProblem(view);
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private BillConfirmActivityVM value;
        /**
         * Forwards taps to the view model's submit method.
         */
        public OnClickListenerImpl3 setValue(BillConfirmActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.submit(view);
        }
    }
}
