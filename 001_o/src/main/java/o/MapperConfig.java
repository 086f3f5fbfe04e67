/*
 * Immutable value holding seven strings that describe an app and a device, where os and device are
 * required non-null and the other five are optional. Builder.build copies them from an
 * AppDataSource. toMap writes them under short keys into a caller's map, and equals, hashCode and
 * toString cover all seven fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapperConfig {
    /**
     * Shared Builder instance; Builder keeps no state, so one instance serves every call.
     */
    public static final Builder BUILDER = new Builder(null);
    private final String appToken;
    private final String appVersion;
    private final String device;
    private final String locale;
    private final String os;
    private final String screenSize;
    private final String sdkVersion;

    /**
     * All parameters are Strings and their order differs from the order in which the Builder reads
     * them, so a swapped argument compiles without error.
     */
    public MapperConfig(String appToken, String os, String device, String appVersion, String sdkVersion, String locale, String screenSize) {
        // Throws as soon as os or device is null, which lets the getters, toMap and hashCode use
        // them without null checks.
        Intrinsics.checkNotNull(os, "");
        Intrinsics.checkNotNull(device, "");
        this.appToken = appToken;
        this.os = os;
        this.device = device;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.locale = locale;
        this.screenSize = screenSize;
    }

    public final String getAppToken() {
        return this.appToken;
    }

    public final String getOs() {
        return this.os;
    }

    public final String getDevice() {
        return this.device;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final String getSdkVersion() {
        return this.sdkVersion;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final String getScreenSize() {
        return this.screenSize;
    }

    public static final class Builder {
        private Builder() {
        }

        /**
         * The argument is ignored; this overload only gives outside code access to the private
         * no-argument constructor.
         */
        public Builder(UtilityHolder constructorMarker) {
            this();
        }

        /**
         * Rejects a null source, then reads each field once. A null os or device from the source
         * makes the constructor throw.
         */
        public final MapperConfig build(AppDataSource appDataSource) {
            Intrinsics.checkNotNull(appDataSource, "");
            String os = appDataSource.getOs();
            String appVersion = appDataSource.getAppVersion();
            String device = appDataSource.getDevice();
            String appToken = appDataSource.getAppToken();
            String sdkVersion = appDataSource.getSdkVersion();
            String locale = appDataSource.getLocale();
            String screenSize = appDataSource.getScreenSize();
            return new MapperConfig(appToken, os, device, appVersion, sdkVersion, locale, screenSize);
        }
    }

    /**
     * Fills and returns the same map passed in, overwriting existing values under these keys; a
     * null map throws.
     */
    public Map toMap(Map map) {
        Intrinsics.checkNotNull(map, "");
        // os and de are always written. Each of the other five keys is added only when its field
        // is non-null, so an absent field adds no key, and any value already under that key stays.
        map.put("os", this.os);
        map.put("de", this.device);
        String appVersion = this.appVersion;
        if (appVersion != null) {
            map.put("av", appVersion);
        }
        String sdkVersion = this.sdkVersion;
        if (sdkVersion != null) {
            map.put("sv", sdkVersion);
        }
        String appToken = this.appToken;
        if (appToken != null) {
            map.put("at", appToken);
        }
        String locale = this.locale;
        if (locale != null) {
            map.put("lc", locale);
        }
        String screenSize = this.screenSize;
        if (screenSize != null) {
            map.put("sz", screenSize);
        }
        return map;
    }

    @Override
    public String toString() {
        return "SessionAppData(appToken=" + this.appToken + ", os=" + this.os + ", device=" + this.device + ", appVersion=" + this.appVersion + ", sdkVersion=" + this.sdkVersion + ", locale=" + this.locale + ", screenSize=" + this.screenSize + ')';
    }

    @Override
    public int hashCode() {
        String appToken = this.appToken;
        int i = 0;
        // Standard 31-multiplier hash in which null fields count as 0. With only os and device
        // set, the result is os.hashCode()*31^5 + device.hashCode()*31^4, wrapping on int
        // overflow.
        int hashCode = (((((appToken != null ? appToken.hashCode() : 0) * 31) + this.os.hashCode()) * 31) + this.device.hashCode()) * 31;
        String appVersion = this.appVersion;
        int withAppVersion = (hashCode + (appVersion != null ? appVersion.hashCode() : 0)) * 31;
        String sdkVersion = this.sdkVersion;
        int withSdkVersion = (withAppVersion + (sdkVersion != null ? sdkVersion.hashCode() : 0)) * 31;
        String locale = this.locale;
        int withLocale = (withSdkVersion + (locale != null ? locale.hashCode() : 0)) * 31;
        String screenSize = this.screenSize;
        if (screenSize != null) {
            i = screenSize.hashCode();
        }
        return withLocale + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapperConfig)) {
            return false;
        }
        MapperConfig mapperConfig = (MapperConfig) obj;
        // Null-aware comparison of all seven fields, the same fields hashCode uses, so equal
        // objects always hash equally.
        if (!Intrinsics.areEqual(this.appToken, mapperConfig.appToken) || !Intrinsics.areEqual(this.os, mapperConfig.os) || !Intrinsics.areEqual(this.device, mapperConfig.device) || !Intrinsics.areEqual(this.appVersion, mapperConfig.appVersion) || !Intrinsics.areEqual(this.sdkVersion, mapperConfig.sdkVersion) || !Intrinsics.areEqual(this.locale, mapperConfig.locale) || !Intrinsics.areEqual(this.screenSize, mapperConfig.screenSize)) {
            return false;
        }
        return true;
    }
}
