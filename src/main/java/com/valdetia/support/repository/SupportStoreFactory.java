/*
 * Returns a new, empty easy-rules Rules set on each call; nothing is shared between calls.
 */
package com.valdetia.support.repository;

import org.jeasy.rules.api.Rules;

public abstract class SupportStoreFactory {
   public static Rules createStore() {
      return new Rules();
   }
}
