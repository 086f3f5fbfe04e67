/*
 * Holds a fixed set of report field names, each paired with a Boolean flag, as Kotlin Pair
 * constants built once in the static initializer. The class follows the Kotlin object pattern: the
 * constructor is private and the single INSTANCE is made in the static block. Each getter returns
 * the same Pair object on every call, so all callers share one instance per key.
 */
package app;

import kotlin.TuplesKt;

import kotlin.Pair;

public final class ReportKeys {
    /**
     * Assigned first in the static block, before any key Pair is built.
     */
    public static final ReportKeys INSTANCE;

    private static final Pair ID;
    private static final Pair MESSAGE;
    private static final Pair BUG_STATE;
    private static final Pair TEMPORARY_SERVER_TOKEN;
    private static final Pair TYPE;
    private static final Pair CATEGORIES_LIST;
    private static final Pair VIEW_HIERARCHY;
    private static final Pair STATE;
    private static final Pair CONNECTION_ERROR;
    private static final Pair ACTIONABLE_CONSENT;
    private static final Pair INITIAL_FRUSTRATING_EXPERIENCE_ID;
    private static final Pair BACKEND_FRUSTRATING_EXPERIENCE_ID;

    public static final Pair getBugState() {
        return BUG_STATE;
    }

    public static final Pair getTemporaryServerToken() {
        return TEMPORARY_SERVER_TOKEN;
    }

    public static final Pair getType() {
        return TYPE;
    }

    public static final Pair getCategoriesList() {
        return CATEGORIES_LIST;
    }

    public static final Pair getViewHierarchy() {
        return VIEW_HIERARCHY;
    }

    public static final Pair getState() {
        return STATE;
    }

    public static final Pair getConnectionError() {
        return CONNECTION_ERROR;
    }

    public static final Pair getActionableConsent() {
        return ACTIONABLE_CONSENT;
    }

    public static final Pair getId() {
        return ID;
    }

    public static final Pair getMessage() {
        return MESSAGE;
    }

    public static final Pair getInitialFrustratingExperienceId() {
        return INITIAL_FRUSTRATING_EXPERIENCE_ID;
    }

    public static final Pair getBackendFrustratingExperienceId() {
        return BACKEND_FRUSTRATING_EXPERIENCE_ID;
    }

    private ReportKeys() {
    }

    static {
        ReportKeys instance = new ReportKeys();
        INSTANCE = instance;
        // The local value is reused: it is true for id, then reset to false for message; the next
        // keys take boolean literals, which autobox to Boolean.
        Boolean value = true;
        ID = TuplesKt.to("id", value);
        value = false;
        MESSAGE = TuplesKt.to("message", value);
        // Six keys carry true (id, bug_state, temporary_server_token, type, categories_list,
        // view_hierarchy) and the other six carry false.
        BUG_STATE = TuplesKt.to("bug_state", true);
        TEMPORARY_SERVER_TOKEN = TuplesKt.to("temporary_server_token", true);
        TYPE = TuplesKt.to("type", true);
        CATEGORIES_LIST = TuplesKt.to("categories_list", true);
        VIEW_HIERARCHY = TuplesKt.to("view_hierarchy", true);
        STATE = TuplesKt.to("state", false);
        CONNECTION_ERROR = TuplesKt.to("connection_error", false);
        ACTIONABLE_CONSENT = TuplesKt.to("actionable_consent", false);
        // Both frustrating experience id keys share this false value.
        value = false;
        INITIAL_FRUSTRATING_EXPERIENCE_ID = TuplesKt.to("initial_frustrating_experience_id", value);
        BACKEND_FRUSTRATING_EXPERIENCE_ID = TuplesKt.to("backend_frustrating_experience_id", value);
    }
}
