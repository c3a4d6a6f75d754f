/*
 * Concrete binding for fragment_support_biker_info that maps eleven view slots, including an
 * included page-indicator binding, and applies seven dirty bits in executeBindings. The setters
 * for state, page number, page count and view mark their bits, notify observers and request a
 * rebind; vm and isEmpty are only stored. Each pass sends the button state to the login button and
 * forwards page count, page number and a title string to the included indicator, then runs the
 * indicator's own pending bindings. The first pass also installs a debounced click listener that
 * calls onContinueButtonClick on the current fragment, if one is set.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valdetia.support.BR;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.StringIds;
import com.valdetia.support.ViewIds;
import com.valdetia.support.enums.ButtonState;
import com.valdetia.support.fragments.bikerinfo.SupportBikerInfoFragment;
import com.valdetia.support.fragments.bikerinfo.SupportBikerInfoFragmentVM;

import com.valdetia.baraneh.generated.callback.OnClickListener;
import support.binding.BindingAdapters;

public class FragmentSupportBikerInfoBindingImpl extends FragmentSupportBikerInfoBinding implements OnClickListener.Listener {


    @Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;

@Nullable
private static final SparseIntArray sViewsWithIds;

    static {
        // Eleven slots in total; registering the include inside slot 1 makes mapBindings create
        // its binding in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Slot 1, the inner LinearLayout, hosts the support_view_page_indicator include, whose
        // binding goes in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"support_view_page_indicator"},
            new int[] {3},
            new int[] {LayoutIds.support_view_page_indicator});
        sViewsWithIds = new SparseIntArray();
// Slots 4 to 10 hold views looked up by id; slots 0 to 3 are the root, the inner container, the
// login button and the include.
sViewsWithIds.put(ViewIds.appBar, 4);
sViewsWithIds.put(ViewIds.toolbar, 5);
sViewsWithIds.put(ViewIds.hint_card_view, 6);
sViewsWithIds.put(ViewIds.icon, 7);
sViewsWithIds.put(ViewIds.hint_value, 8);
sViewsWithIds.put(ViewIds.nested_scroll_view, 9);
sViewsWithIds.put(ViewIds.ll_fields_container, 10);
    }

@NonNull
private final LinearLayout mboundView0;
@NonNull
private final LinearLayout mboundView1;
@Nullable
private final SupportViewPageIndicatorBinding mboundView3;
@Nullable
private final View.OnClickListener mCallback2;

/**
 * The fragment is looked up when the click happens; if none is set, the click does nothing.
 */
@Override
public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    boolean viewJavaLangObjectNull = false;
    SupportBikerInfoFragment view = mView;


    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {




        view.onContinueButtonClick();
    }
}
/**
 * Every bit is set until the constructor's invalidateAll narrows the flags to 64 (0x40).
 */
private long mDirtyFlags = -1L;

    public FragmentSupportBikerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven matches the slot count in sIncludes, so the bindings array covers indices 0 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBikerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.valdetia.support.view.snappuikit.SnappButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.btnLogin.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setContainedBinding registers the include's binding as a child of this one.
        this.mboundView3 = (SupportViewPageIndicatorBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        setRootTag(root);
        // Source id 1 belongs to the only callback, so _internalCallbackOnClick ignores sourceId.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 64 is the initial-bind bit 0x40, and every test in executeBindings includes it,
                // so the first pass applies everything.
                mDirtyFlags = 64L;
        }
        // The included binding is invalidated too, so both bindings rebind fully.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings also runs
        // it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.state == variableId) {
            setState((com.valdetia.support.enums.ButtonState) variable);
        }
        else if (BR.pageNumber == variableId) {
            // The variable is unboxed from Integer, so a null variable throws
            // NullPointerException.
            setPageNumber((int) variable);
        }
        else if (BR.pageCount == variableId) {
            setPageCount((int) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.valdetia.support.fragments.bikerinfo.SupportBikerInfoFragmentVM) variable);
        }
        else if (BR.isEmpty == variableId) {
            // The same unboxing from Boolean applies here; a null variable throws.
            setIsEmpty((boolean) variable);
        }
        else if (BR.view == variableId) {
            setView((SupportBikerInfoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable ButtonState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setPageNumber(int PageNumber) {
        this.mPageNumber = PageNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pageNumber);
        super.requestRebind();
    }
    @Override
    public void setPageCount(int PageCount) {
        this.mPageCount = PageCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.pageCount);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable SupportBikerInfoFragmentVM Vm) {
        // Sets no dirty bit and requests no rebind; bit 0x8 is never set, so executeBindings never
        // reacts to the view model.
        this.mVm = Vm;
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // Only stored as well; bit 0x10 is never set and nothing in executeBindings reads isEmpty.
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setView(@Nullable SupportBikerInfoFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 is not tested in executeBindings; the click callback reads mView directly.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so any observation it sets up
        // follows the same lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared together under the lock, so changes made during the pass
            // schedule a new pass.
            mDirtyFlags = 0;
        }
        int pageNumber = mPageNumber;
        com.valdetia.support.enums.ButtonState state = mState;
        int pageCount = mPageCount;
        // The fields are copied to locals before the tests, so the whole pass works from one
        // snapshot.
        int mboundView3PageCount = pageCount;
        // Stays null unless the initial bit is set, and is only sent to the include under that
        // same bit.
        java.lang.String mboundView3Page = null;
        int mboundView3PageNumber = pageNumber;

        // 0x41 means state or initial. For example, flags 0x2 from setPageNumber alone leave the
        // button state untouched.
        if ((dirtyFlags & 0x41L) != 0) {
            BindingAdapters.setButtonState(this.btnLogin, state);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Installed on the initial pass only; the listener stays in place afterwards.
            BindingAdapters.setDebouncedClickListener(this.btnLogin, mCallback2, null);

                // The indicator's title is read from string resources only once, on the initial
                // pass.
                mboundView3Page = getRoot().getResources().getString(StringIds.support_page);
        }
        // 0x44 means pageCount or initial.
        if ((dirtyFlags & 0x44L) != 0) {
            this.mboundView3.setPageCount(mboundView3PageCount);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView3.setTitle(mboundView3Page);
        }
        // 0x42 means pageNumber or initial. On the first pass the flags are 0x40, so all three
        // indicator values are applied.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView3.setPageNumber(mboundView3PageNumber);
        }
        // Runs the include's pending bindings after its new values are set, so it shows them in
        // this same pass.
        executeBindingsOn(mboundView3);
    }
    /* flag mapping
        flag 0 (0x1L): state
        flag 1 (0x2L): pageNumber
        flag 2 (0x4L): pageCount
        flag 3 (0x8L): vm
        flag 4 (0x10L): isEmpty
        flag 5 (0x20L): view
        flag 6 (0x40L): null
    flag mapping end*/
}
