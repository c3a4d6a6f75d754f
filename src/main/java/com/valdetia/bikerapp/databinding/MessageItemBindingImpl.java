/*
 * Shows a NotificationMessage in a message row: title and body text, an indicator image shown only
 * while unread, and a more button shown only when the message has a URI. The constructor maps
 * seven views, keeps the root layout itself and then invalidates everything. setMessage sets bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and
 * clears the flags under the lock, then updates the four bound views when either bit is set.
 */
package com.valdetia.bikerapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.bikerapp.R;

public class MessageItemBindingImpl extends MessageItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * txtTime and view carry no binding expression, so they are found by id in slots 5 and 6 and
     * executeBindings never touches them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_time, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MessageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: root, image, title, description, button, time and divider view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MessageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.btnMore.setTag(null);
        this.imageView.setTag(null);
        // The root ConstraintLayout has no field in the base class, so the subclass keeps its own
        // reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind and forms the 0x3 mask together with the message
                // bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the message's id is handled; any other id returns false.
        if (66 == variableId) {
            setMessage((com.valdetia.bikerapp.data.model.entity.NotificationMessage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.valdetia.bikerapp.data.model.entity.NotificationMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step so a concurrent setMessage sets its bit again for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String MessageBody = null;
        com.valdetia.bikerapp.data.model.entity.NotificationMessage Message = mMessage;
        boolean MessageRead = false;
        java.lang.String MessageTitle = null;
        boolean MessageHasUri = false;
        int imageViewVISIBLEGONE = 0;
        int btnMoreVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the body and title stay null and both booleans stay false.
                if (Message != null) {
                    // read Message.body
                    MessageBody = Message.getBody();
                    // read Message.read
                    MessageRead = Message.getRead();
                    // read Message.title
                    MessageTitle = Message.getTitle();
                    // read Message.hasUri()
                    MessageHasUri = Message.hasUri();
                }
            // These bits go only into the local copy and record which branch was taken; the stored
            // flags stay cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(MessageRead) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(MessageHasUri) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Message.read ? View.GONE : View.VISIBLE
            imageViewVISIBLEGONE = ((MessageRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read Message.hasUri() ? View.VISIBLE : View.GONE
            btnMoreVISIBLEGONE = ((MessageHasUri) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example with a null message: btnMore GONE, imageView VISIBLE, and both texts set to
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnMore.setVisibility(btnMoreVISIBLEGONE);
            this.imageView.setVisibility(imageViewVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, MessageBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, MessageTitle);
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
