/*
 * Entry point through which Hilt_MainActivity injects a MainActivity's fields.
 */
package com.valdetia.biker;

public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
