/*
 * Binds the check-connection screen's views to a loading flag, a message string, a visibility flag
 * and a view model. Each setter stores its value, ORs one bit into mDirtyFlags, notifies observers
 * and schedules a rebind. executeBindings then takes and clears the bits and updates only the
 * affected views: the loading indicator, the connection button's visibility, the message text and
 * two click listeners. Bit 0x10 means "refresh everything"; the constructor sets it so the first
 * pass writes every view. Cached listener objects forward taps to the view model's checkConnection
 * and back methods.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomButton;
import com.valdetia.biker.view.customWidget.CustomTextView;
import com.valdetia.biker.viewmodel.activity.CheckConnectionActivityVM;
import com.wang.avi.AVLoadingIndicatorView;

public class ActivityCheckConnectionBindingImpl extends ActivityCheckConnectionBinding  {

    /**
     * No included layouts; only the toolbar has an id without a binding expression, and it goes to
     * slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_toolbar, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundViewN is the view in slot N of the bindings array; slots 2, 3 and 5 go to the
     * superclass constructor.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final AVLoadingIndicatorView mboundView4;
    // listeners
    private OnClickListenerImpl mVmCheckConnectionAndroidViewViewOnClickListener;
    /**
     * Created the first time they are needed and reused after that, pointed at whichever view
     * model is current.
     */
    private OnClickListenerImpl1 mVmBackAndroidViewViewOnClickListener;
    /**
     * Starts with all bits set. Bits: 0x1 loading, 0x2 message, 0x4 visibility, 0x8 vm, 0x10 full
     * refresh.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckConnectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, 0 to 5, from the root view's tagged views and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCheckConnectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means no fields are observed; the button is in slot 3, the toolbar in slot 5
        // and the message text in slot 2.
        super(bindingComponent, root, 0
            , (CustomButton) bindings[3]
            , (Toolbar) bindings[5]
            , (CustomTextView) bindings[2]
            );
        // Clears the markers used to locate the views during mapping.
        this.btnConnection.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (AVLoadingIndicatorView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask that executeBindings tests (0x11, 0x12, 0x14,
                // 0x18).
                mDirtyFlags = 0x10L;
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
        if (28 == variableId) {
            setLoading((boolean) variable);
        }
        else if (66 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (22 == variableId) {
            setVisibility((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((CheckConnectionActivityVM) variable);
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
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable CheckConnectionActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(35);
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
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        java.lang.String message = mMessage;
        boolean visibility = mVisibility;
        CheckConnectionActivityVM vm = mVm;
        int loadingViewVISIBLEViewGONE = 0;
        int visibilityViewVISIBLEViewGONE = 0;
        OnClickListenerImpl vmCheckConnectionAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 vmBackAndroidViewViewOnClickListener = null;

        // Example: setLoading(true) gives flags 0x1, so the loading indicator becomes VISIBLE;
        // false hides it with GONE.
        if ((dirtyFlags & 0x11L) != 0) {
                if ((dirtyFlags & 0x11L) != 0) {
                    if (loading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read loading ? View.VISIBLE : View.GONE
                loadingViewVISIBLEViewGONE = loading ? View.VISIBLE : View.GONE;
        }
        // Example: visibility false makes the connection button GONE; true makes it VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
                if ((dirtyFlags & 0x14L) != 0) {
                    if (visibility) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read visibility ? View.VISIBLE : View.GONE
                visibilityViewVISIBLEViewGONE = visibility ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null view model the listener locals stay null, so the button and back image
            // lose their click handlers.
            if (vm != null) {
                    // read vm::checkConnection
                    vmCheckConnectionAndroidViewViewOnClickListener = (((mVmCheckConnectionAndroidViewViewOnClickListener == null) ? (mVmCheckConnectionAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mVmCheckConnectionAndroidViewViewOnClickListener)).setValue(vm));
                    // read vm::back
                    vmBackAndroidViewViewOnClickListener = (((mVmBackAndroidViewViewOnClickListener == null) ? (mVmBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mVmBackAndroidViewViewOnClickListener)).setValue(vm));
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnConnection.setOnClickListener(vmCheckConnectionAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(vmBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnConnection.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setVisibility(loadingViewVISIBLEViewGONE);
        }
        // A null message is passed straight to setText.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.tvMessage, message);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model and forwards a button tap to its checkConnection method.
         */
        private CheckConnectionActivityVM value;
        public OnClickListenerImpl setValue(CheckConnectionActivityVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller clear the click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.checkConnection(view);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * Holds the view model and forwards a tap on the back image to its back method.
         */
        private CheckConnectionActivityVM value;
        public OnClickListenerImpl1 setValue(CheckConnectionActivityVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.back(view);
        }
    }
}
