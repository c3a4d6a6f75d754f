/*
 * Logging contract that takes a tag and a message, with info and warning levels.
 */
package app.log;

public interface LogSink {
    void i(String tag, String message);
    void w(String tag, String message);
}
