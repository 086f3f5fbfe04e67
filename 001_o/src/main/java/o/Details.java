/*
 * Forwards each handled result to Dispatcher.dispatch by its key, wrapped in a ResultCallback,
 * together with the Initials given at construction.
 */
package o;

final class Details extends TemplateOperationResult {
    final Initials initials;

    Details(Initials initials) {
        this.initials = initials;
    }

    @Override public final void handle(RequestData result) {
        Dispatcher.dispatch(result.getKey(), new ResultCallback(result), this.initials);
    }
}
