/*
 * Waits one configured location interval, then, if the scope is still active, shows the hint and
 * sends the timeout notification unless the hint had already timed out.
 */
package com.valdetia.bikerapp.services.controllers

import com.valdetia.bikerapp.common.extensions.setLiveDataValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.util.concurrent.TimeUnit

internal suspend fun LocationController.startTimeOutLocation(scope: CoroutineScope) {
  // For example, an interval of 30 seconds gives a 30000 ms delay.
  val locationTimeOut = TimeUnit.SECONDS.toMillis(locationConfig.intervalInSecond)
  delay(locationTimeOut)
  if (scope.isActive) {
    hintLiveData.setLiveDataValue(true)
    if (!isHintTimedOut) {
      setHintTimedOut(true)
      notificationDispatcher.dispatchLocationHintTimeOutNotification()
    }
  }
}
