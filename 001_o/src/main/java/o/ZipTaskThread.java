/*
 * Runs ZipWorker.extract over a file list on its own named thread, passing the progress monitor,
 * callback and password it was built with, then reports completion through the callback.
 */
package o;

import java.util.ArrayList;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.progress.ProgressMonitor;

class ZipTaskThread extends Thread {

    final ZipWorker worker;
    private final ArrayList files;
    private final ProgressMonitor monitor;
    private final ZipCallback callback;
    private final String password;

    ZipTaskThread(ZipWorker zipWorker, String str, ArrayList arrayList, ProgressMonitor progressMonitor, ZipCallback zipCallback, String str2) {
        super(str);
        worker = zipWorker;
        files = arrayList;
        monitor = progressMonitor;
        callback = zipCallback;
        password = str2;
    }

    public void run() {
        try {
            worker.extract(files, monitor, callback, password);
            // Reached only when extract returns normally; a ZipException skips this call and ends
            // the thread.
            callback.onComplete();
        } catch (ZipException e) {
        }
    }
}
