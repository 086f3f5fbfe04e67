/*
 * Fetches surveys and reports the outcome to a Callback. load sends a request only when the
 * feature check passes and the retry window has elapsed. The response handler first records a new
 * fetch time. It then parses two survey lists from the JSON and merges them into one success call.
 * A null body and a JSONException are both reported through onFailure.
 */
package o;

import android.content.Context;

import com.instabug.survey.models.Survey;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ClassIntrospectorMixInResolver {
    private Callback callback;

    public ClassIntrospectorMixInResolver(final Callback callback) {
        this.callback = callback;
    }

    /**
     * When the feature is off or the window has not elapsed, this returns without calling the
     * callback at all, so callers get no signal in that case.
     */
    public void load(final Context context, final String s) {
        if (fromMemberAnnotations.isFeatureEnabled() && this.isRetryDue()) {
            _findSortAlpha.getInstance().requestSurveys(s, new findOptionalStdDeserializer.Callback<JSONObject, Throwable>() {
                @Override
                public void onError(final Throwable t) {
                    ClassIntrospectorMixInResolver.this.callback.onFailure(t);
                }

                @Override
                public void onResponse(final JSONObject jsonObject) {
                    try {
                        // The time is stamped before the null check, so a null body also starts a
                        // new ten-second window.
                        _findTypeResolver.setLastFetchTime(_parseDoublePrimitive.now());
                        if (jsonObject != null) {
                            final List<Survey> surveys = Survey.JNIDtsCfgAndr_getPduApiInstallPath(jsonObject);
                            // Results are merged by appending the second parse onto the list
                            // returned by the first, and that combined list is what onSuccess
                            // receives.
                            surveys.addAll(Survey.JNIDtsCfgAndr_getNativeLibPath(jsonObject));
                            ClassIntrospectorMixInResolver.this.callback.onSuccess(surveys);
                        }
                        else {
                            ClassIntrospectorMixInResolver.this.callback.onFailure(new NullPointerException("Json response is null"));
                        }
                    }
                    catch (JSONException ex) {
                        ClassIntrospectorMixInResolver.this.callback.onFailure(ex);
                    }
                }
            });
        }
    }

    // More than ten seconds have passed since the last successful fetch
    private boolean isRetryDue() {
        // The comparison is strict: a gap of exactly 10000 is not yet due, while 10001 is.
        return _parseDoublePrimitive.now() - _findTypeResolver.getLastFetchTime() > 10000L;
    }

    public interface Callback
    {
        void onFailure(final Throwable error);

        void onSuccess(final List surveys);
    }
}
