package com.dorridex.bikerapp.presentation.dashboard

import com.valdetia.bikerapp.BuildConfiguration

/**
 * The salt the phone number is hashed with for analytics (a deployment placeholder).
 */
object DashboardSalts {
    fun hashSalt(): String = BuildConfiguration.HASH_SALT
}
