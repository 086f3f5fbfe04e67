/*
 * Lazily built, process-wide reader of the app's manifest meta-data: the token is read once at
 * construction, while the platform value is resolved on each call. Read failures are logged and
 * leave fields null instead of throwing. getInstance uses double-checked locking on a volatile
 * field, and setInstance can swap or clear the shared object.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;

/**
 * Reads the SDK settings declared as meta-data in the application's manifest.
 */
public final class ManifestConfig {
    public static final Companion Companion = new Companion(null);
    private static volatile ManifestConfig instance;
    private final Bundle metaData;
    private final String token;

    public static final class Companion {
        private Companion() {
        }

        public Companion(UtilityHolder marker) {
            this();
        }

        public final ManifestConfig getInstance(Context context) {
            // The unlocked read serves the common case; the second read under the class lock stops
            // two threads from both building an instance.
            Intrinsics.checkNotNull(context, "");
            ManifestConfig inst = ManifestConfig.getInstanceOrNull();
            if (inst != null) {
                return inst;
            }
            synchronized (ManifestConfig.class) {
                ManifestConfig inst2 = ManifestConfig.getInstanceOrNull();
                if (inst2 != null) {
                    return inst2;
                }
                Context appContext = context.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(appContext, "");
                ManifestConfig manifestConfig = new ManifestConfig(appContext, null);
                ManifestConfig.setInstance(manifestConfig);
                return manifestConfig;
            }
        }
    }

    private ManifestConfig(Context context) {
        Bundle bundle;
        String string = null;
        try {
            // The flags ask the package manager for meta-data; any failure, including an unknown
            // package name, leaves the bundle null.
            bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
        } catch (Exception e) {
            SdkLogger.e("Error while reading Android manifest config", e, "IBG-Core");
            bundle = null;
        }
        this.metaData = bundle;
        if (this.metaData != null) {
            try {
                // A missing key or a failed read leaves the token null.
                string = this.metaData.getString("com.instabug.library.application_token");
            } catch (Exception e2) {
                SdkLogger.e("Error while reading token from Android Manifest", e2, "IBG-Core");
            }
        }
        this.token = string;
    }

    public ManifestConfig(Context context, UtilityHolder marker) {
        this(context);
    }

    public static final ManifestConfig getInstance(Context context) {
        return Companion.getInstance(context);
    }

    public static final ManifestConfig getInstanceOrNull() {
        return instance;
    }

    /**
     * Passing null makes the next getInstance build a fresh object from the manifest.
     */
    public static final void setInstance(ManifestConfig nextInstance) {
        instance = nextInstance;
    }

    public final String getToken() {
        return this.token;
    }

    /**
     * The manifest string is turned into a number through the config registry's reporter, with
     * defaultPlatform as the key's fallback; a missing bundle, a missing key or any exception
     * returns defaultPlatform.
     */
    public final int getPlatform(int defaultPlatform) {
        try {
            Bundle bundle = this.metaData;
            if (bundle != null) {
                String value = bundle.getString("com.instabug.library.ibg_platform");
                if (value != null) {
                    return ((Number) ConfigRegistry.INSTANCE.getReporter().resolve(ConfigKey.of(value, Integer.valueOf(defaultPlatform)))).intValue();
                }
            }
            return defaultPlatform;
        } catch (Exception e) {
            SdkLogger.e("Error while reading ibg_platform from Android Manifest", e, "IBG-Core");
            return defaultPlatform;
        }
    }
}
