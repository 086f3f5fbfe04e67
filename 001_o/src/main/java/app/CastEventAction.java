/*
 * A deferred action that, when executed, casts its stored event string through the shared Caster
 * instance.
 */
package app;

public class CastEventAction implements PendingAction {

    private final String event;


    public CastEventAction(String event) {

        this.event = event;
    }


    @Override
    public void execute() {
        Caster.getInstance().cast(event);
    }
}
