/*
 * Serves onboarding for desired offering methods: completion checks and marks go to the
 * completed-onboardings store, while content is fetched from the onboarding service with the
 * methods joined into one comma-separated parameter.
 */
package com.valdetia.offering.desired.onboarding

import com.valdetia.offering.common.domain.model.DesiredOfferingMethod
import com.valdetia.offering.desired.method.toMethodName

internal class OnboardingRepositoryImpl(
    private val onboardingService: OnboardingService,
    private val completedOnboardingsStore: CompletedOnboardingsStore,
) : OnboardingRepository {
    override suspend fun isCompleted(method: DesiredOfferingMethod): Boolean
    = completedOnboardingsStore.contains(method)

    override suspend fun getContent(methods: List<DesiredOfferingMethod>): Onboarding {
        // An empty list fails here with IllegalArgumentException before any service call is made.
        require(methods.isNotEmpty()) { "Methods cannot be empty" }
        return onboardingService.getOnboarding(methods.joinMethodNames()).toOnboarding()
    }

    override suspend fun markCompleted(method: DesiredOfferingMethod) {
        completedOnboardingsStore.add(method)
    }

    // A null value requests all methods.
    private fun List<DesiredOfferingMethod>.joinMethodNames(): String? =
        if (containsAll(DesiredOfferingMethod.entries)) {
            null
        } else {
            // Keeps list order and any duplicates, so a list of two methods gives their two names
            // joined as "first,second".
            joinToString(",") { method -> method.toMethodName().name }
        }
}
