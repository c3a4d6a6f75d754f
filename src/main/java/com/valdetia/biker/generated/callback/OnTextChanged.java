/*
 * Forwards data binding's text-change callback to a shared Listener, passing the text and its
 * three int arguments unchanged, prefixed by the source id fixed at construction so one listener
 * can tell many fields apart.
 */
package com.valdetia.biker.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    final Listener mListener; final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener; mSourceId = sourceId;
    }
    @Override
    public void onTextChanged(CharSequence s, int p, int q, int r) {
        mListener._internalCallbackOnTextChanged(mSourceId, s, p, q, r); 
    }
    public interface Listener { 
        void _internalCallbackOnTextChanged(int sourceId, java.lang.CharSequence s, int p, int q, int r);
    }
}
