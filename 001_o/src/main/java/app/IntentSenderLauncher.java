/*
 * Abstracts starting an IntentSender for a result, with the platform call's arguments; failures
 * surface as SendIntentException.
 */
package app;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public interface IntentSenderLauncher
{
    void startIntentSenderForResult( final IntentSender intentSender , final int requestCode , final Intent fillInIntent , final int flagsMask , final int flagsValues , final int extraFlags , final Bundle options ) throws IntentSender.SendIntentException;
}
