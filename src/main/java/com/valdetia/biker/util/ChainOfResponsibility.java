/*
 * Runs a list of handler items one after another on a single input. handle resets the position and
 * starts the first item. An item reports back through fail, which records the error and moves on
 * to the next item, or through success, which reports to the callback and leaves the chain where
 * it is. When the last item fails, onError closes the run. The chain's state-changing methods are
 * synchronized on the chain object.
 */
package com.valdetia.biker.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ChainOfResponsibility<Input, Output, Error> {
    public interface ChainCallback<Input, Output, Error> {
        void onIndexChanged(int index);

        void onSuccess(int index, Input input, Output output);

        void onError(int index, Input input, Error error);

        void onChainItemError(int index, Input input, Error error);
    }

    /**
     * Each item holds its chain and ends its run by calling fail or success; until one of them is
     * called, the chain neither advances nor reports.
     */
    public static abstract class ChainItem<Input, Output, Error> {
        private ChainOfResponsibility<Input, Output, Error> chain;

        public ChainItem(ChainOfResponsibility<Input, Output, Error> chain) {
            this.chain = chain;
        }

        public abstract void run(Input input);

        public void fail(Error error) {
            chain.fail(error);
        }

        public void success(Output output) {
            chain.success(output);
        }
    }

    private final List<ChainItem<Input, Output, Error>> items;
    private ChainCallback<Input, Output, Error> callback;
    /**
     * -1 means not started. continueChain increments the index before running, so the first item
     * run is at index 0.
     */
    private int index = -1;
    private Input input;

    /**
     * Checked by continueChain and by subclasses before they run an item. stop sets it; handle and
     * continueChainFromCurrent clear it.
     */
    protected boolean isStopped = false;

    /**
     * Stores the given list itself, so that list must be modifiable for addChainItems and stop to
     * work.
     */
    public ChainOfResponsibility(List<ChainItem<Input, Output, Error>> items) {
        this.items = items;
    }

    /**
     * The array is copied into an ArrayList because the list from Arrays.asList is fixed-size and
     * would reject addAll and clear.
     */
    public ChainOfResponsibility(ChainItem<Input, Output, Error>[] items) {
        this.items = new ArrayList<>(Arrays.asList(items));
    }

    public void addChainItems(Collection<? extends ChainItem<Input, Output, Error>> items) {
        this.items.addAll(items);
    }

    public void addChainItems(ChainItem<Input, Output, Error>... items) {
        this.items.addAll(Arrays.asList(items));
    }

    /**
     * Does nothing when stopped or when the current item is the last one. Otherwise it advances
     * the index, notifies the callback, then runs the item.
     */
    protected synchronized void continueChain() {
        if (isStopped)
            return;

        if (index + 1 < items.size()) {
            index++;
            if (callback != null)
                callback.onIndexChanged(index);

            runChainItem();
        }
    }

    /**
     * Clears the stop flag and reruns the item at the current index with the same input; handle
     * must have run first so the index is not -1.
     */
    public synchronized void continueChainFromCurrent() {
        isStopped = false;
        if (index < items.size())
            items.get(index).run(input);
    }

    /**
     * Every failure goes to onChainItemError. If another item follows, the chain moves to it;
     * otherwise onError receives the last index. With 3 items, a failure at index 1 runs item 2,
     * and a failure at index 2 calls onError(2, …).
     */
    protected synchronized void fail(Error error) {
        if (callback != null)
            callback.onChainItemError(index, input, error);

        if (index + 1 < items.size())
            continueChain();
        else if (callback != null)
            callback.onError(index, input, error);
    }

    public synchronized void handle(Input input) {
        isStopped = false;
        index = -1;
        this.input = input;
        continueChain();
    }

    protected synchronized void runChainItem() {
        if (index < items.size()) {
            items.get(index).run(input);
        }
    }

    public void setCallback(ChainCallback<Input, Output, Error> callback) {
        this.callback = callback;
    }

    /**
     * isStopped blocks continueChain, clearing items makes the size checks fail for any later
     * advance, and dropping the callback silences reports.
     */
    public synchronized void stop() {
        isStopped = true;
        items.clear();
        callback = null;
    }

    protected synchronized void success(Output output) {
        if (callback != null) {
            callback.onSuccess(index, input, output);
        }
    }
}
