package com.valdetia.wallet.domain.iban;

import java.util.List;

import kotlin.collections.f0_2;

public final class IbanStepsSource {
    public static final IbanStepsSource instance = new IbanStepsSource();

    public List getSteps() {
        return kotlin.collections.CollectionsKt.listOf(new Iban[]{});
    }

    public String getFirstStepTitle() {
        return ((Iban) f0_2.u0(getSteps())).getValue();
    }
}
