/*
 * Empty abstract base type in this package, with no members.
 */
package app.biker.onlineservice;

public abstract class PendingIntentBase {}
