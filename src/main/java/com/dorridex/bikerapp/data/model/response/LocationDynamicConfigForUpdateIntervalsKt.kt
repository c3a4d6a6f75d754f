package com.dorridex.bikerapp.data.model.response
