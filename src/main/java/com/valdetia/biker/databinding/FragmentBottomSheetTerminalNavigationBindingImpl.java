/*
 * Binds the terminal navigation bottom-sheet layout to its fragment's ViewModel and wires the exit
 * image button to the ViewModel's exit method. The constructor resolves three views, marks
 * everything dirty and requests a rebind. setVm later sets its own dirty bit and requests another
 * rebind. executeBindings takes the dirty bits under the same lock the setters use and only
 * touches the exit button's click listener. The fragment passed to setView is stored, but nothing
 * here reads it.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class FragmentBottomSheetTerminalNavigationBindingImpl extends FragmentBottomSheetTerminalNavigationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the recycler view is found by id, into slot 2; slots 0 and 1 hold the root layout
        // and the exit button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView exitButton;
    /**
     * Created on the first bind that has a non-null ViewModel and reused afterwards, so each later
     * bind only swaps the ViewModel it forwards to.
     */
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bit 0x1 means the ViewModel changed and 0x4 means rebind everything; the constructor
     * replaces this starting value through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBottomSheetTerminalNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the exit button and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetTerminalNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.exitButton = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.exitButton.setTag(null);
        setRootTag(root);
        // Sets the all-dirty bit so the first binding pass sets the exit button's listener even if
        // no ViewModel is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 instead of OR-ing; 0x4 is inside the 0x5 mask, so
                // the next pass reapplies the listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 15 and 13 are accepted; any other id returns false, which tells the caller the
        // variable is not part of this layout.
        if (15 == variableId) {
            setVm((com.valdetia.biker.fragment.TerminalNavigationSheetFragment.ViewModel) variable);
        }
        else if (13 == variableId) {
            setView((com.valdetia.biker.fragment.TerminalNavigationSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.valdetia.biker.fragment.TerminalNavigationSheetFragment View) {
        // No dirty bit or rebind is requested here, because executeBindings never reads the
        // fragment.
        this.mView = View;
    }
    @Override
    public void setVm(@Nullable com.valdetia.biker.fragment.TerminalNavigationSheetFragment.ViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to setVm, so property observers see the
        // ViewModel change.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock the setters use, so a setter that runs after
        // the copy sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.biker.fragment.TerminalNavigationSheetFragment.ViewModel vm = mVm;
        OnClickListenerImpl vmExitOnClickListener = null;
        // 0x5 covers a ViewModel change (0x1) or a full invalidation (0x4); right after
        // construction the flags are 0x4, and 0x4 & 0x5 = 0x4, so the button gets a listener, or
        // null if no ViewModel is set yet.
        if ((dirtyFlags & 0x5L) != 0) {

            if ((dirtyFlags & 0x5L) != 0) {
                if (vm != null) {
                    // read vm::exit
                    if (this.mOnClickListener == null) {
                        this.mOnClickListener = new OnClickListenerImpl();
                    }
                        vmExitOnClickListener = this.mOnClickListener.setValue(vm);
                }
            }
                if ((dirtyFlags & 0x5L) != 0) {

                    // With a null ViewModel the listener variable stays null, which clears any
                    // earlier click listener on the button.
                    this.exitButton.setOnClickListener(((android.view.View.OnClickListener) vmExitOnClickListener));
                }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The ViewModel that clicks are forwarded to; it is replaced on every bind.
         */
        private com.valdetia.biker.fragment.TerminalNavigationSheetFragment.ViewModel value;
        public OnClickListenerImpl setValue(com.valdetia.biker.fragment.TerminalNavigationSheetFragment.ViewModel value) {
            this.value = value;
            // Returns this only for a non-null ViewModel, so a null ViewModel never leads to an
            // attached listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Uses whatever the last setValue stored; the bind pass attaches this object only
            // after storing a non-null ViewModel.
            this.value.exit(view);
        }
    }
}
