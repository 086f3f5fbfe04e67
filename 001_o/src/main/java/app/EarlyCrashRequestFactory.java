/*
 * Turns a crash JSON object into a POST request to "/crashes", with the app token taken from the
 * object's "application_token" field or, if that is absent, from the config. If no token can be
 * found it logs and returns null without touching the object. Otherwise it first rewrites the "ff"
 * feature-flag array according to a settings flag, then uses the changed object as the request
 * body. wrapValue is the ValueMapper entry point and casts its input to JSONObject.
 */
package app;

import o.ValueMapper;

import o.SdkLogger;

import kotlin.ResultKt;

import o.UtilityHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Result;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EarlyCrashRequestFactory implements ValueMapper {
    public static final Holder Companion = new Holder(null);
    private final AppConfig config;

    public EarlyCrashRequestFactory(AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(appConfig, "");
        config = appConfig;
    }

    /**
     * readString gives null whenever getString throws, such as for a missing key, and the config
     * token is only tried in that case.
     */
    private final TokenProvider resolveAppToken(JSONObject object) {
        String s = readString(object, "application_token");
        if (s == null) {
            s = config.getAppToken();
        }
        if (s != null) {
            TokenProvider tokenProvider = staticTokenProvider(s);
            if (tokenProvider != null) {
                return tokenProvider;
            }
        }
        SdkLogger.e("Early crash request factory cannot resolve Instabug SDK app token");
        return null;
    }

    // Mode 0 drops "ff", mode 1 rewrites it in place, mode 2 moves its entries into "experiments".
    private final void normalizeExperiments(JSONObject object) {
        Object result;
        Throwable e;
        l1: {
            try {
                Result.Companion companion = Result.Companion;
                // Any value other than 0, 1 or 2 leaves the object unchanged; 2 skips these
                // branches and goes on to the merge below.
                int i = SettingsLocator.getSettings().getFlag();
                if (i == 0) {
                    result = object.remove("ff");
                    break l1;
                }
                if (i == 1) {
                    // If "ff" is missing here getJSONArray throws, and the catch below returns
                    // with the object unchanged.
                    JSONArray featureFlags = object.getJSONArray("ff");
                    Intrinsics.checkNotNullExpressionValue(featureFlags, "");
                    result = object.put("ff", FeatureFlagsMapper.transform(featureFlags));
                    break l1;
                }
                if (i != 2) {
                    result = Unit.INSTANCE;
                    break l1;
                }
            } catch (Throwable caught) {
                e = caught;
                Result.Companion companion = Result.Companion;
                // Failures are wrapped and dropped, so normalization never throws to
                // buildCrashRequest.
                ResultKt.createFailure(e);
                return;
            }
            JSONArray featureFlags;
            try {
                // A missing "ff" in mode 2 becomes an empty array, so an "experiments" entry is
                // still written.
                featureFlags = object.getJSONArray("ff");
            } catch (Throwable missing) {
                try {
                    featureFlags = new JSONArray();
                } catch (Throwable caught) {
                    e = caught;
                    Result.Companion companion = Result.Companion;
                    ResultKt.createFailure(e);
                    return;
                }
            }
            try {
                JSONArray experiments;
                try {
                    // An existing "experiments" array is appended to rather than replaced: with 1
                    // experiment and 2 flags, it ends with 3 entries and "ff" is removed.
                    experiments = object.getJSONArray("experiments");
                    Intrinsics.checkNotNullExpressionValue(experiments, "");
                } catch (Throwable missing) {
                    experiments = new JSONArray();
                }
                int length = featureFlags.length();
                for (int i = 0; i < length; i++) {
                    // A non-object entry throws, and the catch returns before "ff" is removed;
                    // entries already appended to an existing experiments array stay there.
                    JSONObject jsonObject = featureFlags.getJSONObject(i);
                    Intrinsics.checkNotNullExpressionValue(jsonObject, "");
                    experiments.put(ExperimentMapper.normalize(jsonObject));
                }
                object.put("experiments", experiments);
                result = object.remove("ff");
            } catch (Throwable caught) {
                e = caught;
                Result.Companion companion = Result.Companion;
                ResultKt.createFailure(e);
                return;
            }
        }
        try {
            Object value = result;
            return;
        } catch (Throwable caught) {
            e = caught;
        }
        Result.Companion companion = Result.Companion;
        ResultKt.createFailure(e);
    }

    @Override
    public Object wrapValue(Object value) {
        return buildCrashRequest((JSONObject) value);
    }

    public CrashRequest buildCrashRequest(JSONObject object) {
        Intrinsics.checkNotNullParameter(object, "");
        // The token is resolved before normalization, so when no token is found the object is
        // never rewritten.
        TokenProvider tokenProvider = resolveAppToken(object);
        CrashRequest request;
        if (tokenProvider != null) {
            normalizeExperiments(object);
            // The body is the same object that normalizeExperiments changed in place.
            request = new CrashRequest.Builder()
                    .setEndpoint("/crashes").setMethod("POST")
                    .setTokenProvider(tokenProvider).setBody(object)
                    .build();
        } else {
            request = null;
        }
        return request;
    }

    private final TokenProvider staticTokenProvider(String s) {
        return new EarlyCrashRequestFactory$StaticToken(s);
    }

    private final String readString(JSONObject object, String s) {
        Object result;
        try {
            Result.Companion companion = Result.Companion;
            result = (object.getString(s));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            result = (ResultKt.createFailure(e));
        }
        // Any exception from getString yields null rather than being rethrown.
        return (String) ((result instanceof Result.Failure) ? null : result);
    }

    public static final class Holder {
        /**
         * The public constructor ignores its argument and delegates to the private one.
         */
        public Holder(UtilityHolder marker) {
            this();
        }

        private Holder() {
        }
    }
}
