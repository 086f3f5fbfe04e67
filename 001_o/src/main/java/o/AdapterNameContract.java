/*
 * Declares a view contract typed on NameData through BaseView, adding no methods.
 */
package o;

public interface AdapterNameContract extends BaseView<NameData> {

}
