/*
 * Abstract source of an Instabug data retention policy object for subclasses.
 */
package o;

import com.instabug.library.internal.dataretention.core.a;

public abstract class RetentionPolicyProvider
{
    public abstract a getRetentionPolicy();
}
