/*
 * Maps deep-link URIs to their targets: an unmodifiable registry of three entries is built once in
 * the static initializer, and parseUri scans it in registration order.
 */
package com.valdetia.biker.activity;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SampleModuleLoader implements Parser {

  public static final List<DeepLinkEntry> REGISTRY;

  static {
    List<DeepLinkEntry> initializerList = new ArrayList<>();
    // METHOD entries route to the named method on the given class; CLASS entries name an activity
    // and pass no method. Braced segments such as {amount} are path placeholders.
    initializerList.add(
        new DeepLinkEntry(
        "snapp-box-driver://logout",
        DeepLinkEntry.Type.METHOD,
        com.valdetia.biker.util.NotificationUriHandler.class, 
        "intentForDeepLinkMethod"));
      initializerList.add(
        new DeepLinkEntry(
        "snapp-box-driver://credit/{amount}",
        DeepLinkEntry.Type.CLASS,
        com.valdetia.biker.activity.CreditActivity.class, 
        null));
      initializerList.add(
        new DeepLinkEntry(
        "snapp-box-driver://main-activity/{tabNumber}",
        DeepLinkEntry.Type.CLASS,
        com.valdetia.biker.activity.MainActivity.class, 
        null));
    REGISTRY = Collections.unmodifiableList(initializerList);
  }

  @Override
  public DeepLinkEntry parseUri(String uri) {
    // Returns the first matching entry, or null when none matches.
    for (DeepLinkEntry entry : REGISTRY) {
      if (entry.matches(uri)) {
        return entry;
      }
    }
    return null;
  }
}
