/*
 * Request whose setValue hands the string straight to its listener, without storing it or sending
 * anything.
 */
package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public class DataLineRowType extends PicRequest<EmptyDataOM> {

    private ValueListener listener;

    public DataLineRowType(ValueListener listener) {
        super(listener);
        this.listener = listener;
    }

    public void setValue(String value) {
        listener.onValueReceived(value);
    }

}
