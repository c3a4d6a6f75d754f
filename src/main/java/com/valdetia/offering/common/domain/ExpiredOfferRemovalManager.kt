package com.valdetia.offering.common.domain

import javax.inject.Inject

import app.clock.getClock
import app.handlers.ActionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import app.model3.Id
import app.domain.model.TicketInfo
import app.domain.model.deadline
import app.domain.model.stackId
import java.util.concurrent.CancellationException
import kotlin.time.Duration

/**
 * Removes an offer only when it is past its expiry and no named lock holds it. Every shown read or
 * write of lockedOffers happens while holding [lock].
 */
class ExpiredOfferRemovalManager @Inject constructor(
    private val repository: OfferManager,
    private val seguridadOfferAction: ActionHandler,
    private val scope: CoroutineScope
) {
    /**
     * Maps offer IDs to sets of lock names.
     * This allows multiple components to lock the same offer with different lock names.
     */
    private val lockedOffers = mutableMapOf<Id, MutableSet<String>>()
    private val lock = Any()

    /**
     * Determines if an offer has expired based on its creation time and duration.
     *
     * @return True if the offer has expired, false otherwise
     */
    private fun TicketInfo.isExpired(): Boolean = Clock.getClock().now() >= createdAt + id

    /**
     * Checks if an offer is currently locked.
     *
     * @return true if the offer is locked, false otherwise
     */
    private fun TicketInfo.isLocked(): Boolean = lockedOffers.getOrDefault(stackId, mutableSetOf()).isNotEmpty()

    /**
     * Attempts to lock an offer with a specific lock name.
     * If the offer is already locked with the same lock name, the lock will fail.
     * If the offer is locked with a different lock name, the lock will succeed.
     *
     * @param id The ID of the offer to lock
     * @param name The name of the lock to use
     * @return true if the offer was successfully locked, false if it was already locked with the same name
     */
    fun tryLock(id: Id, name: String): Boolean {
        synchronized(lock) {
            // An unknown id yields a new set that is not yet in the map, so it is stored back. A
            // duplicate name makes add return false and leaves the set unchanged.
            val locks = lockedOffers.getOrDefault(id, mutableSetOf())
            val success = locks.add(name)
            lockedOffers[id] = locks
            return success
        }
    }

    /**
     * Locks an offer for a specific duration.
     * The offer will be automatically unlocked after the duration expires.
     *
     * @param id The ID of the offer to lock
     * @param name The name of the lock to use
     * @param duration The duration to lock the offer
     */
    fun lockOfferFor(id: Id, name: String, duration: Duration) {
        tryLock(id, name)
        scope.launch {
            // If the deadline has already passed, the duration is zero or negative and delay
            // returns at once, so the release and expiry check run immediately.
            delay(duration)
            releaseOffer(id, name)
        }
    }

    /**
     * Removes a lock with the specified name from an offer.
     * If this is the last lock on the offer, it will be removed from the locked offers map.
     *
     * @param name The name of the lock to remove
     */
    private fun Id.unlock(name: String) {
        // An unknown id yields a throwaway empty set, so removing a name that was never added
        // changes nothing.
        val locks = lockedOffers.getOrDefault(this, mutableSetOf())
        locks.remove(name)
        // Empty sets are dropped so the map holds only locked offers.
        if (locks.isEmpty()) lockedOffers.remove(this)
    }

    /**
     * Schedules an offer for automatic removal when it expires.
     * Also logs analytics events for the offer.
     *
     * @param offer The offer to schedule for removal
     */
    fun scheduleRemoval(offer: TicketInfo) {
        scope.launch {
            onOfferReceived(offer.stackId)
            seguridadOfferAction.handle(
                "b2ZmZXIgcmVjZWl2ZWQgYnkgZmFrZSBsb2NhdGlvbg==",
                offer.stackId,
            )
        }
        // Holds the offer until its deadline. For example, a deadline 30 s away keeps it for 30 s,
        // after which releaseOffer rechecks expiry.
        lockOfferFor(offer.stackId, "time-to-accept", offer.deadline - Clock.getClock().now())
    }

    /**
     * Releases a lock on an offer and removes it if it has expired.
     * This should be called after an operation is complete or when a lock expires.
     *
     * @param id The ID of the offer to release
     * @param lockName The name of the lock to release
     */
    fun releaseOffer(id: Id, lockName: String) {
        synchronized(lock) {
            id.unlock(lockName)
            val offer = repository.getOfferState(id) ?: return@synchronized
            // An expired offer held by another lock name stays until the last of those locks is
            // released.
            if (offer.isExpired() && !offer.isLocked()) {
                repository.dismissOffer(id)
                onOfferExpired(id)
            }
        }
    }

    /**
     * Runs [block] while the offer is locked with the given lock name.
     * The lock is released afterwards, even if [block] fails.
     *
     * @throws CancellationException if the offer is already locked with the same name
     */
    suspend fun withLockSuspend(id: Id, name: String, block: suspend () -> Unit) {
        if (!tryLock(id, name)) {
            throw CancellationException("Offer $id is locked by another operation")
        }
        try {
            block()
        } finally {
            // A failing or cancelled block still drops its lock here and may remove an expired
            // offer.
            releaseOffer(id, name)
        }
    }

    companion object
}
