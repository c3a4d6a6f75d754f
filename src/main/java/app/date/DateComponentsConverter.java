/*
 * Contract for turning a kotlinx LocalDate into the plain DateComponents value.
 */
package app.date;

public interface DateComponentsConverter {
    DateComponents convert(kotlinx.datetime.LocalDate date);
}
