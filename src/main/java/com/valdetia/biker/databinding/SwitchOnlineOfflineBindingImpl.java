/*
 * Applies the three switch values to the views in batched passes. Each setter stores its value,
 * sets a bit in mDirtyFlags (loading 0x1, view model 0x2, online 0x4) and requests a rebind.
 * executeBindings later takes and clears the bits under the same lock and updates only the views
 * whose inputs changed. Online state drives both buttons' backgrounds and text colors, loading
 * drives the content fade and the spinner's visibility, and the view model supplies the click
 * handlers. invalidateAll sets 0x8, which every mask in executeBindings contains, so the first
 * pass applies all three values.
 */
package com.valdetia.biker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.valdetia.biker.R;
import com.valdetia.biker.view.OnlineOfflineSwitch;
import com.valdetia.biker.view.customWidget.CustomButton;
import com.wang.avi.AVLoadingIndicatorView;

public class SwitchOnlineOfflineBindingImpl extends SwitchOnlineOfflineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final AVLoadingIndicatorView loadingIndicator;
    // cached click listeners
    private OnClickListenerImpl mVmGoOfflineListener;
    private OnClickListenerImpl1 mVmGoOnlineListener;

    /**
     * mapBindings collects the layout's five bound views into an array indexed 0 to 4, which the
     * private constructor unpacks.
     */
    public SwitchOnlineOfflineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root RelativeLayout, 1 the content layout, 2 and 3 the off and on buttons,
     * and 4 the loading indicator. The local field count of 0 matches onFieldChange, which reports
     * no field changes.
     */
    private SwitchOnlineOfflineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CustomButton) bindings[2]
            , (CustomButton) bindings[3]
            );
        // Tags are cleared on every mapped view, and then setRootTag tags the root with this
        // binding.
        this.btnOff.setTag(null);
        this.btnOn.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingIndicator = (AVLoadingIndicatorView) bindings[4];
        this.loadingIndicator.setTag(null);
        setRootTag(root);
        // With the fields at their defaults (false, false, null), the first pass shows the offline
        // styling, hides the spinner at full opacity and sets null click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with the setters and executeBindings, which read and clear the same
        // field.
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any pending bits with 0x8, and
                // because every mask in executeBindings contains 0x8, no pending change is
                // skipped.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged: 28 for loading, 35
        // for vm and 44 for isOnline. Any other id returns false to report that the variable is
        // not part of this layout.
        if (28 == variableId) {
            // The cast unboxes a Boolean, so a null variable here throws NullPointerException.
            setLoading((boolean) variable);
        }
        else if (35 == variableId) {
            setVm((OnlineOfflineSwitch.ViewModel) variable);
        }
        else if (44 == variableId) {
            setIsOnline((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsOnline(boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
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
    public void setVm(@Nullable OnlineOfflineSwitch.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    /**
     * No observable objects are registered, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags together means a setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that every view in this pass sees the same
        // values.
        boolean loading = mLoading;
        OnlineOfflineSwitch.ViewModel vm = mVm;
        boolean isOnline = mIsOnline;

        int loadingVisibility = 0;
        Drawable btnOffBackground = null;
        Drawable btnOnBackground = null;
        int btnOffTextColor = 0;
        int btnOnTextColor = 0;
        float loadingAlpha = 0f;
        View.OnClickListener goOfflineListener = null;
        View.OnClickListener goOnlineListener = null;

        // Mask 0xc means the online state changed or a full pass is running. Example: with
        // isOnline true, the off button gets black text on toggle_widget_background and the on
        // button gets white text on online_state_bg; with false, the off button gets white text on
        // offline_state_bg and the on button gets black text on toggle_widget_background.
        if ((dirtyFlags & 0xcL) != 0) {
                if (isOnline) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                    // read isOnline ? @color/black : @color/white
                btnOffTextColor = ((isOnline) ? (getColorFromResource(btnOff, R.color.black)) : (getColorFromResource(btnOff, R.color.white)));
                btnOffBackground = ((isOnline) ? (getDrawableFromResource(btnOff, R.drawable.toggle_widget_background)) : (getDrawableFromResource(btnOff, R.drawable.offline_state_bg)));
                    // read isOnline ? @color/white : @color/black
                btnOnTextColor = ((isOnline) ? (getColorFromResource(btnOn, R.color.white)) : (getColorFromResource(btnOn, R.color.black)));
                btnOnBackground = ((isOnline) ? (getDrawableFromResource(btnOn, R.drawable.online_state_bg)) : (getDrawableFromResource(btnOn, R.drawable.toggle_widget_background)));
        }
        // Mask 0x9 means loading changed or a full pass is running. With loading true the spinner
        // is VISIBLE and the content fades to alpha 0.1; with false the spinner is GONE and alpha
        // returns to 1.
        if ((dirtyFlags & 0x9L) != 0) {
                if (loading) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }

                // read loading ? View.VISIBLE : View.GONE
                loadingVisibility = ((loading) ? (View.VISIBLE) : (View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading) ? 0.1f : 1f
                loadingAlpha = ((ViewDataBinding.safeUnbox(loading)) ? (0.1f) : (1f));
        }
        // Mask 0xa means the view model changed or a full pass is running. A null vm leaves both
        // listeners null, which clears the buttons' click handlers below. Each listener object is
        // created once and reused, and only its target is replaced.
        if ((dirtyFlags & 0xaL) != 0) {


                if (vm != null) {
                    // read (VM::goOffline)::ViewModel
                    goOfflineListener = (((mVmGoOfflineListener == null) ? (mVmGoOfflineListener = new OnClickListenerImpl()) : mVmGoOfflineListener).setValue(vm));
                    // read (VM::goOnline)::ViewModel
                    goOnlineListener = (((mVmGoOnlineListener == null) ? (mVmGoOnlineListener = new OnClickListenerImpl1()) : mVmGoOnlineListener).setValue(vm));
                }
        }
        // Views are written only after all values are computed, each group under the same mask
        // that computed it, so unchanged groups keep their current state.
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapter.setBackground(this.btnOff, btnOffBackground);
            this.btnOff.setTextColor(btnOffTextColor);
            ViewBindingAdapter.setBackground(this.btnOn, btnOnBackground);
            this.btnOn.setTextColor(btnOnTextColor);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnOff.setOnClickListener(goOfflineListener);
            this.btnOn.setOnClickListener(goOnlineListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // The alpha is set only when the build SDK level is 11 or higher; the spinner
                // visibility is set regardless.
                if (getBuildSdkInt() >= 11) {
                    // read loading ? 0.1f : 1f
                    this.contentLayout.setAlpha(loadingAlpha);
                }
            this.loadingIndicator.setVisibility(loadingVisibility);
        }
    }
    /**
     * Forwards a click to the view model's goOffline. setValue returns null for a null model, so
     * the caller installs no listener rather than one whose onClick would throw.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private OnlineOfflineSwitch.ViewModel value;
        public OnClickListenerImpl setValue(OnlineOfflineSwitch.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.goOffline(arg0);
        }
    }
    /**
     * Works like OnClickListenerImpl but forwards to goOnline for the on button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private OnlineOfflineSwitch.ViewModel value;
        public OnClickListenerImpl1 setValue(OnlineOfflineSwitch.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.goOnline(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
