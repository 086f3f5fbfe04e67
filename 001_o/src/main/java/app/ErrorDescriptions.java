/*
 * Holds the nested ErrorInfo type, constructed from three int arguments.
 */
package app;

public class ErrorDescriptions {

    public static class ErrorInfo {
        public ErrorInfo (int shortDescription, int longDescription, int correctiveAction) {

        }
    }
}
