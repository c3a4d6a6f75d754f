package app.plan;

import kotlinx.coroutines.flow.Flow;

import vt.c;

import app.model3.Id;
import app.model3.Location2;

public interface PlanRepository {
    Object updatePlan(String ignoredDeviceToken,
                      Location2 newPlanOption,
                      c $completion);

    Flow watchPlans();

    Object clearPlans(c $completion);

    Object deletePlan(Id activePlanId, c $completion);

    Object fetchPlans(c $completion);

    Flow plansStream();
}
