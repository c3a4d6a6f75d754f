package com.valdetia.module.architecture.util
