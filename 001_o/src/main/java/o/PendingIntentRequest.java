package o;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Request object to help create a {@link PendingIntent}.
 */
public class PendingIntentRequest
{
    /**
     * These are the references passed to the constructor. Changing the Intent or Bundle later
     * never rebuilds pendingIntent.
     */
    private final Context context;
    private final int requestCode;
    private final Intent intent;
    private final int flags;
    private final Bundle options;
    private final boolean mutable;
    private final PendingIntent pendingIntent;

    /**
     * Constructs a new request for creating a {@link PendingIntent} via
     * {@link PendingIntentHelper#createPendingIntent(Context, int, Intent, int, boolean)}.
     *
     * @param context     See
     *                    {@link PendingIntentHelper#createPendingIntent(Context, int, Intent, int, boolean)}
     *                    .
     * @param requestCode See
     *                    {@link PendingIntentHelper#createPendingIntent(Context, int, Intent, int, boolean)}
     *                    .
     * @param intent      See
     *                    {@link PendingIntentHelper#createPendingIntent(Context, int, Intent, int, boolean)}
     *                    .
     * @param flags       See
     *                    {@link PendingIntentHelper#createPendingIntent(Context, int, Intent, int, boolean)}
     *                    .
     * @param mutable     See
     *                    {@link PendingIntentHelper#createPendingIntent(Context, int, Intent, int, boolean)}
     *                    .
     */
    public PendingIntentRequest(
            Context context,
            int requestCode,
            Intent intent,
            int flags,
            boolean mutable)
    {
        // A null options Bundle makes createPendingIntent take the helper path without options.
        this(context, requestCode, intent, flags, null, mutable);
    }

    /**
     * Constructs a new request for creating a {@link PendingIntent} via
     * {@link PendingIntentHelper#createPendingIntentWithOptions(Context, int, Intent, int, Bundle, boolean)}.
     *
     * @param context     See
     *                    {@link PendingIntentHelper#createPendingIntentWithOptions(Context, int, Intent, int, Bundle, boolean)}
     *                    .
     * @param requestCode See
     *                    {@link PendingIntentHelper#createPendingIntentWithOptions(Context, int, Intent, int, Bundle, boolean)}
     *                    .
     * @param intent      See
     *                    {@link PendingIntentHelper#createPendingIntentWithOptions(Context, int, Intent, int, Bundle, boolean)}
     *                    .
     * @param flags       See
     *                    {@link PendingIntentHelper#createPendingIntentWithOptions(Context, int, Intent, int, Bundle, boolean)}
     *                    .
     * @param options     See
     *                    {@link PendingIntentHelper#createPendingIntentWithOptions(Context, int, Intent, int, Bundle, boolean)}
     *                    .
     * @param mutable     See
     *                    {@link PendingIntentHelper#createPendingIntentWithOptions(Context, int, Intent, int, Bundle, boolean)}
     *                    .
     */
    public PendingIntentRequest(
            Context context,
            int requestCode,
            Intent intent,
            int flags,
            Bundle options,
            boolean mutable)
    {
        this.context = context;
        this.requestCode = requestCode;
        this.intent = intent;
        this.flags = flags;
        this.options = options;
        this.mutable = mutable;
        // Must stay after every field assignment, because createPendingIntent reads the fields.
        // The intent is built once here and never rebuilt by the getters.
        this.pendingIntent = createPendingIntent();
    }

    public Context getContext()
    {
        return context;
    }

    public int getRequestCode()
    {
        return requestCode;
    }

    public Intent getIntent()
    {
        return intent;
    }

    public int getFlags()
    {
        return flags;
    }

    public Bundle getOptions()
    {
        return options;
    }

    public boolean isMutable()
    {
        return mutable;
    }

    /**
     * @return The resulting pending intent.
     */
    public PendingIntent getPendingIntent()
    {
        return pendingIntent;
    }

    /**
     * Only a null Bundle selects the plain helper. Any non-null Bundle, even an empty one, goes
     * through the options variant.
     */
    private PendingIntent createPendingIntent()
    {
        if (options == null)
        {
            return PendingIntentHelper.createPendingIntent(
                    context,
                    requestCode,
                    intent,
                    flags,
                    mutable);
        }

        return PendingIntentHelper.createPendingIntentWithOptions(
                context,
                requestCode,
                intent,
                flags,
                options,
                mutable);
    }
}
