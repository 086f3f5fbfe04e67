/*
 * Calls update() on the target that InitialsHost.getTarget returns for the held host each time the
 * action fires.
 */
package o;

final class InitialsTask implements ActionCallback {
  final InitialsHost initials;

  InitialsTask(InitialsHost initials) {
    this.initials = initials;
  }

  @Override
  public final void onAction() {
    InitialsHost.getTarget(initials).update();
  }
}
