/*
 * Declares suspending plan calls for loading with a location filter, clearing history, refreshing,
 * paying from an activation state and saving the filter, plus one non-suspending Flow for
 * observing plans.
 */
package app.plan;

import fenvolio.model.FenvoLioActivationState;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.model3.Location;

public interface PlanRemoteSource {
    Object loadPlans(Location filter,
                     Continuation continuation);

    Object clearHistory(Continuation continuation);

    Object refreshPlans(Continuation continuation);

    Flow observePlans();

    Object payPlan(FenvoLioActivationState activePlanId,
                   Continuation continuation);

    Object saveFilter(Location filter, Continuation continuation);
}
