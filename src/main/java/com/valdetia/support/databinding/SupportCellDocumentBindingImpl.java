/*
 * Binds a document-upload card. A BikerInfoFieldModel drives the preview image and the visibility
 * of two buttons. An error flag and a message drive a status text, and a DocumentCell receives the
 * button clicks. Setters that affect views store their value, OR a bit into mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the object's lock and
 * updates only the views whose mask matches. Bit 0x80, set by invalidateAll, is part of every
 * mask, so the first pass applies all views and installs both click listeners.
 */
package com.valdetia.support.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valdetia.support.BR;
import com.valdetia.support.ViewIds;

import support.binding.BindingAdapters;

public class SupportCellDocumentBindingImpl extends SupportCellDocumentBinding implements com.valdetia.baraneh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry no binding expression are found by id and placed in slots 5 to 8 of the
        // bindings array; slots 0 to 4 hold the views that are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.emptyView, 5);
        sViewsWithIds.put(ViewIds.emptyImage, 6);
        sViewsWithIds.put(ViewIds.actionButtonsBottomLimit, 7);
        sViewsWithIds.put(ViewIds.linear_buttons, 8);
    }
    // views
    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Listener for the openCamera button; its source id 1 makes _internalCallbackOnClick call
     * invokeGalleryClick.
     */
    @Nullable
    private final View.OnClickListener mCallback6;
    /**
     * Listener for uploadDocSubmitBtn; its source id 2 makes _internalCallbackOnClick call
     * invokeCameraClick.
     */
    @Nullable
    private final View.OnClickListener mCallback7;

    public SupportCellDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated layout once and collects its nine views; the count must be the
        // highest slot index plus one, here 8 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the base constructor expects, so a layout whose views differ
     * in type fails here with a ClassCastException.
     */
    private SupportCellDocumentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Barrier) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (android.view.View) bindings[5]
                , (com.valdetia.biker.view.customWidget.HeightImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the lookup tags that mapBindings used to find these bound views once they have
        // been mapped.
        this.img.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.openCamera.setTag(null);
        this.uploadDocSubmitBtn.setTag(null);
        this.uploadStatus.setTag(null);
        // Tags the root with this binding so the data binding library can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 2);
        // Has to run after both listeners exist, because the first pass installs them on the
        // buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare make the method return false, which tells the caller
        // the value was ignored.
        boolean variableSet = true;
        if (BR.position == variableId) {
            // Unboxing cast: a null or non-Integer value throws here, and the same holds for the
            // boolean casts below.
            setPosition((int) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((boolean) variable);
        }
        else if (BR.failedMessage == variableId) {
            setFailedMessage((java.lang.String) variable);
        }
        else if (BR.state == variableId) {
            setState((com.valdetia.support.enums.ButtonState) variable);
        }
        else if (BR.document == variableId) {
            setDocument((com.valdetia.support.model.BikerInfoFieldModel) variable);
        }
        else if (BR.view == variableId) {
            setView((com.valdetia.support.view.cell.DocumentCell) variable);
        }
        else if (BR.isError == variableId) {
            setIsError((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Position, editable and state are only stored. No dirty bit is set and no rebind is
     * requested, and executeBindings does not read them.
     */
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
    }
    @Override
    public void setEditable(boolean Editable) {
        this.mEditable = Editable;
    }
    @Override
    public void setFailedMessage(@Nullable java.lang.String FailedMessage) {
        this.mFailedMessage = FailedMessage;
        synchronized(this) {
            // Bit 0x4 selects only the status text update in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.failedMessage);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable com.valdetia.support.enums.ButtonState State) {
        this.mState = State;
    }
    @Override
    public void setDocument(@Nullable com.valdetia.support.model.BikerInfoFieldModel Document) {
        this.mDocument = Document;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.document);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.support.view.cell.DocumentCell View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x20 matches no view update. The stored cell is read only when a button is
            // tapped.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setIsError(boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isError);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int openCameraVisibility = 0;
        java.lang.String failedMessage = mFailedMessage;
        boolean isError = mIsError;
        int openCameraVisibility2 = 0;
        boolean documentShowGalleryPicker = false;
        int uploadStatusVisibility = 0;
        com.valdetia.support.model.BikerInfoFieldModel document = mDocument;
        boolean documentShowCameraPicker = false;

        // The mask 0x90 combines setDocument's bit 0x10 with the full-pass bit 0x80.
        if ((dirtyFlags & 0x90L) != 0) {



                // With a null document both picker flags stay false, so both buttons become GONE
                // and the image adapter is called with null.
                if (document != null) {
                    // read document.showGalleryPicker
                    documentShowGalleryPicker = document.getShowGalleryPicker();
                    // read document.showCameraPicker
                    documentShowCameraPicker = document.getShowCameraPicker();
                }
            if((dirtyFlags & 0x90L) != 0) {
                if(documentShowGalleryPicker) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x90L) != 0) {
                if(documentShowCameraPicker) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read document.showGalleryPicker ? View.VISIBLE : View.GONE
                openCameraVisibility = (documentShowGalleryPicker) ? View.VISIBLE : View.GONE;
                // read document.showCameraPicker ? View.VISIBLE : View.GONE
                openCameraVisibility2 = (documentShowCameraPicker) ? View.VISIBLE : View.GONE;
        }
        // The mask 0xc0 combines setIsError's bit 0x40 with 0x80; the status view is VISIBLE only
        // while isError is true.
        if ((dirtyFlags & 0xc0L) != 0) {

                // read isError ? View.VISIBLE : View.GONE
                uploadStatusVisibility = (isError) ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0xc0L) != 0) {
                if(isError) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // openCamera follows showGalleryPicker and uploadDocSubmitBtn follows showCameraPicker.
        // Example: after setDocument and setIsError the flags are 0x50. Because 0x50 & 0x90 =
        // 0x10, the image and both buttons update, and 0x50 & 0xc0 = 0x40 updates the status
        // visibility. 0x50 & 0x80 and 0x50 & 0x84 are zero, so the listeners and the status text
        // are left as they were.
        if ((dirtyFlags & 0x90L) != 0) {

            BindingAdapters.loadDocumentImage(this.img, document);
            this.openCamera.setVisibility(openCameraVisibility);
            this.uploadDocSubmitBtn.setVisibility(openCameraVisibility2);
        }
        // The listener objects never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x80L) != 0) {

            BindingAdapters.setDebouncedClickListener(this.openCamera, mCallback6, null);
            BindingAdapters.setDebouncedClickListener(this.uploadDocSubmitBtn, mCallback7, null);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The text follows failedMessage through bit 0x4 even while isError keeps the view
            // hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadStatus, failedMessage);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.uploadStatus.setVisibility(uploadStatusVisibility);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when each listener was built: 1 comes from openCamera and 2
        // from uploadDocSubmitBtn. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.valdetia.support.view.cell.DocumentCell view = mView;



                // mView is read once into a local, so a concurrent setView cannot change it
                // between the null check and the call; a tap made while no cell is bound is
                // dropped.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.invokeGalleryClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.valdetia.support.view.cell.DocumentCell view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                // Same single read and null check as the gallery branch, this time ending in
                // invokeCameraClick.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.invokeCameraClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
