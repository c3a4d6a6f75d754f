/*
 * Builds five OrderCustomer samples from parallel SampleData lists, pairing the i-th amount, name
 * and phone number with a reference id ending in i; firstFake rebuilds that whole list and returns
 * its first entry.
 */
package app.fakes;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import order.OrderCustomer;

import app.model3.PersonName;
import app.model3.PhoneNumber;
import app.model3.SampleData;

public final class FakeReferenceFactory {
    public static final FakeReferenceFactory instance = new FakeReferenceFactory();

    private FakeReferenceFactory() {
    }

    public final List fakeList() {
        ArrayList arrayList = new ArrayList<>(5);
        // Index i reads position i of both SampleData lists, so each must hold at least five
        // entries.
        for (int i = 0; i < 5; i++) {
            arrayList.add(new OrderCustomer(
                    SampleData.INSTANCE.amountOf(i),
                    (PersonName) SampleData.getItems().get(i),
                    (PhoneNumber) SampleData.getPhoneNumbers().get(i),
                    "fake_ref_id_" + i));
        }
        return arrayList;
    }

    public final OrderCustomer firstFake() {
        return (OrderCustomer) CollectionsKt.first(fakeList());
    }
}
