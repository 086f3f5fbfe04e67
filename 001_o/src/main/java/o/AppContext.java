/*
 * Holds one process-wide AppContext around the Application; init keeps only the first application
 * it receives, and getInstance returns null until init runs.
 */
package o;

import android.app.Application;

public class AppContext {

    private static AppContext instance;
    private final Application application;

    private AppContext(Application application) {
        this.application = application;
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new AppContext(application);
        }
    }

    public static AppContext getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }
}
