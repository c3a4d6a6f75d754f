/*
 * Returns true when a token exists but no registration instant is stored, or when the stored
 * instant lies on an earlier calendar date than today.
 */
package com.valdetia.messaging.channel.domain.firebase.usecase

import repository.FirebaseMessagingRepository
import javax.inject.Inject

public class IsDailyTokenRegistrationRequiredUseCase @Inject constructor(
  private val repository: FirebaseMessagingRepository,
  private val daysDifferenceFromNowUse: DaysDifferenceFromNowUseCase,
) {

  public suspend fun isRequired(): Boolean {
    val lastRegistrationDate = repository.getPendingRegistration()
    val token = repository.getToken()
    // required daily registration
    val mustRegisterForFirstTime = lastRegistrationDate == null && token != null
    val daysFromLastRegistration =
      lastRegistrationDate?.let(daysDifferenceFromNowUse::daysDifferenceFrom)
    // Stored on the 10th and checked on the 11th gives 1, so registration is due; a future instant
    // gives a negative count and is not due.
    return mustRegisterForFirstTime || (daysFromLastRegistration != null && daysFromLastRegistration >= 1)
  }
}
