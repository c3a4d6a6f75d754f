/*
 * Holds a fixed list of eleven bank names and turns it into Bank objects. buildItems walks the
 * names in order and gives each one an Id made from its zero-based position plus a shared icon
 * path, so the first name gets Id "0" and the last gets "10".
 */
package app.content;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import app.model3.Id;

public final class ItemCatalog {
    public static final ItemCatalog instance = new ItemCatalog();

    /**
     * Order matters here, because each name's position becomes its Id in buildItems, so reordering
     * or inserting names changes which id each name receives.
     */
    public static final List names = CollectionsKt.listOf(
        "\u0633\u0627\u0645\u0627\u0646",
        "\u067e\u0627\u0633\u0627\u0631\u06af\u0627\u062f",
        "\u0645\u0644\u062a",
        "\u0642\u0631\u0636 \u0627\u0644\u062d\u0633\u0646\u0647 \u0631\u0633\u0627\u0644\u062a",
        "\u062f\u06cc",
        "\u062a\u062c\u0627\u0631\u062a",
        "\u0635\u0627\u062f\u0631\u0627\u062a",
        "\u062a\u0648\u0633\u0639\u0647 \u0635\u0627\u062f\u0631\u0627\u062a \u0627\u06cc\u0631\u0627\u0646",
        "\u067e\u0627\u0631\u0633\u06cc\u0627\u0646",
        "\u06a9\u0634\u0627\u0648\u0631\u0632\u06cc",
        "\u0645\u0633\u06a9\u0646"
    );

    public final List getNames() {
        return names;
    }

    public final List buildItems() {
        Iterable source = names;
        // collectionSizeOrDefault returns the real size (11 here) because names is a Collection;
        // the fallback of 10 applies only to an Iterable that is not a Collection.
        var destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10));
        int nextIndex = 0;
        for (Object item : source) {
            var index = nextIndex++;
            if (index < 0) {
                // the running index has overflowed
                CollectionsKt.throwIndexOverflow();
            }
            var name = (String) item;
            // The Id comes from the index's decimal string, e.g. index 3 becomes fromString("3").
            var id = Id.Companion.fromString(String.valueOf(index));
            var path = "https://dev.w3.org/SVG/tools/svgweb/samples/svg-files/android.svg";
            // Every Bank gets the same icon path; only the id and name differ.
            destination.add(new Bank(id, name, path));
        }
        return destination;
    }
}
