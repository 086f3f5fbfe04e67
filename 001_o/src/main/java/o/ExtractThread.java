/*
 * Runs a single call on a named background thread, passing the list, settings and callback it
 * captured at construction to the manager's method, and discarding any ZipException that call
 * throws.
 */
package o;

import java.util.ArrayList;

import net.lingala.zip4j.exception.ZipException;

class ExtractThread extends Thread {
    final getPointColor manager;
    private final ArrayList files;
    private final selectionColorA settings;
    private final end callback;

    ExtractThread(getPointColor manager, String name, ArrayList arrayList, selectionColorA selectionColorA, end end) {
        super(name);
        this.manager = manager;
        this.files = arrayList;
        this.settings = selectionColorA;
        this.callback = end;
    }

    @Override
    public void run() {
        try {
            // All arguments are fixed in the constructor, so each thread instance makes exactly
            // this one call.
            this.manager.JNIDtsCfgAndr_getPduApiInstallPath(this.files, this.settings, this.callback);
        } catch (ZipException e) {
            // zip errors are ignored on this background thread
        }
    }
}
