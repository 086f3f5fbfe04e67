/*
 * A ClientCall that sends the stored MonitorItems through the TestSections' responseHeaders
 * object, then completes the FutureResultSource with a null result.
 */
package o;

import android.os.RemoteException;

public final class TestResultItemsCallback implements ClientCall {
    public final MonitorItems items;

    @Override // o.ClientCall
    public final void execute(Object obj, Object obj2) throws RemoteException {
        TestSections sections = (TestSections) obj;
        FutureResultSource source = (FutureResultSource) obj2;
        int i = TestResultItemsConfig.code;
        ((TabularRow) sections.responseHeaders()).send(this.items);
        // This is reached only after send returns normally; if send throws, the source is never
        // completed here.
        source.setResult((Object) null);
    }

    public TestResultItemsCallback(MonitorItems items) {
        this.items = items;
    }
}
