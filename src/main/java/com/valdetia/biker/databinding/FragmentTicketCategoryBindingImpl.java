/*
 * Concrete binding for the ticket category layout. Each of the three setters stores its value, ors
 * its own dirty bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the mask under the lock and refreshes only the outputs whose bits are set: the inbox row's
 * visibility, the unread bullet's visibility and the inbox row's click listener. Clicks reach the
 * fragment through one reused OnClickListenerImpl that holds the current TicketCategoryFragment.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.valdetia.biker.R;
import com.valdetia.biker.fragment.TicketCategoryFragment;

public class FragmentTicketCategoryBindingImpl extends FragmentTicketCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 5 of the bindings array are found by resource id; slots 0 to 2 hold the root,
        // the inbox row and the bullet.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.ticket_category_list, 5);
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mOnClickListener;

    public FragmentTicketCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, one per view this binding knows, before the private
        // constructor reads them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTicketCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[3]
            , (MaterialTextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[1]
            , (Toolbar) bindings[4]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBullet.setTag(null);
        this.ticketInboxGroup.setTag(null);
        setRootTag(root);
        // Sets the everything bit so the first pass applies both visibilities and the click
        // listener together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Ids other than 54, 105 and 13 return false so the caller knows the variable is not part
        // of this layout; a null Boolean for 54 or 105 throws NullPointerException when unboxed.
        if (54 == variableId) {
            setShowTicketInbox((Boolean) variable);
        }
        else if (105 == variableId) {
            setHasUnreadTicket((Boolean) variable);
        }
        else if (13 == variableId) {
            setView((TicketCategoryFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowTicketInbox(boolean ShowTicketInbox) {
        this.mShowTicketInbox = ShowTicketInbox;
        synchronized(this) {
            // Bit 0x1 joins the everything bit in mask 0x9, which controls the inbox row's
            // visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setHasUnreadTicket(boolean HasUnreadTicket) {
        this.mHasUnreadTicket = HasUnreadTicket;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xa, which controls the bullet's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable TicketCategoryFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x4 is part of mask 0xc, which rebuilds the inbox row's click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the shared mask inside the lock means a setter that runs while views are being
        // updated leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showTicketInbox = mShowTicketInbox;
        boolean hasUnreadTicket = mHasUnreadTicket;
        TicketCategoryFragment view = mView;
        int showTicketInboxViewVISIBLEViewGONE = 0;
        int hasUnreadTicketViewVISIBLEViewGONE = 0;
        OnClickListenerImpl viewOnTicketInboxClick = null;

        // Example: with showTicketInbox true and only 0x1 set, 0x1 & 0x9 is nonzero so the row
        // becomes VISIBLE, while 0x1 & 0xa and 0x1 & 0xc are zero, so the bullet and the listener
        // keep their current state.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(showTicketInbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                showTicketInboxViewVISIBLEViewGONE = ((showTicketInbox) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(hasUnreadTicket) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                hasUnreadTicketViewVISIBLEViewGONE = ((hasUnreadTicket) ? (View.VISIBLE) : (View.GONE));
        }
        // When the fragment is null, viewOnTicketInboxClick stays null, and the last step clears
        // the row's listener.
        if ((dirtyFlags & 0xcL) != 0) {
                // The listener object is created on first use and then reused; each pass only
                // swaps the fragment it points at.
                if (view != null) {
                    // read (view)::onTicketInboxClick
                    viewOnTicketInboxClick = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(view));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.ticketInboxGroup.setVisibility(showTicketInboxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.messageBullet.setVisibility(hasUnreadTicketViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.ticketInboxGroup.setOnClickListener(viewOnTicketInboxClick);
        }
    }
    /**
     * Holds one fragment reference and passes each click, with the clicked view, to its
     * onTicketInboxClick.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private TicketCategoryFragment value;
        /**
         * Returning null for a null fragment makes the binding install no listener, so onClick is
         * never reached with a null target.
         */
        public OnClickListenerImpl setValue(TicketCategoryFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTicketInboxClick(arg0); 
        }
    }
    // dirty flags: 0x1L showTicketInbox, 0x2L hasUnreadTicket, 0x4L view, 0x8L everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
