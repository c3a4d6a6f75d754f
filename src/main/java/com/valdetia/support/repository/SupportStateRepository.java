/*
 * Keeps one process-wide MutableLiveData of KeyboardState, starting as KeyboardState(false, 0);
 * INSTANCE.getState() returns that same static object, so every observer shares it.
 */
package com.valdetia.support.repository;

import androidx.lifecycle.MutableLiveData;

public final class SupportStateRepository {
   public static final SupportStateRepository INSTANCE = new SupportStateRepository();
   public static final MutableLiveData<KeyboardState> state = new MutableLiveData<>(new KeyboardState(false, 0));

   public final MutableLiveData<KeyboardState> getState() {
      return state;
   }
}
