/*
 * Declares suspending plan calls for updating with a location option, clearing, deleting by Id and
 * fetching a typed list, plus two Flow-returning methods that callers collect rather than await.
 */
package app.plan;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.model3.Id;
import app.model3.Location;

public interface PlanRepository {
    Object updatePlan(String ignoredDeviceToken,
                      Location newPlanOption,
                      Continuation continuation);

    Flow watchPlans();

    Object clearPlans(Continuation continuation);

    Object deletePlan(Id activePlanId, Continuation continuation);

    Object fetchPlans(Continuation<? super java.util.List<fenvolio.model.FenvoLio>> continuation);

    Flow plansStream();
}
