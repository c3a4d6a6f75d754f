package com.dorridex.bikerapp.common.view.floating.inrideoffering

import com.dorridex.bikerapp.services.FloatingServiceCallbacks

/** FloatingService's handler of the in-ride offering commands (Show/Hide/Expand/CollapseFloatingInRideOffering). */
interface InRideOfferingHandler : FloatingServiceCallbacks
