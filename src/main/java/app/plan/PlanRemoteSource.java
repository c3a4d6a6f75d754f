package app.plan;

import fenvolio.model.FenvoLioActivationState;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import app.model3.Location;

public interface PlanRemoteSource {
    Object loadPlans(Location filter,
                     Continuation $completion);

    Object clearHistory(Continuation $completion);

    Object refreshPlans(Continuation $completion);

    Flow observePlans();

    Object payPlan(FenvoLioActivationState activePlanId,
                   Continuation $completion);

    Object saveFilter(Location filter, Continuation $completion);
}
