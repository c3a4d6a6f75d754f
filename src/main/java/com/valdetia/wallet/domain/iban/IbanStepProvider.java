package com.valdetia.wallet.domain.iban;

import app.content.ItemCatalog;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

public final class IbanStepProvider {
    public static final IbanStepProvider instance = new IbanStepProvider();

    public List getStepList() {
        List steps = IbanStepsSource.instance.getSteps();
        return CollectionsKt.listOf(new RegisteredIban[]{createStepOne(), createStepTwo(), new RegisteredIban(((Iban) steps.get(2)).getValue(), (String) ItemCatalog.instance.getNames().get(2), VerificationStatus.Verified.INSTANCE, null), new RegisteredIban(((Iban) steps.get(3)).getValue(), (String) ItemCatalog.instance.getNames().get(3), VerificationStatus.NotRequired.INSTANCE, null)});
    }

    public RegisteredIban createStepOne() {
        return new RegisteredIban(((Iban) IbanStepsSource.instance.getSteps().get(0)).getValue(), (String) ItemCatalog.instance.getNames().get(0), IbanDialogTexts.instance.getVerifyIbanDialog(), null);
    }

    public RegisteredIban createStepTwo() {
        return new RegisteredIban(((Iban) IbanStepsSource.instance.getSteps().get(1)).getValue(), (String) ItemCatalog.instance.getNames().get(1), IbanDialogTexts.instance.getRemoveIbanDialog(), null);
    }

    public RegisteredIban getFirstStep() {
        return (RegisteredIban) CollectionsKt.first(getStepList());
    }
}
