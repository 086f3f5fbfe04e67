/*
 * Runs an archive extraction on its own named thread: once started, run passes the stored archive,
 * parameters, destination and callback to the static ZipArchive.extract, and a ZipException from
 * that call is caught and simply ends the thread.
 */
package o;

import java.io.File;

import net.lingala.zip4j.exception.ZipException;

class ZipExtractThread extends Thread {
    final ZipArchive archive;
    private final ExtractParams params;
    private final File destination;
    private final ZipCallback callback;

    ZipExtractThread(ZipArchive zipArchive, String str, ExtractParams extractParams, File destination, ZipCallback zipCallback) {
        super(str);
        archive = zipArchive;
        params = extractParams;
        this.destination = destination;
        callback = zipCallback;
    }

    public void run() {
        try {
            ZipArchive.extract(archive, params, destination, callback);
        } catch (ZipException e) {
        }
    }
}
