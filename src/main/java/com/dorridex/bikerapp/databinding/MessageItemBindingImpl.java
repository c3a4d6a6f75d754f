/*
 * Concrete binding that copies a NotificationMessage into the message row. Body and title go to
 * the text views, the read flag hides the image, and hasUri shows the more button. Bit 0x1 marks a
 * message change and 0x2 a full invalidate, which the constructor triggers so the first pass
 * always runs. executeBindings takes and clears mDirtyFlags under the lock, reads the message
 * fields once, and applies all four view updates together when either bit is set.
 */
package com.dorridex.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorridex.bikerapp.data.model.entity.NotificationMessage;
import com.valdetia.bikerapp.R;

public class MessageItemBindingImpl extends MessageItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // txt_time (slot 5) and view (slot 6) have ids but no expressions, so they are found by id.
    // Slots 0 to 4 are found through binding tags, and the constructor clears those tags.
    sViewsWithIds.put(R.id.txt_time, 5);
    sViewsWithIds.put(R.id.view, 6);
  }

  /**
   * The root ConstraintLayout is kept in a private field because the abstract class declares no
   * field for it.
   */
  @NonNull
  private final ConstraintLayout root;

  private long mDirtyFlags = -1L;

  public MessageItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 7 matches binding slots 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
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
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.txtDescription.setTag(null);
    this.txtTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // 84 is the id this binding uses for the message variable. Any other id leaves the binding
    // unchanged and returns false.
    if (84 == variableId) {
      setMessage((NotificationMessage) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMessage(@Nullable NotificationMessage Message) {
    this.mMessage = Message;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(84);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    int messageReadVisible = 0;
    long dirtyFlags = 0;
    java.lang.String messageBody = null;
    boolean messageRead = false;
    int messageHasUriVisible = 0;
    boolean messageHasUri = false;
    java.lang.String messageTitle = null;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorridex.bikerapp.data.model.entity.NotificationMessage message = mMessage;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null message, the locals keep their defaults: both texts are null, and messageRead
      // and messageHasUri are false. As a result the image is VISIBLE and the more button is GONE.
      if (message != null) {
        // read message.body
        messageBody = message.getBody();
        // read message.read
        messageRead = message.getRead();
        // read message.hasUri
        messageHasUri = message.hasUri();
        // read message.title
        messageTitle = message.getTitle();
      }
      // Bits 0x4 to 0x20 record which branch of each conditional applies. They are set only on the
      // local copy, and nothing later reads them.
      if((dirtyFlags & 0x3L) != 0) {
        if(messageRead) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(messageHasUri) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      // read message.read ? View.GONE : View.VISIBLE
      messageReadVisible = ((messageRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

      // read message.hasUri ? View.VISIBLE : View.GONE
      messageHasUriVisible = ((messageHasUri) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnMore.setVisibility(messageHasUriVisible);
      this.imageView.setVisibility(messageReadVisible);
      // txtTime and view receive no values in this pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, messageBody);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, messageTitle);
    }
  }

}
