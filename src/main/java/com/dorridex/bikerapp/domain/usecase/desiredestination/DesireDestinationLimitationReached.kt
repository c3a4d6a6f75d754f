/*
 * Defines an exception for a desire destination limit, carrying only a message.
 */
package com.dorridex.bikerapp.domain.usecase.desiredestination

import com.dorridex.bikerapp.data.exception.Error

class DesireDestinationLimitationReached(message: String, error: Error?) :
    Exception(message)
