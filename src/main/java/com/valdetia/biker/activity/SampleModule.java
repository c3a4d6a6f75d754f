/*
 * Declares an empty class; it holds no fields, methods or state.
 */
package com.valdetia.biker.activity;

public class SampleModule {
}
