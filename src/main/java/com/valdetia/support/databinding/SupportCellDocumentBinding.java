/*
 * Declares the binding contract for a document upload cell. It exposes the layout's views: a
 * barrier, an empty-state image and view, a HeightImageView, a button row with camera and submit
 * buttons, and a status text. It also declares seven bindable variables: the document model,
 * editability, failure message, error flag, position, button state and the DocumentCell.
 * Subclasses implement each setter, and each getter returns the last stored value, so the
 * primitives read false or 0 until set. Static factories inflate or wrap the document layout, with
 * the short forms adding the default binding component before delegating to the deprecated forms.
 */
package com.valdetia.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.valdetia.support.LayoutIds;
import com.valdetia.support.enums.ButtonState;
import com.valdetia.support.model.BikerInfoFieldModel;
import com.valdetia.biker.view.customWidget.HeightImageView;
import com.valdetia.support.view.cell.DocumentCell;

public abstract class SupportCellDocumentBinding extends ViewDataBinding {

    /**
     * Document field model for this cell; may be null.
     */
    @Bindable
    protected BikerInfoFieldModel mDocument;

    /**
     * Editability flag; false until setEditable stores a value.
     */
    @Bindable
    protected boolean mEditable;

    /**
     * Message text stored by setFailedMessage; may be null.
     */
    @Bindable
    protected String mFailedMessage;

    /**
     * Error flag; false until setIsError stores a value.
     */
    @Bindable
    protected boolean mIsError;

    /**
     * Position supplied by the caller; 0 until setPosition stores a value.
     */
    @Bindable
    protected int mPosition;

    /**
     * Button state value; null until setState stores one.
     */
    @Bindable
    protected ButtonState mState;

    /**
     * Cell reference stored by setView; may be null.
     */
    @Bindable
    protected DocumentCell mView;

    @NonNull
    public final Barrier actionButtonsBottomLimit;

    @NonNull
    public final AppCompatImageView emptyImage;

    @NonNull
    public final View emptyView;

    @NonNull
    public final HeightImageView img;

    @NonNull
    public final LinearLayout linearButtons;

    @NonNull
    public final MaterialButton openCamera;

    @NonNull
    public final MaterialButton uploadDocSubmitBtn;

    @NonNull
    public final TextView uploadStatus;

    /**
     * Takes the eight views in the order listed and stores each in its final field. None of them
     * are null-checked here.
     */
    public SupportCellDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier actionButtonsBottomLimit, AppCompatImageView emptyImage, View emptyView, HeightImageView img, LinearLayout linearButtons, MaterialButton openCamera, MaterialButton uploadDocSubmitBtn, TextView uploadStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButtonsBottomLimit = actionButtonsBottomLimit;
        this.emptyImage = emptyImage;
        this.emptyView = emptyView;
        this.img = img;
        this.linearButtons = linearButtons;
        this.openCamera = openCamera;
        this.uploadDocSubmitBtn = uploadDocSubmitBtn;
        this.uploadStatus = uploadStatus;
    }

    public abstract void setDocument(@Nullable BikerInfoFieldModel Document);

    @Nullable
    public BikerInfoFieldModel getDocument() {
        return mDocument;
    }

    public abstract void setEditable(boolean Editable);

    /**
     * Returns the stored flag directly; the accessor is named getEditable, not isEditable.
     */
    public boolean getEditable() {
        return mEditable;
    }

    public abstract void setFailedMessage(@Nullable String FailedMessage);

    @Nullable
    public String getFailedMessage() {
        return mFailedMessage;
    }

    public abstract void setIsError(boolean IsError);

    public boolean getIsError() {
        return mIsError;
    }

    public abstract void setPosition(int Position);

    public int getPosition() {
        // Plain int with no range check; any value the setter stored comes back.
        return mPosition;
    }

    public abstract void setState(@Nullable ButtonState State);

    @Nullable
    public ButtonState getState() {
        return mState;
    }

    public abstract void setView(@Nullable DocumentCell View);

    @Nullable
    public DocumentCell getView() {
        return mView;
    }

    /**
     * With attachToRoot true and a non-null root, the inflated view is added to root.
     */
    @NonNull
    public static SupportCellDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result is not attached.
     */
    @NonNull
    public static SupportCellDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from the document layout.
     */
    public static SupportCellDocumentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SupportCellDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses the document cell layout.
        return ViewDataBinding.<SupportCellDocumentBinding>inflateInternal(inflater, LayoutIds.support_cell_document, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static SupportCellDocumentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SupportCellDocumentBinding>inflateInternal(inflater, LayoutIds.support_cell_document, null, false, component);
    }

    @Deprecated
    public static SupportCellDocumentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind produced a binding for the document layout.
        return (SupportCellDocumentBinding)bind(component, view, LayoutIds.support_cell_document);
    }
}
