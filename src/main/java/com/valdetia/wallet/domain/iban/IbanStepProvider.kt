package com.valdetia.wallet.domain.iban

import app.content.ItemCatalog

object IbanStepProvider {
    val stepList: List<RegisteredIban>
        get() {
            val steps = IbanStepsSource.instance.steps
            return listOf(
                createStepOne(),
                createStepTwo(),
                RegisteredIban(steps[2] as Iban, ItemCatalog.instance.names[2] as String, VerificationStatus.Verified),
                RegisteredIban(steps[3] as Iban, ItemCatalog.instance.names[3] as String, VerificationStatus.NotRequired),
            )
        }

    fun createStepOne(): RegisteredIban =
        RegisteredIban(IbanStepsSource.instance.steps[0] as Iban, ItemCatalog.instance.names[0] as String, IbanDialogTexts.verifyIbanDialog)

    fun createStepTwo(): RegisteredIban =
        RegisteredIban(IbanStepsSource.instance.steps[1] as Iban, ItemCatalog.instance.names[1] as String, IbanDialogTexts.removeIbanDialog)

    val firstStep: RegisteredIban
        get() = stepList.first()
}
