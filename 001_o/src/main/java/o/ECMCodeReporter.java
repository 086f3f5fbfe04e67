/*
 * Forwards codes to the CalFileStore, which is also passed to the base reporter.
 */
package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public class ECMCodeReporter extends ECMBaseReporter<EmptyDataOM> {
    private CalFileStore store;

    public ECMCodeReporter(CalFileStore store) {
        super(store);
        this.store = store;
    }

    public void saveCode(String code) {
        this.store.saveCode(code);
    }
}
