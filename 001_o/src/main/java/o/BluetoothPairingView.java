/*
 * Marker interface for a delay indicator view whose data is EmptyDataOM; it adds no methods.
 */
package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public interface BluetoothPairingView extends DelayIndicatorView<EmptyDataOM> {

}
