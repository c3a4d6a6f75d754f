package app.plan;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.model3.Id;
import app.model3.Location;

public interface PlanRepository {
    Object updatePlan(String ignoredDeviceToken,
                      Location newPlanOption,
                      Continuation $completion);

    Flow watchPlans();

    Object clearPlans(Continuation $completion);

    Object deletePlan(Id activePlanId, Continuation $completion);

    Object fetchPlans(Continuation<? super java.util.List<fenvolio.model.FenvoLio>> $completion);

    Flow plansStream();
}
