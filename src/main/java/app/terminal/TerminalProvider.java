/*
 * Exposes a singleton whose getTerminals returns the list that SampleData.readOnlyListOf builds
 * from an empty OrderTerminal array.
 */
package app.terminal;

import java.util.List;

import app.map.geo.TehranAddresses;
import app.model3.SampleData;

import com.valdetia.order.common.domain.model.terminal.OrderTerminal;

public final class TerminalProvider {

    public static final TerminalProvider INSTANCE = new TerminalProvider();

    public final List<OrderTerminal> getTerminals(){
        List addresses = TehranAddresses.INSTANCE.getAddresses();
        return SampleData.readOnlyListOf(new OrderTerminal[]{});
    }
}
