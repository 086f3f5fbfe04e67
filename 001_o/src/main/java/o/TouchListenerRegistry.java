/*
 * A remote resource on which TouchListener instances are added or removed.
 */
package o;

public interface TouchListenerRegistry extends RemoteResource {
	void removeListener (final TouchListener listener);

	void addListener (final TouchListener listener);
}
