package app;

/**
 * When run, gives the holder a ConnectionOutcome of code 16 with a null second argument; the
 * client state goes to StateTask.
 */
final class TimeoutCallback extends StateTask {
  final CallResults.Holder callback;
  
  TimeoutCallback(CallHost host, ClientState state, CallResults.Holder holder) {
    super(state);
    this.callback = holder;
  }
  
  @Override
  public final void runTask() {
    this.callback.setResult(new ConnectionOutcome(16, null));
  }
}
