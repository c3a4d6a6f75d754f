/*
 * Copies a ServerNotification and a debug flag into the views of one notification row. Each setter
 * stores its value, ORs a bit into mDirtyFlags under the object lock, announces the change and
 * requests a rebind. Later, executeBindings takes and clears those bits and refreshes only the
 * views whose inputs changed. Bit 0x1 marks the notification, 0x2 the debug flag and 0x8 a full
 * refresh, so mask 0x9 selects the text views and 0xa the payload visibility.
 */
package com.valdetia.biker.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valdetia.biker.R;
import com.valdetia.biker.view.customWidget.CustomTextView;

public class ViewNotificationListItemBindingImpl extends ViewNotificationListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the two image views with ids into slots 5 and 6 of the bindings array. The constructor
   * reads slots 0 to 4 for the root and the four text views.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_icon, 5);
    sViewsWithIds.put(R.id.iv_clock, 6);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final CustomTextView titleText;

  @NonNull
  private final CustomTextView bodyText;

  @NonNull
  private final CustomTextView dateText;

  /**
   * Starting at -1 sets every bit, so hasPendingBindings reports work even before the
   * constructor's invalidateAll narrows the value to 0x8.
   */
  private long mDirtyFlags = -1;

  public ViewNotificationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings gathers 7 views into slots 0 to 6, which the private constructor then casts
      // and stores.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewNotificationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A count of 0 means no observable fields are watched, which fits onFieldChange always
    // returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (com.valdetia.biker.view.customWidget.CustomTextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[1];
    this.titleText.setTag(null);
    this.bodyText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[2];
    this.bodyText.setTag(null);
    this.dateText = (com.valdetia.biker.view.customWidget.CustomTextView) bindings[3];
    this.dateText.setTag(null);
    // tvPayload is the base-class field taken from slot 4; its tag is cleared like the tags of the
    // views stored here.
    this.tvPayload.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing: 0x8 alone matches both masks, 0x9 and 0xa, so the next pass
        // refreshes every view.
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
    // An id of 12, 47 or 35 goes to the matching setter and the method returns true; any other id
    // returns false and changes nothing. For id 47 the value is unboxed to boolean, so a null
    // variable throws NullPointerException.
    if (12 == variableId) {
      setNotification((com.valdetia.biker.model.ServerNotification) variable);
    }
    else if (47 == variableId) {
      setIsDebug((boolean) variable);
    }
    else if (35 == variableId) {
      setVm((com.valdetia.biker.view.customWidget.NotificationListItemView.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDebug(boolean IsDebug) {
    this.mIsDebug = IsDebug;
    // The bit is set before notifyPropertyChanged and requestRebind run, so any pass they trigger
    // already sees the change.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(47);
    super.requestRebind();
  }
  @Override
  public void setNotification(@Nullable com.valdetia.biker.model.ServerNotification Notification) {
    this.mNotification = Notification;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable com.valdetia.biker.view.customWidget.NotificationListItemView.ViewModel Vm) {
    // Only stores the view model: no dirty bit, notification or rebind follows, and
    // executeBindings never reads mVm.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags together under the lock means a setter that runs during this
    // pass sets a fresh bit and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.valdetia.biker.model.ServerNotification notification = mNotification;
    boolean isDebug = mIsDebug;
    java.lang.String notificationPayload = null;
    java.lang.String notificationFormattedDate = null;
    java.lang.String notificationTitle = null;
    java.lang.String notificationBody = null;
    int tvPayloadAndroidVisibilityVisibleGone = 0;

    // For example, after setNotification alone the flags are 0x1: 0x1 & 0x9 is nonzero, so the
    // four texts refresh, but 0x1 & 0xa is zero, so the payload visibility is left as it was.
    if ((dirtyFlags & 0x9L) != 0) {


        // A null notification leaves all four strings null, and each text view is then bound to
        // null.
        if (notification != null) {
            // read notification.payload
            notificationPayload = notification.getPayload();
            // read notification.formattedDate()
            notificationFormattedDate = notification.formattedDate();
            // read notification.title
            notificationTitle = notification.getTitle();
            // read notification.body
            notificationBody = notification.getBody();
        }
    }

    // Runs on a debug change or a full refresh; the visibility is computed from the snapshot read
    // into isDebug.
    if ((dirtyFlags & 0xaL) != 0) {

        if((dirtyFlags & 0xaL) != 0) {
            if(isDebug) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read isDebug ? View.VISIBLE : View.GONE
        tvPayloadAndroidVisibilityVisibleGone = ((isDebug) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // The payload text is filled even when the debug flag is off; the debug flag controls only
        // whether that text is shown.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notificationTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, notificationBody);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, notificationFormattedDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayload, notificationPayload);
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // GONE both hides the payload and removes its space from the row, so non-debug rows do not
        // keep an empty gap.
        this.tvPayload.setVisibility(tvPayloadAndroidVisibilityVisibleGone);
    }
  }
}
