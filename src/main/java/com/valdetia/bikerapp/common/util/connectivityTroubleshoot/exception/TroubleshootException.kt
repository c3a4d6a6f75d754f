/*
 * Open base exception for troubleshoot failures, extended by QualificationException.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot.exception

open class TroubleshootException(msg: String) : Exception(msg)
