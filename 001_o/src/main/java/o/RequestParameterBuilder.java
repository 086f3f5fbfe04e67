/*
 * Copies a feature request's fields onto a network request builder as parameters and returns the
 * same builder.
 */
package o;

public abstract class RequestParameterBuilder {
    public static NetworkRequest.Builder addRequestParameters(NetworkRequest.Builder builder, com.instabug.featuresrequest.models.d feature) {
        builder.addParameter(new com.instabug.library.networkv2.request.RequestParameter("body", feature.JNIDtsCfgAndr_getNativeLibPath()));
        // The timestamp is boxed to a Long.
        builder.addParameter(new com.instabug.library.networkv2.request.RequestParameter("created_at", Long.valueOf(feature.JNIDtsCfgAndr_setPduApiInstallPath())));
        // Name and email are added only when non-null and not whitespace-only. Body, created_at
        // and push_token are always added, even when null.
        if(feature.JNIDtsCfgAndr_getApkName() != null && !feature.JNIDtsCfgAndr_getApkName().trim().isEmpty()) {
            builder.addParameter(new com.instabug.library.networkv2.request.RequestParameter("name", feature.JNIDtsCfgAndr_getApkName()));
        }
        String email = feature.JNIDtsCfgAndr_setDtsInstallPath();
        if(email != null && !email.trim().isEmpty()) {
            builder.addParameter(new com.instabug.library.networkv2.request.RequestParameter("email", email));
        }
        builder.addParameter(new com.instabug.library.networkv2.request.RequestParameter("push_token", PushTokenProvider.getPushToken()));
        return builder;
    }
}
