/*
 * Names three dispatchers, Default, Main and IO, as enum constants.
 */
package com.valdetia.di;

public enum ValdeTiaDispatcher {
    Default,
    Main,
    IO
}
