/*
 * Collects the feature settings that make up the in-ride experiment set. One ToggleFeature is held
 * here, and six more come from the companions of other classes. All seven are returned together in
 * a fixed-order list.
 */
package com.valdetia.experiment;

import java.util.List;

import featureflags.Setting;
import featureflags.ToggleFeature;

import kotlin.collections.CollectionsKt;

/** Object to hold experiments */
public abstract class InRideExperiments {
  /**
   * Built once when the class loads, with key "in-ride-floating" and second argument true; the
   * getter returns this same instance every time.
   */
  public static final ToggleFeature inRideFloatingExperiment =
      new ToggleFeature("in-ride-floating", true);

  /** Get experiment list */
  public static final List<Setting<?>> getExperimentList() {
    // Builds a new list on each call, and the in-ride toggle sits fifth among the seven entries.
    return CollectionsKt.listOf(
        new Setting<?>[] {
          OfferingUiMode.Companion.getFeature(),
          OfferingUiModeOptional.Companion.getFeature(),
          LogReportPriorityMode.Companion.getFeature(),
          OfferAcceptCountdownUiMode.Companion.getFeature(),
          getInRideFloatingExperiment(),
          OfferingAcceptButtonMode.Companion.getFeature(),
          OfferingAcceptButtonModeOptional.Companion.getFeature()
        });
  }

  /** Toggle for the in-ride floating pop-up. */
  public static final ToggleFeature getInRideFloatingExperiment() {
    return inRideFloatingExperiment;
  }
}
