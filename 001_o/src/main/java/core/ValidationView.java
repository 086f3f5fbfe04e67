/*
 * Extends IDataObserver with one more callback for errors, typed by its full name so it is not
 * java.lang.Exception.
 */
package core;

import com.draravel.guidanz.ui.common.IDataObserver;

/**
 * What the back-office validation screen (J7a5) shows for its presenter: the validation answer
 * (onDataAvailable) and the errors it shows in its own banner.
 */
public interface ValidationView extends IDataObserver {

    void showCustomError(com.draravel.guidanz.pic.Exception exception);
}
