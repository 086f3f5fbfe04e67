/*
 * A view contract bound to a DialogPresenter that declares no members of its own.
 */
package o;

public interface EcmCodeInput
extends PresenterView<DialogPresenter> {
}
