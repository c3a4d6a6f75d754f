/*
 * Declares what a listed item supplies: a server key, a display title and a display id.
 */
package com.valdetia.biker.interfaces;

public interface Listable {

    String getServerKey();

    String displayTitle();

    String displayId();
}
