/*
 * Declares EventSource as a Listener typed to Event, adding no members.
 */
package o;

public interface EventSource extends Listener<Event> {}
