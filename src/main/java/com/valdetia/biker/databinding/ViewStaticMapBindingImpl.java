/*
 * Concrete binding for view_static_map: it resolves the container and map image by id, picks up
 * the root and an image without an id from the layout's binding tags, and keeps a dirty-flag word
 * under the instance lock. setVm records bit 0x1, notifies observers and schedules a rebind, while
 * invalidateAll sets bit 0x4. executeBindings snapshots and clears the flags. When either bit is
 * present it attaches a listener that calls the model's exit, or removes the listener when the
 * model is null. setSrc only stores the string and sets no flag.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;
import com.valdetia.biker.view.StaticMapView;

public class ViewStaticMapBindingImpl extends ViewStaticMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with ids are listed; slot 1 is left for the image without an id, which
        // mapBindings finds by its binding tag.
        sViewsWithIds.put(R.id.ccc, 2);
        sViewsWithIds.put(R.id.mapImage, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mVmExitAndroidViewViewOnClickListener;

    public ViewStaticMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewStaticMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.valdetia.biker.view.FixedAspectRatioImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags of the root and of the image without an id removes the markers that
        // were used to find them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets only 0x4; the mask 0x5 in executeBindings covers it together
                // with the vm bit.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is the binding id of "vm", 59 of "src"
        if (35 == variableId) {
            setVm((com.valdetia.biker.view.StaticMapView.ViewModel) variable);
        }
        else if (59 == variableId) {
            setSrc((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSrc(@Nullable String Src) {
        this.mSrc = Src;
    }

    public void setVm(@Nullable com.valdetia.biker.view.StaticMapView.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting bit 0x1 under the lock before requestRebind lets the next executeBindings
            // see the vm change, and notifyPropertyChanged(35) tells property observers about it.
            mDirtyFlags |= 0x1L;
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
            // The flags are swapped to zero under the lock, so a setter that runs during the pass
            // sets fresh bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaticMapView.ViewModel vm = mVm;
        OnClickListenerImpl vmExitAndroidViewViewOnClickListener = null;
        // Example: after setVm(model) the flags are 0x1, 0x1 & 0x5 is non-zero, and the cached
        // listener is pointed at model; with a null model the local stays null.
        if ((dirtyFlags & 0x5L) != 0 && vm != null) {
            if (mVmExitAndroidViewViewOnClickListener == null) {
                mVmExitAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            vmExitAndroidViewViewOnClickListener = mVmExitAndroidViewViewOnClickListener.setValue(vm);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs whenever either bit is set, even if vm is null, so a null model clears the
            // click listener.
            this.mboundView1.setOnClickListener(vmExitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.StaticMapView.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.view.StaticMapView.ViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller install no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the model's exit method.
            this.value.exit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
