/*
 * Runs one zip operation on its own named thread, passing it the file, path, parameters, entry
 * name and callback given at construction. onComplete is called only when the operation returns
 * without a ZipException. If the operation throws a ZipException, the thread ends without calling
 * the callback.
 */
package o;

import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;

class ZipThread extends Thread {

    final ZipOperation operation;
    private final ZipFileModel zipFile;
    private final String path;
    private final ZipParameters parameters;
    private final String entryName;
    private final ZipCallback callback;

    ZipThread(ZipOperation operation, String threadTaskName, ZipFileModel zipFile, String path, ZipParameters parameters, String entryName, ZipCallback callback) {
        super(threadTaskName);
        this.operation = operation;
        this.zipFile = zipFile;
        this.path = path;
        this.parameters = parameters;
        this.entryName = entryName;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            operation.execute(zipFile, path, parameters, entryName, callback);
            callback.onComplete();
        } catch (ZipException e) {
            // failures are ignored
        }
    }

}
