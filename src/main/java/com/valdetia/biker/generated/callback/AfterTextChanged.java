/*
 * Data-binding adapter that turns an afterTextChanged event into a call on a shared listener,
 * tagged with a fixed index so that one listener can tell which bound expression fired.
 */
package com.valdetia.biker.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    // listener field
    final Listener listener;
    // variable index
    final int index;

    public AfterTextChanged(Listener listener, int index) {
        this.listener = listener;
        this.index = index;
    }

    @Override
    public void afterTextChanged(Editable variable) {
        // The index given at construction is passed unchanged, together with the edited text.
        listener._internalCallbackAfterTextChanged(index, variable);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int index, Editable variable);
    }
}
