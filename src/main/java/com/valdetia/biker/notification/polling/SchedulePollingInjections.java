/*
 * Static setters that fill the four dependency fields of a SchedulePollingBootCompletedReceiver,
 * one field per method. Each one assigns its argument unchanged and can be called in any order.
 * The method names do not always match the field they set.
 */
package com.valdetia.biker.notification.polling;

import app.availability.TripAvailabilityRepository;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class SchedulePollingInjections {
	/**
	 * Stores the NotificationPollingScheduler in scheduleNotificationPolling.
	 */
	public static void setPollingRepository(
		SchedulePollingBootCompletedReceiver broadcastReceiver,
		NotificationPollingScheduler scheduleNotificationPolling
	) {
		broadcastReceiver.scheduleNotificationPolling = scheduleNotificationPolling;
	}
	
	/**
	 * Stores the NotificationPollingCanceller in cancelNotificationPolling.
	 */
	public static void setPollingScheduler(
		SchedulePollingBootCompletedReceiver broadcastReceiver,
		NotificationPollingCanceller cancelNotificationPolling
	) {
		broadcastReceiver.cancelNotificationPolling = cancelNotificationPolling;
	}
	
	/**
	 * Stores the TripAvailabilityRepository in remoteConfigRepository.
	 */
	public static void setLogger(
		SchedulePollingBootCompletedReceiver broadcastReceiver,
		TripAvailabilityRepository remoteConfigRepository
	) {
		broadcastReceiver.remoteConfigRepository = remoteConfigRepository;
	}
	
	/**
	 * Stores the dispatcher in ioDispatcher.
	 */
	public static void setDispatcher(
		SchedulePollingBootCompletedReceiver broadcastReceiver,
		CoroutineDispatcher ioDispatcher
	) {
		broadcastReceiver.ioDispatcher = ioDispatcher;
	}
}
