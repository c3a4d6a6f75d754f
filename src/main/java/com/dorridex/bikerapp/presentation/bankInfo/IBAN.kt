package com.dorridex.bikerapp.presentation.bankInfo

/** The IBAN country codes the bank screens tell apart. */
enum class IBAN {
    IR,
    IQ
}
