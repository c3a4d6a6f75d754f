/*
 * Data-binding adapters that hook the onStartSigning, onSigned and onClear layout attributes to a
 * SignaturePad. Each single-attribute adapter delegates to the combined one with the other two
 * listeners null, and the combined one installs one SignaturePad.OnSignedListener that forwards
 * each event to the matching listener when one was supplied.
 */
package com.valdetia.signature_pad.utils;

import androidx.databinding.BindingAdapter;

import com.github.gcacace.signaturepad.views.SignaturePad;

@SuppressWarnings("ALL")
public final class SignaturePadBindingAdapter {
  public interface OnStartSigningListener {
    void onStartSigning();
  }

  public interface OnSignedListener {
    void onSigned();
  }

  public interface OnClearListener {
    void onClear();
  }

  /**
   * Passing null for the other two listeners means the listener installed here drops their events.
   */
  @BindingAdapter("onStartSigning")
  public static void setOnSignedListener(SignaturePad signaturePadView, OnStartSigningListener onStartSigningListener) {
    setOnSignedListener(signaturePadView, onStartSigningListener, null, null);
  }

  @BindingAdapter("onSigned")
  public static void setOnSignedListener(SignaturePad signaturePadView, OnSignedListener onSignedListener) {
    setOnSignedListener(signaturePadView, null, onSignedListener, null);
  }

  @BindingAdapter("onClear")
  public static void setOnSignedListener(SignaturePad signaturePadView, OnClearListener onClearListener) {
    setOnSignedListener(signaturePadView, null, null, onClearListener);
  }

  /**
   * With requireAll = false the binding layer may call this with any attribute unset, passing null
   * for each missing listener.
   */
  @BindingAdapter(value = {"onStartSigning", "onSigned", "onClear"}, requireAll = false)
  public static void setOnSignedListener(SignaturePad signaturePadView, OnStartSigningListener onStartSigningListener, OnSignedListener onSignedListener, OnClearListener onClearListener) {
    signaturePadView.setOnSignedListener(new SignaturePad.OnSignedListener() {
      @Override
      public void onStartSigning() {
        // Each forward is null-checked, so an event without a bound listener is ignored.
        if (onStartSigningListener != null) {
          onStartSigningListener.onStartSigning();
        }
      }

      @Override
      public void onSigned() {
        if (onSignedListener != null) {
          onSignedListener.onSigned();
        }
      }

      @Override
      public void onClear() {
        if (onClearListener != null) {
          onClearListener.onClear();
        }
      }
    });
  }
}
