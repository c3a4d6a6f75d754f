@file:JvmName("DEFAULT_TIMEOUT")

package app.model3

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

val defaultTimeout: Duration = 30.toDuration(DurationUnit.SECONDS)
