/*
 * Callback with success and failure hooks, each taking an EnumValues argument.
 */
package app;

public interface RootCauseCallback extends EnumValues {

    void onSuccess(final EnumValues callback);

    void onFailure(final EnumValues callback);
}
