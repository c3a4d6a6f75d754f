/*
 * Holds a message string passed as input and output between troubleshooting links.
 */
package com.valdetia.biker.util.connectivity

open class TroubleshootResult(val msg: String)
