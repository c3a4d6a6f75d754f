/*
 * Binds the edit-profile screen's layout to its variables. Setters store a value, set a bit in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits and pushes
 * only the affected values into views. The constructor collects nine views into the bindings
 * array, creates one click callback with source id 1, and calls invalidateAll so the first pass
 * applies everything. A click on editProfile reaches _internalCallbackOnClick, which forwards to
 * the bound fragment's clickOnCancel. Every read or write of the dirty bitmask is synchronized on
 * this.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.response.ProfileData;
import com.dorridex.bikerapp.presentation.profile.ProfileFragmentVM;
import com.valdetia.bikerapp.R;

import adapter.BindingAdapters;

import com.valdetia.biker.generated.callback.OnClickListener;

public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    /**
     * Bitmask of pending changes. It starts with every bit set, then the constructor's
     * invalidateAll replaces it with 0x800, the bit that every mask tested in executeBindings
     * includes (0x808, 0x840, 0xa00, 0x820 and 0x800 itself).
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views found by id go into bindings slots 6, 7 and 8; slots 0 to 5 hold the bound views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_scroll_view, 6);
        sViewsWithIds.put(R.id.edit_items_list, 7);
        sViewsWithIds.put(R.id.profileImageView, 8);
    }

    public FragmentEditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, slots 0 to 8, which matches the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views from their slots in the superclass's parameter order; the 0 is the
        // count of observed local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0, (android.widget.FrameLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (com.valdetia.boxuikit.widget.loading.LoadingView) bindings[1]
                , (android.widget.FrameLayout) bindings[8]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        this.editProfile.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.profileNameTextView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback135 = new OnClickListener(this, 1);
        // Marks everything dirty so the first rebind attaches the click handler and sets both
        // visibilities, the image and the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; 0x800 alone is enough because every check in
            // executeBindings includes it.
            mDirtyFlags = 0x800L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Maps a numeric variable id to its typed setter. An unknown id leaves variableSet false,
        // so the caller can tell that the variable does not belong to this layout. A value of the
        // wrong type throws ClassCastException at the cast, and a null passed for a Boolean
        // variable throws NullPointerException on unboxing.
        if (111 == variableId) {
            setProfile((ProfileData) variable);
        } else if (79 == variableId) {
            setIsParvanehEnable((Boolean) variable);
        } else if (57 == variableId) {
            setIsDebug((Boolean) variable);
        } else if (65 == variableId) {
            setIsImageEditable((Boolean) variable);
        } else if (144 == variableId) {
            setVm((ProfileFragmentVM) variable);
        } else if (10 == variableId) {
            setBikerName((String) variable);
        } else if (73 == variableId) {
            setIsLoading((Boolean) variable);
        } else if (78 == variableId) {
            setIsParvanehBadgeEnable((Boolean) variable);
        } else if (81 == variableId) {
            setIsReferralEnable((Boolean) variable);
        } else if (46 == variableId) {
            setImageUri((String) variable);
        } else if (142 == variableId) {
            setView((com.dorridex.bikerapp.presentation.editProfile.EditProfileFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
    }

    @Override
    public void setIsParvanehBadgeEnable(boolean IsParvanehBadgeEnable) {
        this.mIsParvanehBadgeEnable = IsParvanehBadgeEnable;
    }

    @Override
    public void setIsParvanehEnable(boolean IsParvanehEnable) {
        this.mIsParvanehEnable = IsParvanehEnable;
    }

    @Override
    public void setIsReferralEnable(boolean IsReferralEnable) {
        this.mIsReferralEnable = IsReferralEnable;
    }

    @Override
    public void setProfile(@Nullable ProfileData Profile) {
        this.mProfile = Profile;
    }

    @Override
    public void setVm(@Nullable ProfileFragmentVM Vm) {
        this.mVm = Vm;
    }

    @Override
    public void setIsImageEditable(boolean IsImageEditable) {
        this.mIsImageEditable = IsImageEditable;
        synchronized (this) {
            // Bit 0x8 is tested through mask 0x808 in executeBindings, which sets mboundView4's
            // visibility. The notify and rebind calls run after the lock is released.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setBikerName(@Nullable String bikerName) {
        this.mBikerName = bikerName;
        synchronized (this) {
            // Bit 0x20 is tested through mask 0x820, which writes bikerName into
            // profileNameTextView.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized (this) {
            // Bit 0x40 is tested through mask 0x840, which sets loadingIndicator's visibility.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setImageUri(@Nullable String ImageUri) {
        this.mImageUri = ImageUri;
        synchronized (this) {
            // Bit 0x200 is tested through mask 0xa00, which reloads the image in mboundView3.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.dorridex.bikerapp.presentation.editProfile.EditProfileFragment View) {
        this.mView = View;
        synchronized (this) {
            // No view update depends on bit 0x400; the fragment is read only when a click arrives.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int mSourceId, android.view.View clickedView) {
        // localize variables for thread safety
        boolean hasView = false;
        // Reads mView once into a local, so a concurrent setView cannot change it between the null
        // check and the call. With no fragment set, the click does nothing. mSourceId is not
        // consulted because only one callback exists.
        com.dorridex.bikerapp.presentation.editProfile.EditProfileFragment view = mView;


        hasView = (view) != (null);
        if (hasView) {


            view.clickOnCancel();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the pending bits under the lock, so a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the snapshot, so a pass may apply a value newer than its bits;
        // the next pass then applies it again.
        boolean isImageEditable = mIsImageEditable;
        java.lang.String bikerName = mBikerName;
        boolean isLoading = mIsLoading;
        java.lang.String imageUri = mImageUri;
        // isImageEditable ? View.VISIBLE : View.GONE
        int imageEditableVisibility = 0;
        // isLoading ? View.VISIBLE : View.GONE
        int loadingVisibility = 0;

        if ((dirtyFlags & 0x808L) != 0) {


            if ((dirtyFlags & 0x808L) != 0) {
                if (isImageEditable) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            // Example: setIsImageEditable(false) sets 0x8, and 0x8 & 0x808 is non-zero, so the
            // result is GONE. When neither bit is set the local stays 0, but it is also not
            // applied below.
            imageEditableVisibility = (isImageEditable) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x840L) != 0) {


            if ((dirtyFlags & 0x840L) != 0) {
                if (isLoading) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // Example: setIsLoading(true) sets 0x40, and 0x40 & 0x840 is non-zero, so the
            // indicator becomes VISIBLE.
            loadingVisibility = (isLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x800L) != 0) {

            // Runs only on full invalidation. The callback object never changes, so attaching it
            // once is enough.
            BindingAdapters.setOnClick(this.editProfile, mCallback135, null);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            this.loadingIndicator.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0xa00L) != 0) {

            // Runs when imageUri changed (0x200) or on full invalidation (0x800), passing the URI
            // together with the default avatar drawable loaded from this view's context.
            BindingAdapters.setCircleImageUrl(this.mboundView3, imageUri, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView3.getContext(), com.valdetia.bikerapp.R.drawable.ic_profile_default_avatar), null);
        }
        if ((dirtyFlags & 0x808L) != 0) {

            this.mboundView4.setVisibility(imageEditableVisibility);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // Runs when bikerName changed (0x20) or on full invalidation; the name is passed as is
            // and may be null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameTextView, bikerName);
        }
    }
}
