package com.valdetia.biker;

import hilt.a_2;

/**
 * Abstract with no members; it only joins the interfaces listed.
 */
public abstract class OnlineServiceComponents implements
        ss.b_2,
        a_2.a_3,
        ws.b_2.d_2,
        ys.a_2 {}
