/*
 * Declares scaling by flags, name lookup, counting and exclusion filtering over raw lists.
 */
package convert;

import java.util.List;
import java.util.Set;

public interface Converter {

    int scale(long flags);

    List lookup(String name);

    int count(List objects);

    List filter(Set excluded);
}
