/*
 * Exposes the two launcher icon mipmap identifiers as reassignable static ints.
 */
package com.valdetia.biker;

public abstract class MipmapResources {
    public static int ic_launcher = R.mipmap.ic_launcher;
    public static int ic_launcher_round = R.mipmap.ic_launcher_round;
}
