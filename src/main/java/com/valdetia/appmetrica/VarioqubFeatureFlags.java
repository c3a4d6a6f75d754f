/*
 * Abstract class with no members, so it exposes no flags.
 */
package com.valdetia.appmetrica;

public abstract class VarioqubFeatureFlags {}
