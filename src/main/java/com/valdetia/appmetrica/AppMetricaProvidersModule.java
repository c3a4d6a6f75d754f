/*
 * Abstract class with no members; it defines no bindings or behavior.
 */
package com.valdetia.appmetrica;

public abstract class AppMetricaProvidersModule {}
