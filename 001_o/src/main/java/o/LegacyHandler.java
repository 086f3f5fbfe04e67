/*
 * Gives one shared instance whose configure, intent and schedule methods all have empty bodies, so
 * any call is accepted and has no effect. Callers get the instance only through getInstance, and
 * the class is marked deprecated.
 */
package o;

import android.content.Context;
import android.content.Intent;

import java.util.List;

@Deprecated
public class LegacyHandler {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final LegacyHandler INSTANCE = new LegacyHandler();

    public static LegacyHandler getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, String cacheKey, int month, String startTime, String allowedNetwork, String daysOfWeek, int interval, List<String> endTimes) {
    }

    /**
     * This overload, like the others, ignores every argument.
     */
    public void configure(Context context, String cacheKey, String startTime, String endTime, int daysOfWeek, List<String> months, boolean networkType, long minFileSize) {
    }

    public void handleIntent(Context context, Intent intent) {
    }

    public void processIntent(Context context, Intent intent, String super64, String identity, String signature, int value, String method) {
    }

    public void schedule(Context context, String method, int loggingAllowed, String startTime, String loggingLimit, String defaultFileName, int allowedStartDay, List<String> expiryDateRegexp, long lastLoggedTime) {
    }
}
