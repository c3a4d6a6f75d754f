package com.valdetia.biker;

import preconditions.a_2;

/**
 * Joins three interfaces and declares nothing of its own.
 */
public abstract class BikerCommonComponents implements
        ss.d_2,
        vs.c.d_2,
        a_2 {}
