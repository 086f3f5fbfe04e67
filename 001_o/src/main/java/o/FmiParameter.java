/*
 * Submits FMI requests and status checks through the inherited execute method, each wrapped in a
 * MonitorSection with its own method key. The status check also declares the STATUS feature. Both
 * constructors bind the same API with no options and default settings, differing only in taking an
 * Activity or a Context.
 */
package o;

import android.app.Activity;
import android.content.Context;

public final class FmiParameter extends ChangedParameter implements FmiClient {
    public static final int DEFAULT_VALUE = 0;

    public FmiParameter(Activity activity) {
        super(activity, FmiApi.API, ApiDescriptor.Options.NO_OPTIONS, ChangedParameter.Settings.DEFAULT_SETTINGS);
    }

    public FmiParameter(Context context) {
        super(context, FmiApi.API, ApiDescriptor.Options.NO_OPTIONS, ChangedParameter.Settings.DEFAULT_SETTINGS);
    }

	@Override
	public final ResultTask<FmiResult> submitRequest(FmiRequest resultSource) {
        return execute(MonitorSection.builder().run(new FmiRemoteCall(resultSource)).setMethodKey(2426).build());
	}

	@Override
	public final ResultTask<Boolean> checkStatus() {
        return execute(MonitorSection.builder().run(StatusRemoteCall.INSTANCE).setMethodKey(2444).setFeatures(FmiFeatures.STATUS).build());
	}
}
