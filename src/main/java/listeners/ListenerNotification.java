/*
 * Delivers one event to a StateListener, passing along the source whose state changed.
 */
package listeners;

public interface ListenerNotification {
    void notifyListener(StateListener listener, StateSource source);
}
