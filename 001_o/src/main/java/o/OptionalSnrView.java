/*
 * View contract binding BaseView to ViewState, adding no methods.
 */
package o;

public interface OptionalSnrView extends BaseView<ViewState> {

}
