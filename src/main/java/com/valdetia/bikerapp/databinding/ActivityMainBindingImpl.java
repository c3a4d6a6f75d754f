/*
 * Binds the main screen layout to a MainActivityVM and a MainActivity. It feeds two LiveData flags
 * into the availability switch: the view model's online flag and the logged-in-and-online flag
 * from the activity's session state. It also routes clicks on three buttons back to the activity.
 * Setters and LiveData change callbacks only record bits in mDirtyFlags and request a rebind;
 * executeBindings later snapshots and clears those bits and re-reads only the expressions whose
 * bits are set. The bit layout at the end of the class ties each bit to its source, and the 0x10
 * bit stands for a full refresh that also attaches the click listeners.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; footerPanel and shadow_view take slots 4
        // and 5, which the private constructor then casts to their types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerPanel, 4);
        sViewsWithIds.put(R.id.shadow_view, 5);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots (0 to 5) are requested, matching the highest index cast in the private
        // constructor; the 2 passed to super matches the two localFieldIds, 0 and 1, handled in
        // onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.valdetia.boxuikit.widget.button.AvailabilitySwitch) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the view tags once the views have been found.
        this.availabilitySwitch.setTag(null);
        this.constraint.setTag(null);
        this.driversClubButton.setTag(null);
        this.financialButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new ClickCallback(this, 1);
        mCallback129 = new ClickCallback(this, 2);
        mCallback130 = new ClickCallback(this, 3);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit, so the
        // first pass reads every expression and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is contained in both masks 0x15 and 0x1a and is
                // also tested alone, so this one bit triggers every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still set, such as after a setter or a LiveData change that
            // has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match those the setters pass to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (107 == variableId) {
            setVm((com.valdetia.bikerapp.presentation.main.MainActivityVM) variable);
        }
        else if (105 == variableId) {
            setView((com.valdetia.bikerapp.presentation.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valdetia.bikerapp.presentation.main.MainActivityVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x15, so the next pass re-reads vm.isOnline() and re-registers
            // its observer at slot 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.bikerapp.presentation.main.MainActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 falls in mask 0x1a, so the next pass re-reads the session state and
            // re-registers the LiveData at slot 1.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 for
        // the view model's isOnline LiveData, 1 for the session's isLoggedInAndOnline LiveData;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSwitchLoadingLiveData((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewPrefsIsLoggedInAndOnline((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSwitchLoadingLiveData(androidx.lifecycle.LiveData<java.lang.Boolean> VmSwitchLoadingLiveData, int fieldId) {
        // Only fieldId 0 marks the binding dirty; returning true tells the base class the change
        // matters and a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewPrefsIsLoggedInAndOnline(androidx.lifecycle.LiveData<java.lang.Boolean> ViewPrefsIsLoggedInAndOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.bikerapp.presentation.main.MainActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onDriversClubClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.bikerapp.presentation.main.MainActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onAvailabilitySwitchClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.bikerapp.presentation.main.MainActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.onFinancialClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.valdetia.bikerapp.presentation.main.MainActivityVM vm = mVm;
        // vm.isOnline().getValue()
        java.lang.Boolean vmIsOnlineGetValue = null;
        // view
        com.valdetia.bikerapp.presentation.main.MainActivity view = mView;
        // prefs != null
        boolean prefsJavaLangObjectNull = false;
        // vm.isOnline()
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsOnline = null;
        // prefs.isLoggedInAndOnline()
        androidx.lifecycle.LiveData<java.lang.Boolean> prefsIsLoggedInAndOnline = null;
        // vm.isOnline().getValue()
        boolean vmIsOnlineGetValueBoolean = false;
        // ViewBindingUtils.setSwitchChecked(availabilitySwitch, boolean)
        boolean viewBoolean = false;
        // view.getSessionState()
        com.valdetia.bikerapp.common.util.AppPreferences viewSessionState = null;
        // prefs.isLoggedInAndOnline().getValue()
        java.lang.Boolean vmIsOnlineGetValue1 = null;

        // Mask 0x15 = 0x1 | 0x4 | 0x10: the isOnline LiveData changed, a new vm was set, or
        // everything was invalidated. Example: setVm alone leaves 0x4; 0x4 & 0x15 = 0x4 runs this
        // block, while 0x4 & 0x1a = 0 skips the session block.
        if ((dirtyFlags & 0x15L) != 0) {

                if (vm != null) {
                    // read vm.isOnline()
                    vmIsOnline = vm.isOnline();
                }
                // Registering even a null LiveData drops the observer on the previous one, so a
                // replaced or cleared vm stops driving this binding.
                updateLiveDataRegistration(0, vmIsOnline);


                if (vmIsOnline != null) {
                    // read vm.isOnline().getValue()
                    vmIsOnlineGetValue = vmIsOnline.getValue();
                }


                // read vm.isOnline().getValue()
                vmIsOnlineGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOnlineGetValue);
        }
        // Mask 0x1a = 0x2 | 0x8 | 0x10: the session LiveData changed, a new view was set, or
        // everything was invalidated.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (view != null) {
                    // read view.getSessionState()
                    viewSessionState = view.getSessionState();
                }


                // read prefs != null
                prefsJavaLangObjectNull = (viewSessionState) != (null);
                if (prefsJavaLangObjectNull) {
                    // read prefs.isLoggedInAndOnline()
                    prefsIsLoggedInAndOnline = viewSessionState.isLoggedInAndOnline();
                }
                // A null session state or null LiveData unregisters slot 1, and the switch then
                // falls back to false.
                updateLiveDataRegistration(1, prefsIsLoggedInAndOnline);


                if (prefsIsLoggedInAndOnline != null) {
                    // read prefs.isLoggedInAndOnline().getValue()
                    vmIsOnlineGetValue1 = prefsIsLoggedInAndOnline.getValue();
                }


                // read prefs.isLoggedInAndOnline().getValue()
                viewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsOnlineGetValue1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The checked state comes from the session's logged-in-and-online value; the loading
            // state below comes from the view model's isOnline value.
            com.valdetia.bikerapp.common.util.ViewBindingUtils.setSwitchChecked(this.availabilitySwitch, viewBoolean);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.valdetia.bikerapp.common.util.ViewBindingUtils.setSwitchLoading(this.availabilitySwitch, vmIsOnlineGetValueBoolean);
        }
        // Listeners are attached only on a full refresh, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            this.availabilitySwitch.setOnClickListener(mCallback129);
            this.driversClubButton.setOnClickListener(mCallback128);
            this.financialButton.setOnClickListener(mCallback130);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isOnline()
        flag 1 (0x2L): view.getSessionState().isLoggedInAndOnline()
        flag 2 (0x4L): vm
        flag 3 (0x8L): view
        flag 4 (0x10L): null
    flag mapping end*/
}
