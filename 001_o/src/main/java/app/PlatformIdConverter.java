package app;

import kotlin.Pair;
import o.Preconditions;

public final class PlatformIdConverter implements Mapper {
    @Override // app.Mapper
    public Object map(Object obj) {
        return convert((Pair) obj);
    }

    // Maps a known platform name to its id; any other name keeps the pair's own value.
    public Integer convert(Pair pair) {
        Preconditions.checkParameterNotNull(pair, "");
        String platform = (String) pair.JNIDtsCfgAndr_getNativeLibPath();
        // A null platform name throws NullPointerException from the string switch.
        switch (platform) {
            case "XAMARIN":
                return 5;
            case "ANDROID":
                return 2;
            case "FLUTTER":
                return 8;
            case "RN":
                return 4;
            case "UNITY":
                return 7;
            case "CORDOVA":
                return 6;
            default:
                // Any other name must come with a Number value, or the cast throws.
                return ((Number) pair.JNIDtsCfgAndr_getApkName()).intValue();
        }
    }
}
