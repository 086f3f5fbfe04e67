/*
 * String constants for a search intent action and its query extra; the class cannot be
 * instantiated.
 */
package common;

public class SearchIntentConstants {
    /** Activity Action: Perform a search. */
    public static final String SEARCH_ACTION = "com.google.android.gms.actions.SEARCH_ACTION";
    public static final String QUERY = "query";
    
    private SearchIntentConstants() {
    }
}
