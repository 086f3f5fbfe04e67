/*
 * Starts a subscription flow from an Activity and exposes its outcome as pending tasks.
 */
package app;

import android.app.Activity;

public interface SubscriptionLauncher
{
    PendingTask<LaunchInfo> subscriptionResult();

    PendingTask<Void> launch(
            Activity activity , LaunchInfo subscriptionVariables);
}
