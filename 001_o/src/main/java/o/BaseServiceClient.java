/*
 * Base for clients that bind to a remote service exposing interface T, adding the account and
 * scope set taken from ConnectionSettings. Every constructor ends by copying the account and
 * passing the settings' scopes through resolveScopes, which lets a subclass narrow them through
 * expandScopes but never add new ones. The resolved set is returned as the requested scopes and,
 * when sign-in is required, as the connectionless scopes. Constructors that take listeners wrap
 * each non-null listener before handing it to RemoteServiceClient.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Handler;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseServiceClient<T extends IInterface> extends RemoteServiceClient<T> implements ServiceApi.Client, ConnectionStateProvider {
    private static volatile Executor defaultExecutor;
    private final ConnectionSettings clientSettings;
    private final Account account;
    private final Set scopes;

    protected BaseServiceClient(Context context, Handler handler, int serviceId, ConnectionSettings settings) {
        super(context, handler, ServiceSupervisor.getInstance(context), MakeInfo.getInstance(), serviceId, null, null);
        this.clientSettings = Checks.checkNotNull(settings);
        this.account = settings.getAccount();
        this.scopes = resolveScopes(settings.getScopes());
    }

    /**
     * Runs during construction, so an expandScopes override sees its subclass fields not yet
     * assigned. Example: settings scopes {A, B}; an override returning {A} passes, one returning
     * {A, C} throws because C is not in the input.
     */
    private final Set resolveScopes(Set set) {
        Set<Scope> expandScopes = expandScopes(set);
        for (Scope scope : expandScopes) {
            if (!set.contains(scope)) {
                throw new IllegalStateException("Expanding scopes is not permitted, use implied scopes instead");
            }
        }
        return expandScopes;
    }

    @Override
    public Set<Scope> getConnectionlessScopes() {
        // Without sign-in the empty set is returned instead of the resolved scopes.
        return requiresSignIn() ? this.scopes : Collections.emptySet();
    }

    protected Set<Scope> expandScopes(Set<Scope> set) {
        return set;
    }

    protected BaseServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings settings) {
        this(context, looper, ServiceSupervisor.getInstance(context), MakeInfo.getInstance(), serviceId, settings, null, null);
    }

    @Deprecated
    protected BaseServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings settings, AllParameters.ConnectionListener connectionListener, AllParameters.FailureListener failureListener) {
        // Only re-types the listeners to reach the overload below, which rejects nulls.
        this(context, looper, serviceId, settings, (GroupParameter) connectionListener, (ConnectionFailureListener) failureListener);
    }

    protected BaseServiceClient(Context context, Looper looper, int serviceId, ConnectionSettings settings, GroupParameter groupParameter, ConnectionFailureListener failureListener) {
        this(context, looper, ServiceSupervisor.getInstance(context), MakeInfo.getInstance(), serviceId, settings, Checks.checkNotNull(groupParameter), Checks.checkNotNull(failureListener));
    }

    protected BaseServiceClient(Context context, Looper looper, ServiceSupervisor supervisor, MakeInfo makeInfo, int serviceId, ConnectionSettings settings, GroupParameter groupParameter, ConnectionFailureListener failureListener) {
        // A null listener stays null rather than being wrapped, and settings must be non-null here
        // because getClientClassName is called on it.
        super(context, looper, supervisor, makeInfo, serviceId, groupParameter == null ? null : new TestStatus(groupParameter), failureListener == null ? null : new ConnectionFailureWrapper(failureListener), settings.getClientClassName());
        this.clientSettings = settings;
        this.account = settings.getAccount();
        this.scopes = resolveScopes(settings.getScopes());
    }

    @Override
    protected final Set<Scope> getRequestedScopes() {
        return this.scopes;
    }

    @Override
    public ApiFeature[] getRequiredFeatures() {
        // A new empty array on each call, so no feature is demanded.
        return new ApiFeature[0];
    }

    protected final ConnectionSettings getClientSettings() {
        return this.clientSettings;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    protected Executor getBindExecutor() {
        return null;
    }
}
