/*
 * Connects the menu bottom sheet layout to a MenuBottomSheet so that the close button dismisses
 * the sheet. The constructor maps five views, clears the tags of the bound ones and schedules a
 * first rebind. executeBindings attaches the click listener only on that full rebind, and the
 * listener forwards to _internalCallbackOnClick, which calls the sheet held at click time. No
 * observable values are watched, so setView only marks a bit and requests a rebind.
 */
package com.valdetia.bikerapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valdetia.bikerapp.R;
import com.valdetia.bikerapp.generated.callback.ClickCallback;
import com.valdetia.bikerapp.presentation.dashboard.menu.MenuBottomSheet;

public class BottomSheetMenuBindingImpl extends BottomSheetMenuBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Toolbar, title and list have ids only and take slots 2 to 4; slots 0 and 1 are the tagged
    // root and close button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbarConstraint, 2);
    sViewsWithIds.put(R.id.titleTextView, 3);
    sViewsWithIds.put(R.id.recycler, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback27;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public BottomSheetMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The five slots are the root, the close button and then the three id-only views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private BottomSheetMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields, which matches onFieldChange returning false for every input.
      super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[1]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        this.btnClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 1);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
      // Bit 0x2 is the full-rebind bit; it is the only bit executeBindings acts on, and that pass
      // attaches the close listener.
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
    if (105 == variableId) {
      setView((MenuBottomSheet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setView(@Nullable MenuBottomSheet View) {
    // Marks 0x1, which executeBindings does not test. The sheet is read when a click arrives, so a
    // later setView still reaches the button.
    this.mView = View;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared in one locked step, so a bit set during the update is kept
    // for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
        this.btnClose.setOnClickListener(mCallback27);
    }
  }
  // callback functions
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    MenuBottomSheet view = mView;
    // view != null
    boolean viewJavaLangObjectNull = false;

    // A click before any setView, or after setView(null), is ignored.
    viewJavaLangObjectNull = (view) != (null);
    if (viewJavaLangObjectNull) {

        view.dismissSheet();
    }
  }
  /* flag mapping
      flag 0 (0x1L): view
      flag 1 (0x2L): null
    flag mapping end*/
}
