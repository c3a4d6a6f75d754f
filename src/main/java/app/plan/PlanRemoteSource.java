package app.plan;

import fenvolio.model.FenvoLioActivationState;

import kotlinx.coroutines.flow.Flow;

import vt.c;

import app.model3.Location2;

public interface PlanRemoteSource {
    Object loadPlans(Location2 filter,
                     c $completion);

    Object clearHistory(c $completion);

    Object refreshPlans(c $completion);

    Flow observePlans();

    Object payPlan(FenvoLioActivationState activePlanId,
                   c $completion);

    Object saveFilter(Location2 filter, c $completion);
}
