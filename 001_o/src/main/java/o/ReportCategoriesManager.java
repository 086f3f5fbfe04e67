/*
 * Fetches report categories from the server and stores the response body in BugSettings through a
 * lazily created singleton. sync runs on the caller's thread and checks the saved locale and last
 * fetch time, then hands a debounced fetch to a background task. The fetch sends a GET to
 * /application_categories with the locale. On success it records the fetch time and locale before
 * storing the body, and an empty JSON array is stored as null.
 */
package o;

import app.TimeUtils;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This class helps to get report categories from server and store them in cache.
 */
public class ReportCategoriesManager extends BaseSyncManager {
    private static ReportCategoriesManager instance;

    /**
     * Both collaborators come from ServiceLocator when the single instance is built.
     */
    private final NetworkManager requestScheduler = ServiceLocator.getNetworkManager();
    private final Debouncer debouncer = ServiceLocator.getCategoriesDebouncer();

    private ReportCategoriesManager() {
    }

    /**
     * Captures the locale that sync computed, so the debounced task fetches for that locale even
     * if the device locale changes meanwhile.
     */
    private void scheduleFetch(String locale) {
        ReportCategoriesManager manager = this;
        this.debouncer.debounce(() -> {
            manager.saveCategories(locale);
        });
    }

    /**
     * Stores the given response as the cached categories; the success handler passes null in place
     * of an empty array.
     */
    static void clearCachedCategories(String response) {
        storeCategories(response);
    }

    /**
     * Locking on the class makes concurrent first calls share one instance.
     */
    public static ReportCategoriesManager getInstance() {
        synchronized (ReportCategoriesManager.class) {
            if (instance == null) {
                instance = new ReportCategoriesManager();
            }

            return instance;
        }
    }

    public static long getLastFetchTime() {
        return BugSettings.getInstance().getLastCategoriesFetchTime();
    }

    /**
     * Yields null without an application context, which leaves only the time test able to trigger
     * a fetch.
     */
    private static String getCurrentLocale() {
        Context context = ContextProvider.getApplicationContext();
        return context != null ? LocaleHelper.getLocale(context) : null;
    }

    /**
     * Needs both a context and a locale. An exception thrown while building or sending the request
     * is logged, not rethrown.
     */
    private void saveCategories(String locale) {
        if (ContextProvider.getApplicationContext() != null && locale != null) {
            try {
                fetchCategories(locale);
            } catch (Exception e) {
                SdkLogger.error("IBG-BR", "Error occurred while getting report categories", e);
            }

        } else {
            SdkLogger.debug("IBG-BR", "Context was null while getting report categories");
        }
    }

    private void fetchCategories(String locale) {
        SdkLogger.debug("IBG-BR", "Getting report categories for this application");
        Request request = (new Request.Builder())
                .endpoint("/application_categories").method("GET")
                .addParameter(new com.instabug.library.networkv2.request.RequestParameter("locale", locale)).setEncrypted(false).build();
        this.requestScheduler.doRequest("CORE", 1, request, new Request.Callbacks() {
            public void handleError(Throwable error) {
                SdkLogger.error("IBG-BR", "getReportCategories request got error", error);
            }

            public void handleSuccess(RequestResponse requestResponse) {
                SdkLogger.debug("IBG-BR", "getReportCategories request Succeeded, Response code: " + requestResponse.getResponseCode());
                SdkLogger.verbose("IBG-BR", "getReportCategories request Succeeded, Response body: " + requestResponse.getResponseBody());
                // Time and locale are saved before the body is parsed, so a null or unparsable
                // body still counts as a fresh fetch.
                ReportCategoriesManager.setLastFetchTime(System.currentTimeMillis());
                ServiceLocator.getCategoriesPreferences().setLocale(locale);
                String response = (String) requestResponse.getResponseBody();
                if (response != null) {
                    try {
                        // A body of [] stores null, a non-empty array stores the raw text, and
                        // invalid JSON stores nothing.
                        if ((new JSONArray(response)).length() == 0) {
                            ReportCategoriesManager.clearCachedCategories((String) null);
                        } else {
                            ReportCategoriesManager.clearCachedCategories(response);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailed(Object error) {
                this.handleError((Throwable) error);
            }

            @Override
            public void onSucceeded(Object requestResponse) {
                this.handleSuccess((RequestResponse) requestResponse);
            }
        });
    }

    /**
     * Zeroes the last fetch time, so the next one-day test measures from zero, and clears the
     * debouncer's last run.
     */
    public void reset() {
        setLastFetchTime(0L);
        this.debouncer.resetLastRun();
    }

    static void setLastFetchTime(long lastFetchTime) {
        BugSettings.getInstance().setLastCategoriesFetchTime(lastFetchTime);
    }

    @Override
    public void sync() {
        String currentLocale = getCurrentLocale();
        if (shouldFetch(currentLocale)) {
            ReportCategoriesManager manager = this;
            this.runInBackground("CORE", () -> {
                manager.scheduleFetch(currentLocale);
            });
        }

    }

    // Fetches again when the locale changed or a day has passed since the last fetch.
    private static boolean shouldFetch(String currentLocale) {
        String savedLocale = ServiceLocator.getCategoriesPreferences().getLocale();
        // Because && binds tighter than ||, a null current locale never counts as a change. For
        // example, saved en and current fr fetch at once, while equal locales wait 86400000 ms,
        // which is 24 hours.
        return currentLocale != null && !currentLocale.equals(savedLocale) || TimeUtils.hasElapsed(getLastFetchTime(), 86400000L);
    }

    private static void storeCategories(String response) {
        BugSettings.getInstance().setReportCategories(response);
    }
}
