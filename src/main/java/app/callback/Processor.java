package app.callback;

import app.async.Completion;

public interface Processor {
    /**
     * Each step takes a Completion and returns an untyped Object result.
     */
    Object prepare(Completion $completion);

    Object process(int i, Completion $completion);
}
