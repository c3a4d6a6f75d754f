/*
 * Singleton exposing the IBAN steps as a list of Iban values. getFirstStepTitle calls getSteps and
 * returns the first entry's value.
 */
package com.valdetia.wallet.domain.iban;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class IbanStepsSource {
    public static final IbanStepsSource instance = new IbanStepsSource();

    public List getSteps() {
        return kotlin.collections.CollectionsKt.listOf(new Iban[]{});
    }

    public String getFirstStepTitle() {
        return ((Iban) CollectionsKt.first(getSteps())).getValue();
    }
}
