/*
 * Contract that lets the boot-completed receiver base class inject a
 * SchedulePollingBootCompletedReceiver.
 */
package com.valdetia.biker.notification.polling;

public interface SchedulePollingReceiverInjector {
    void inject(SchedulePollingBootCompletedReceiver receiver);
}
