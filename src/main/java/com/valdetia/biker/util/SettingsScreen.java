/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.valdetia.biker.util;

public class SettingsScreen {
}
