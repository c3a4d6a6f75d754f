package com.dorridex.bikerapp.common.view.floating.inrideorder

import com.dorridex.bikerapp.services.FloatingServiceCallbacks

/** FloatingService's handler of the in-ride order commands (Show/HideFloatingInRideOrder). */
interface InRideOrderHandler : FloatingServiceCallbacks
