package com.valdetia.bikerapp.common.view.floating.inrideorder
