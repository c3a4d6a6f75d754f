package com.valdetia.support.repository;

import store.SupportStore;

public abstract class SupportStoreFactory {
   /**
    * Returns a new SupportStore on every call; nothing is shared between callers.
    */
   public static SupportStore createStore() {
      return new SupportStore();
   }
}
