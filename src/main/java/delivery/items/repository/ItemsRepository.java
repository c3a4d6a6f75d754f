/*
 * Contract for item data: two Boolean flows to observe, plus fetchDetails and submitItems, which
 * return Object and take a raw Continuation, the Java shape of Kotlin suspend functions.
 */
package delivery.items.repository;

import account.model.UserAccount;

import app.model3.PersonName;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

public
interface ItemsRepository {
    public abstract Flow<Boolean> observeItems();

    public abstract Object fetchDetails(String orderId, Continuation continuation);

    public abstract Object submitItems(final UserAccount biker, final PersonName username, final String idCardPictureName, final Continuation continuation);

    public abstract Flow<Boolean> observeEvents();

}
