/*
 * Binds the BaseView contract to EmptyDataOM data, adding no further methods.
 */
package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public interface EmptyDataView extends BaseView<EmptyDataOM> {
}
