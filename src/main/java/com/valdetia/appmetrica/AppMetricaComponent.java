/*
 * Abstract class with no members, so it carries no behavior.
 */
package com.valdetia.appmetrica;

public abstract class AppMetricaComponent {}
