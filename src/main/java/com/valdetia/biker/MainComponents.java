package com.valdetia.biker;

import com.valdetia.offering.ondemand.inridefloating.ActivityInjector;

import ss.a_2;

/**
 * A single type that serves as injector for both MainActivity and OrderStatusChangeActivity.
 */
public abstract class MainComponents implements
        MainActivityInjector,
        OrderStatusChangeActivityInjector,
        ActivityInjector,
        a_2,
        vs.a_2.a_3,
        vs.e,
        ys.a_2 {}
