/*
 * Binds the biker-info layout by locating the root CoordinatorLayout and four id-bearing views and
 * handing them to the parent as its public fields. It keeps a dirty-bit word guarded by the
 * instance lock. Setters, whether called directly or through setVariable, only store values in the
 * parent's fields. executeBindings just clears the dirty word, so no view property is written from
 * the bound values. invalidateAll in the constructor schedules one rebind pass, after which
 * hasPendingBindings reports false until invalidateAll runs again.
 */
package com.valdetia.baraneh.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valdetia.baraneh.BindingVariables;
import com.valdetia.baraneh.fragments.bikerinfo.BikerInfoFragment;
import com.valdetia.baraneh.fragments.bikerinfo.BikerInfoFragmentVM;
import com.valdetia.baraneh.ViewIds;

public class FragmentBikerInfoBindingImpl extends FragmentBikerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // array needs five entries, and these slot numbers must match the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 1);
        sViewsWithIds.put(ViewIds.toolbar, 2);
        sViewsWithIds.put(ViewIds.nested_scroll_view, 3);
        sViewsWithIds.put(ViewIds.ll_fields_container, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentBikerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a five-slot array using sViewsWithIds; that array goes
        // straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBikerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: 1 appBar, 4 llFieldsContainer, 3 nestedScrollView, 2
        // toolbar; zero local fields are observed, which is why onFieldChange never has work.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, which is how a later bind on the same view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the only bit this class ever sets; any nonzero value counts as pending.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones and the constructor resets it to 0x40, so this stays
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the six known ids; an unknown id leaves all state untouched and
        // returns false. The primitive casts unbox, so a null or mistyped value for loading,
        // pageCount, isEmpty or pageNumber throws instead of being stored.
        boolean variableSet = true;
        if (BindingVariables.loading == variableId) {
            setLoading((boolean) variable);
        }
        else if (BindingVariables.pageCount == variableId) {
            setPageCount((int) variable);
        }
        else if (BindingVariables.vm == variableId) {
            setVm((com.valdetia.baraneh.fragments.bikerinfo.BikerInfoFragmentVM) variable);
        }
        else if (BindingVariables.isEmpty == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.fragments.bikerinfo.BikerInfoFragment) variable);
        }
        else if (BindingVariables.pageNumber == variableId) {
            setPageNumber((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        // These setters only store: none marks a dirty bit or requests a rebind, so a new value is
        // visible to the getters at once but starts no binding pass.
        this.mLoading = Loading;
    }
    @Override
    public void setPageCount(int PageCount) {
        this.mPageCount = PageCount;
    }
    @Override
    public void setView(@Nullable BikerInfoFragment View) {
        this.mView = View;
    }
    @Override
    public void setVm(@Nullable BikerInfoFragmentVM Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setPageNumber(int PageNumber) {
        this.mPageNumber = PageNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit under the lock and writes nothing to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
