/*
 * Event that hands its EventInfo to the listener it is delivered to, casting that listener to
 * InfoListener.
 */
package app;

final class InfoConsumer implements ListenerDispatcher.Event {
    final EventInfo info;

    @Override
    public final void onDispatched() {
    }

    @Override
    public final void deliverTo(Object obj) {
        ((InfoListener) obj).onInfo(this.info);
    }

    InfoConsumer(InfoSource source, EventInfo info) {
        this.info = info;
    }
}
