/*
 * Binds one notification row of a profile message list: the title, body and formatted date texts,
 * an unread bullet and a read-more control whose visibility follows the notification, plus a click
 * listener that forwards read-more taps to the view model. Each setter stores its variable, sets
 * its bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits and writes only the views whose inputs changed. Bit 0x1 tracks the notification, 0x4 the
 * view model and 0x8 a full invalidation, which the constructor sets so the first pass writes
 * every bound view.
 */
package com.valdetia.biker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valdetia.biker.R;

public class PartialProfileMessagesItemBindingImpl extends PartialProfileMessagesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expressions, keyed to their slots in the bindings
        // array: the side bar, divider and arrow take slots 6, 7 and 8, which the constructor
        // passes to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageSideBar, 6);
        sViewsWithIds.put(R.id.messageDivider, 7);
        sViewsWithIds.put(R.id.rideHistoryItemArrow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private OnClickListenerImpl mVmMessageClickAndroidViewViewOnClickListener;

    public PartialProfileMessagesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array (0 to 8) with the root layout, the five bound views
        // and the three id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PartialProfileMessagesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.view.View) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // Clears the tags mapBindings used to find each bound view; setRootTag then records this
        // binding on the root view.
        this.messageBullet.setTag(null);
        this.messageDateTime.setTag(null);
        this.messageDescription.setTag(null);
        this.messageReadMore.setTag(null);
        this.messageTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first
        // executeBindings writes every view even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone matches both the 0x9 and 0xc masks in
        // executeBindings, so it already covers every binding.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setter or invalidateAll until the executeBindings pass that clears the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its binding id to the matching setter and returns false for ids this
     * layout does not declare; a value of the wrong type throws ClassCastException, and null for
     * the boolean id fails on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (74 == variableId) {
            setNotification((com.valdetia.biker.model.ServerNotification) variable);
        }
        else if (99 == variableId) {
            setIsDebug((boolean) variable);
        }
        else if (15 == variableId) {
            setVm((com.valdetia.biker.view.customWidget.NotificationListItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDebug(boolean IsDebug) {
        this.mIsDebug = IsDebug;
    }
    public void setNotification(@Nullable com.valdetia.biker.model.ServerNotification Notification) {
        // Sets bit 0x1 under the lock so a concurrent executeBindings either sees it in this pass
        // or leaves it for the next; notifyPropertyChanged informs callbacks registered for id 74
        // and requestRebind schedules the update.
        this.mNotification = Notification;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    public void setVm(@Nullable com.valdetia.biker.view.customWidget.NotificationListItemView.ViewModel Vm) {
        // Bit 0x4 matches mask 0xc but not 0x9, so swapping the view model only reattaches the
        // click listener and leaves the texts untouched.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here (the constructor passes a local field count of 0), so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together; a setter that runs after this block sets its bit
        // again and requests another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Notification.formattedDate()
        java.lang.String NotificationFormattedDate = null;
        // Notification.showUnreadBadge()
        boolean NotificationShowUnreadBadge = false;
        // Notification
        com.valdetia.biker.model.ServerNotification Notification = mNotification;
        // Notification.title
        java.lang.String NotificationTitle = null;
        // Notification.body
        java.lang.String NotificationBody = null;
        int NotificationShowUnreadBadgeViewVISIBLEViewINVISIBLE = 0;
        // Notification.hasUri()
        boolean NotificationHasUri = false;
        // vm
        com.valdetia.biker.view.customWidget.NotificationListItemView.ViewModel vm = mVm;
        int NotificationHasUriViewVISIBLEViewINVISIBLE = 0;
        OnClickListenerImpl vmMessageClickAndroidViewViewOnClickListener = null;

        // Runs when the notification changed or everything was invalidated (0x9 = 0x1 | 0x8). With
        // a null notification every read is skipped, so the texts are bound to null and both the
        // bullet and read-more end up INVISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {


            if (Notification != null) {
                // read Notification.formattedDate()
                NotificationFormattedDate = Notification.formattedDate();
                // read Notification.title
                NotificationTitle = Notification.getTitle();
                // read Notification.showUnreadBadge()
                NotificationShowUnreadBadge = Notification.showUnreadBadge();
                // read Notification.body
                NotificationBody = Notification.getBody();
                // read Notification.hasUri()
                NotificationHasUri = Notification.hasUri();
            }
            // These branch bits are ORed into the local copy only and never reach mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(NotificationShowUnreadBadge) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(NotificationHasUri) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Notification.showUnreadBadge() ? View.VISIBLE : View.INVISIBLE
                NotificationShowUnreadBadgeViewVISIBLEViewINVISIBLE = ((NotificationShowUnreadBadge) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read Notification.hasUri() ? View.VISIBLE : View.INVISIBLE
                NotificationHasUriViewVISIBLEViewINVISIBLE = ((NotificationHasUri) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs when the view model changed or on full invalidation (0xc = 0x4 | 0x8). A null view
        // model leaves the local listener null, so the later setOnClickListener call removes any
        // listener from a previous view model.
        if ((dirtyFlags & 0xcL) != 0) {
                    // read vm::messageClick
                    if (vm != null) {
                        // One listener object is created lazily and reused; each rebind repoints
                        // it at the current view model instead of allocating a new one.
                        if (mVmMessageClickAndroidViewViewOnClickListener == null) {
                            mVmMessageClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        vmMessageClickAndroidViewViewOnClickListener = mVmMessageClickAndroidViewViewOnClickListener.setValue(vm);
                    }
        }
        // INVISIBLE rather than GONE keeps the space of the bullet and read-more, so rows without
        // a badge or link keep the same layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.messageBullet.setVisibility(NotificationShowUnreadBadgeViewVISIBLEViewINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDateTime, NotificationFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageDescription, NotificationBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitle, NotificationTitle);
            this.messageReadMore.setVisibility(NotificationHasUriViewVISIBLEViewINVISIBLE);
        }

        if ((dirtyFlags & 0xcL) != 0) {
                    // Only the read-more control gets the listener; taps elsewhere on the row are
                    // not handled by this binding.
                    this.messageReadMore.setOnClickListener(vmMessageClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to the view model's messageClick, holding one view model at a
     * time.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.valdetia.biker.view.customWidget.NotificationListItemView.ViewModel value;
        /**
         * Returns null for a null view model so the caller attaches no listener at all; otherwise
         * returns itself so the call can be assigned directly.
         */
        public OnClickListenerImpl setValue(com.valdetia.biker.view.customWidget.NotificationListItemView.ViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Depends on value being non-null, which holds because executeBindings calls setValue
            // only with a non-null view model before attaching this listener.
            this.value.messageClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
