/*
 * Holds a name, a family and an age with fixed default values, and nothing else.
 */
package com.valdetia.biker.model;

public class TestUser {
    String name = "John";
    String family = "Doe";

    int age = 30;
}
