/*
 * A client for the API registered as ActivityRecognition.API. Each public method wraps a call
 * object and a numeric method id in a MonitorSection and submits it through the superclass,
 * returning a TaskResult<Void>. The two request paths that take interval or filter data stamp this
 * client's tag onto the request before sending it.
 */
package o;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

public final class RecognitionClient extends ChangedParameter implements RecognitionOperations {
    public static final ApiDefinition API;
    static final ApiDefinition.Key CLIENT_KEY;

    static {
        // The key is assigned inline, so the same instance is stored in CLIENT_KEY and passed to
        // the ApiDefinition.
        API = new ApiDefinition("ActivityRecognition.API", new RecognitionClientBuilder(), CLIENT_KEY = new ApiDefinition.Key());
    }

    public RecognitionClient(final Activity activity) {
        super(activity, RecognitionClient.API, ApiDefinition.Options.NONE, ChangedParameter.Config.DEFAULT);
    }

    public RecognitionClient(final Context context) {
        super(context, RecognitionClient.API, ApiDefinition.Options.NONE, ChangedParameter.Config.DEFAULT);
    }

    @Override
    public final TaskResult<Void> requestUpdates(final long intervalMillis, final PendingIntent pendingIntent) {
        // Only the interval is set on the builder; the client tag is added to the built state
        // afterwards.
        final SectionStateBuilder builder = new SectionStateBuilder();
        builder.setInterval(intervalMillis);
        final SectionState state = builder.build();
        state.setTag(this.getClientTag());
        return this.runCall(MonitorSection.builder().setCall(new RequestUpdatesCall(state, pendingIntent)).setMethodId(2401).build());
    }

    @Override
    public final TaskResult<Void> removeUpdates(final PendingIntent pendingIntent) {
        return this.runCall(MonitorSection.builder().setCall(new RemoveUpdatesCall(pendingIntent)).setMethodId(2406).build());
    }

    @Override
    public final TaskResult<Void> requestFilteredUpdates(final FilteredRequest request, final PendingIntent pendingIntent) {
        // The caller's request object is changed in place, since its tag is overwritten with this
        // client's tag.
        request.setTag(this.getClientTag());
        return this.runCall(MonitorSection.builder().setCall(new EventFile(request, pendingIntent)).setMethodId(2405).build());
    }

    @Override
    public final TaskResult<Void> requestUpdatesWithListener(final PendingIntent pendingIntent, final UpdatesListener listener) {
        // Only this method checks pendingIntent for null, and only it submits through runWriteCall
        // with the LISTENER_UPDATES feature.
        Checks.checkNotNull(pendingIntent, "PendingIntent must be specified.");
        return this.runWriteCall(MonitorSection.builder().setCall(new ListenerUpdatesCall(this, pendingIntent, listener)).setFeatures(ApiFeatures.LISTENER_UPDATES).setMethodId(2410).build());
    }

    @Override
    public final TaskResult<Void> removeFilteredUpdates(final PendingIntent pendingIntent) {
        return this.runCall(MonitorSection.builder().setCall(new RemoveFilteredUpdatesCall(pendingIntent)).setMethodId(2411).build());
    }

    @Override
    public final TaskResult<Void> removeIntentUpdates(final PendingIntent pendingIntent) {
        return this.runCall(MonitorSection.builder().setCall(new RemoveIntentUpdatesCall(pendingIntent)).setMethodId(2402).build());
    }
}
