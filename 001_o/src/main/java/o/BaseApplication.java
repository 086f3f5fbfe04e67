/*
 * Application subclass that calls BaseContextInstaller.install right after the base context is
 * attached, before onCreate.
 */
package o;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        BaseContextInstaller.install(this);
    }
}
