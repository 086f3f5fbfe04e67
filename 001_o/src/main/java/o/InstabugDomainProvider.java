package o;

import android.content.Context;
import android.content.res.Resources;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.List;

import kotlin.Metadata;

import org.json.JSONObject;

@Metadata(d1 = {"\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\n\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0003\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0005\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0005\u0010\u0004J\u000f\u0010\u0006\u001a\u00020\u0002H\u0007\u00a2\u0006\u0004\b\u0006\u0010\u0004J\u0011\u0010\b\u001a\u0004\u0018\u00010\u0007H\u0002\u00a2\u0006\u0004\b\b\u0010\tJ\u0015\u0010\b\u001a\u0004\u0018\u00010\u0007*\u00020\u0002H\u0002\u00a2\u0006\u0004\b\b\u0010\nR\u0016\u0010\f\u001a\u00020\u00028\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\b\u0010\u000bR\u0016\u0010\u000e\u001a\u00020\u00028\u0002@\u0002X\u0082.\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000b\u00a8\u0006\u0011"}, d2 = {"Lcom/instabug/library/networkv2/utils/IBGDomainProvider;", "", "", "getInstabugDomain", "()Ljava/lang/String;", "getAPMDomain", "getDiagnosticsDomain", "Lorg/json/JSONObject;", "a", "()Lorg/json/JSONObject;", "(Ljava/lang/String;)Lorg/json/JSONObject;", "Ljava/lang/String;", "instabugDomain", "b", "apmDomain", "<init>", "()V", "instabug-core_defaultUiRelease"}, k = 1, mv = {1, 8, 0})
public final class InstabugDomainProvider {

    public static final InstabugDomainProvider INSTANCE = new InstabugDomainProvider();

    private static String instabugDomain;
    private static String apmDomain;

    static {
        try {
            JSONObject configObject = INSTANCE.readConfig();
            String apmString = null;
            String asString;
            if (configObject != null) {
                JSONObject domainSource = !configObject.has("instabug-domain") ? null : configObject;
                if (domainSource != null) {
                    asString = domainSource.getString("instabug-domain");
                    if (asString == null || TextExtensions.isBlank((CharSequence) asString)) {
                        asString = null;
                    }
                } else {
                    asString = null;
                }
            } else {
                asString = null;
            }
            if (asString != null) {
                instabugDomain = asString;
            }
            if (configObject != null) {
                if (!configObject.has("apm-domain")) {
                    configObject = null;
                }
                if (configObject != null) {
                    String string2 = configObject.getString("apm-domain");
                    if (string2 != null && !TextExtensions.isBlank((CharSequence) string2)) {
                        apmString = string2;
                    }
                }
            }
            if (apmString != null) {
                apmDomain = apmString;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    private InstabugDomainProvider() {}

    // Falls back to the default host when the config does not override it.
    public static final String getInstabugDomain() {
        String str = instabugDomain;
        if (str != null) {
            return str;
        }
        return "api.instabug.com";
    }

    public static final String getAPMDomain() {
        String str = apmDomain;
        if (str != null) {
            return str;
        }
        return "api-apm.instabug.com";
    }

    public static final String getDiagnosticsDomain() {
        return "monitoring.instabug.com";
    }

    // Reads the bundled instabug_config raw resource as JSON; null when it is missing or unreadable.
    private final JSONObject readConfig() {
        JSONObject configObject = null;
        try {
            Context context = ApplicationContextProvider.getApplicationContext();
            if (context != null) {
                Resources resources = context.getResources();
                if (resources != null) {
                    InputStream inputStream = resources.openRawResource(com.instabug.library.R.raw.instabug_config);
                    if (inputStream != null) {
                        Charset charset = Charset.forName("UTF-8");
                        List<String> lines = ReaderExtensions.readLines(new InputStreamReader(inputStream, charset));
                        if (lines != null) {
                            String file = CollectionExtensions.joinToString(lines, "", null, null, 0, null, null, 62, null);
                            if (file != null) {
                                configObject = INSTANCE.parseConfig(file);
                            }
                        }
                    }
                }
            }
            return configObject;
        } catch (Throwable th) {
            return configObject;
        }
    }

    private final JSONObject parseConfig(String json) {
        try {
            return new JSONObject(json);
        } catch (Throwable th) {
            return null;
        }
    }

    // Rethrows checked exceptions from the static initializer without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
