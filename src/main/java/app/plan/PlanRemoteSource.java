package app.plan;

import fenvolio.model.FenvoLioActivationState;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.model3.Location2;

public interface PlanRemoteSource {
    Object loadPlans(Location2 filter,
                     Continuation $completion);

    Object clearHistory(Continuation $completion);

    Object refreshPlans(Continuation $completion);

    Flow observePlans();

    Object payPlan(FenvoLioActivationState activePlanId,
                   Continuation $completion);

    Object saveFilter(Location2 filter, Continuation $completion);
}
