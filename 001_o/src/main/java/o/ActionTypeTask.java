/*
 * Runnable that captures a DispatchTarget and a DispatchPayload and, when run, passes both to a
 * static DispatchTarget method.
 */
package o;

final class ActionTypeTask implements Runnable{
    final DispatchTarget owner;
    final DispatchPayload argument;

    @Override
    public final void run() {
        DispatchTarget.access$4000(this.owner, this.argument);
    }

    ActionTypeTask(DispatchTarget owner, DispatchPayload argument) {
        this.owner = owner;
        this.argument = argument;
    }
}
