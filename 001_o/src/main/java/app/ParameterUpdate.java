/*
 * A pending action that, when executed, starts a controller read using the selected parameter's
 * reader and the part number, with its scope passed to PendingAction.
 */
package app;

final class ParameterUpdate extends PendingAction {

    final SelectedParameter parameter;
    final PartNumberInfo partNumber;

    ParameterUpdate(SelectedParameter parameter, ActionScope scope, PartNumberInfo partNumber) {
        super(scope);
        this.parameter = parameter;
        this.partNumber = partNumber;
    }

    @Override
    public final void execute() {
        ControllerReader.startRead(this.parameter.reader, this.partNumber);
    }

}
