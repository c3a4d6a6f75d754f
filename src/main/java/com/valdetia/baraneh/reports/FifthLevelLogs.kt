/*
 * An empty namespace object meant for fifth-level log names.
 */
package com.valdetia.baraneh.reports

object FifthLevelLogs {
}
