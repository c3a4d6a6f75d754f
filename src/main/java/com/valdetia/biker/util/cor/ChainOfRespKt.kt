package com.valdetia.biker.util.cor
