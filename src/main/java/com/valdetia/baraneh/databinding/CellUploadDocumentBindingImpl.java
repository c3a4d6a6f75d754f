/*
 * Binds one upload-document cell. It pushes a BikerInfoFieldModel and the enabled, uploading and
 * progress values into the cell's views, and it routes three clickable views to an
 * UploadDocumentCell. Each setter stores its value, ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object's lock, then updates
 * only the views whose inputs changed. Bit 0x1 is the model, 0x2 isEnabled, 0x4 isUploading, 0x8
 * uploadProgress, 0x10 the view and 0x20 a full refresh, so each view update is guarded by a mask
 * of its inputs plus 0x20.
 */
package com.valdetia.baraneh.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.baraneh.BindingVariables;

public class CellUploadDocumentBindingImpl extends CellUploadDocumentBinding implements com.valdetia.baraneh.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns fixed slots 14 to 18 of the bindings array to five views by id; the constructor
        // passes those slots to the superclass together with the other numbered slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.barrier1, 14);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.divider, 15);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.txt_local_validation, 16);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.divider2, 17);
        sViewsWithIds.put(com.valdetia.baraneh.ViewIds.uploadingText, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    /**
     * Collects the layout's views into a 19-slot array, indices 0 to 18, and hands it to the
     * private constructor.
     */
    public CellUploadDocumentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CellUploadDocumentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // react to. Arguments follow the superclass parameter list, not slot number, so slot 3 is
        // passed second and slot 18 last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.valdetia.baraneh.view.ServerErrorView) bindings[6]
            , (com.valdetia.support.view.snappuikit.SnappButton) bindings[10]
            , (com.valdetia.support.view.snappuikit.SnappButton) bindings[9]
            , (com.valdetia.support.view.snappuikit.SnappButton) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            );
        // Clears the tag that located each bound view, for every view this binding keeps.
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.Group) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.parvanehServererrorview.setTag(null);
        this.photoCtaBtn.setTag(null);
        this.removeBtn.setTag(null);
        this.selectPhoto.setTag(null);
        this.title.setTag(null);
        this.title2.setTag(null);
        this.uploadIndicator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 2);
        mCallback16 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.valdetia.baraneh.generated.callback.OnClickListener(this, 1);
        // Starts from a full refresh, so the first executeBindings sets every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: 0x20 alone already passes every
                // mask in executeBindings, so other bits would add nothing.
                mDirtyFlags = 0x20L;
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
        if (BindingVariables.model == variableId) {
            setModel((com.valdetia.baraneh.model.BikerInfoFieldModel) variable);
        }
        else if (BindingVariables.isEnabled == variableId) {
            setIsEnabled((boolean) variable);
        }
        else if (BindingVariables.isUploading == variableId) {
            setIsUploading((boolean) variable);
        }
        else if (BindingVariables.uploadProgress == variableId) {
            setUploadProgress((float) variable);
        }
        else if (BindingVariables.view == variableId) {
            setView((com.valdetia.baraneh.view.cell.UploadDocumentCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.valdetia.baraneh.model.BikerInfoFieldModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }
    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.isEnabled);
        super.requestRebind();
    }
    @Override
    public void setIsUploading(boolean IsUploading) {
        this.mIsUploading = IsUploading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.isUploading);
        super.requestRebind();
    }
    @Override
    public void setUploadProgress(float UploadProgress) {
        this.mUploadProgress = UploadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.uploadProgress);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.valdetia.baraneh.view.cell.UploadDocumentCell View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits for the next pass instead of being lost. The variable values are then
        // read outside the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdetia.baraneh.model.BikerInfoFieldModel Model = mModel;
        boolean isEnabled = mIsEnabled;
        boolean isUploading = mIsUploading;
        float uploadProgress = mUploadProgress;
        java.lang.String modelDisplayName = null;
        java.lang.String modelDocumentUri = null;
        java.lang.String modelServerErrorMessage = null;
        java.lang.String modelDescriptionText = null;
        boolean modelHasDocument = false;
        boolean modelRequired = false;
        boolean modelIsLocalDocument = false;
        int modelHasDocumentViewGONEViewVISIBLE = 0;
        int modelHasDocumentViewVISIBLEViewGONE = 0;
        java.lang.String photoCtaBtnText = null;
        int isUploadingViewINVISIBLEViewVISIBLE = 0;
        int isUploadingViewVISIBLEViewGONE = 0;
        int uploadProgressInt100 = 0;
        boolean notUploading = false;
        int removeBtnVisibility = 0;

        // Runs when the model, the uploading state or a full refresh is pending, because the
        // remove button depends on both the model and isUploading.
        if ((dirtyFlags & 0x25L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                // With a null model every value keeps its default. hasDocument false shows
                // mboundView1 and hides mboundView5, isLocalDocument false picks the recapture
                // label, and the remove button ends up GONE.
                if (Model != null) {
                    modelHasDocument = Model.getHasDocument();
                    modelDisplayName = Model.getDisplayName();
                    modelDocumentUri = Model.getDocumentUri();
                    modelServerErrorMessage = Model.getServerErrorMessage();
                    modelRequired = Model.getRequired();
                    modelDescriptionText = Model.getDescriptionText();
                }
                if (modelHasDocument) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                // The two panels are complementary: with a document mboundView5 is VISIBLE and
                // mboundView1 is GONE; without one it is the reverse.
                modelHasDocumentViewVISIBLEViewGONE = ((modelHasDocument) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelHasDocumentViewGONEViewVISIBLE = ((modelHasDocument) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Read outside the 0x21 branch so that a change to isUploading alone still has the
            // local-document flag it needs for the remove button.
            if (Model != null) {
                modelIsLocalDocument = Model.isLocalDocument();
            }
            if (modelIsLocalDocument) {
                    // Bit 0x200 is the one tested later to decide whether notUploading is
                    // computed.
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (modelIsLocalDocument) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                // A local document gets the upload label and any other document gets the recapture
                // label; for example, isLocalDocument true selects parvaneh_upload_image.
                photoCtaBtnText = ((modelIsLocalDocument) ? (photoCtaBtn.getResources().getString(com.valdetia.baraneh.StringIds.parvaneh_upload_image)) : (photoCtaBtn.getResources().getString(com.valdetia.baraneh.StringIds.parvaneh_recapture_image)));
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            if (isUploading) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
            }
            // While uploading, the CTA turns INVISIBLE, which keeps its layout space, and
            // mboundView12 turns VISIBLE. Otherwise the CTA is VISIBLE and the group is GONE.
            isUploadingViewINVISIBLEViewVISIBLE = ((isUploading) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            isUploadingViewVISIBLEViewGONE = ((isUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Scales the fraction to a whole percentage by truncation: 0.456f gives 45.6, which is
            // stored as 45. The value is not clamped, so inputs outside 0 to 1 scale past that
            // range.
            uploadProgressInt100 = (int) (uploadProgress * 100.0F);
        }
        // only evaluated when the document is local
        if ((dirtyFlags & 0x200L) != 0) {
            if ((dirtyFlags & 0x24L) != 0) {
                if (isUploading) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            notUploading = !isUploading;
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // When the document is not local, notUploading keeps its false default and the result
            // is false. Traces: local and not uploading gives VISIBLE, local and uploading gives
            // GONE, and not local gives GONE.
            boolean modelIsLocalDocumentAndNotUploading = ((modelIsLocalDocument) ? (notUploading) : (false));
            if (modelIsLocalDocumentAndNotUploading) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            removeBtnVisibility = ((modelIsLocalDocumentAndNotUploading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelDescriptionText);
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtilsKt.setAuthorizedImageUrl(this.image, modelDocumentUri);
            // Every value applied here was computed earlier in the same pass; with a null model
            // the text setters receive null.
            this.mboundView1.setVisibility(modelHasDocumentViewGONEViewVISIBLE);
            // Passes the model's required flag to the project's boolean visibility adapter for
            // mboundView13.
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setVisibility(this.mboundView13, modelRequired);
            this.mboundView5.setVisibility(modelHasDocumentViewVISIBLEViewGONE);
            com.valdetia.baraneh.mvvmutils.BindingAdapterUtils.setErrorText(this.parvanehServererrorview, modelServerErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoCtaBtn, photoCtaBtnText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title2, modelDisplayName);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.mboundView12.setVisibility(isUploadingViewVISIBLEViewGONE);
            this.photoCtaBtn.setVisibility(isUploadingViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Only the CTA button's enabled state follows isEnabled; selectPhoto and removeBtn are
            // not affected here.
            this.photoCtaBtn.setEnabled(isEnabled);
        }
        // Listeners are attached only on a full-refresh pass, which the constructor triggers;
        // later variable changes never reattach them.
        if ((dirtyFlags & 0x20L) != 0) {
            this.photoCtaBtn.setOnClickListener(mCallback16);
            this.removeBtn.setOnClickListener(mCallback15);
            this.selectPhoto.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.removeBtn.setVisibility(removeBtnVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.uploadIndicator.setProgress(uploadProgressInt100);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // View != null
        boolean ViewJavaLangObjectNull = false;
        com.valdetia.baraneh.view.cell.UploadDocumentCell View = mView;

        ViewJavaLangObjectNull = (View) != (null);
        if (ViewJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    View.selectPhoto();
                    break;
                }
                case 2: {
                    View.removePhoto();
                    break;
                }
                case 3: {
                    View.photoCtaClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
