/*
 * Wraps a ServiceHost and one request code so that a later run() calls ServiceHost.dispatch with
 * exactly that pair.
 */
package o;

final class DispatchRunnable implements Runnable {
    final ServiceHost host;
    final int requestCode;

    @Override // java.lang.Runnable
    public final void run() {
        ServiceHost.dispatch(this.host, this.requestCode);
    }

    DispatchRunnable(ServiceHost host, int requestCode) {
        this.host = host;
        this.requestCode = requestCode;
    }
}
