/*
 * Immutable bundle of client settings for an API connection: account, requested scopes, per-API
 * extra scopes, flags, a view, client and calling-package names, and user settings. The full
 * constructor turns null inputs into empty collections or defaults and precomputes the union of
 * all scopes once, so only the session id can change afterwards. Instances come either from the
 * nested Builder or from an ApiClient builder through from(Context).
 */
package app;

import android.accounts.Account;
import android.content.Context;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

public final class ClientConfig {

    private final String clientName;
    private final String callingPackage;

    @Nullable
    private final Account account;
    /**
     * Read-only view over the base scopes; never null after construction.
     */
    private final Set scopes;
    private final int flags;

    @Nullable
    private final View view;
    /**
     * Keyed by client API, with values that carry extra scopes for that API; stored as given,
     * without a read-only wrapper.
     */
    private final Map scopeOptions;
    /**
     * Snapshot of the base scopes plus every per-API scope, built once in the constructor.
     */
    private final Set allScopes;
    private final UserSettings user;
    /**
     * Only mutable field; stays null until setSessionId is called.
     */
    private Integer sessionId;

    public ClientConfig(Account account,
                        Set<Scope> scopes,
                        Map<ClientApi<?>, ApiScopes> scopeOptions,
                        int flags,
                        @Nullable View view,
                        String clientName,
                        String callingPackage,
                        @Nullable UserSettings user) {
        // Delegates to the full constructor, which handles null scopes, options and user.
        this(account, scopes, scopeOptions, flags, view, clientName, callingPackage, user, false);
    }

    public static ClientConfig from(Context context) {
        return new ApiClient.Builder(context).buildClientConfig();
    }

    /**
     * Returns the base set itself when the API has no options or empty options; otherwise it
     * returns a new mutable union, e.g. base {A, B} with API scopes {C} gives {A, B, C}.
     */
    public Set<Scope> getScopesFor(ClientApi<?> api) {
        ApiScopes options = (ApiScopes) scopeOptions.get(api);
        if (options == null || options.scopes.isEmpty()) {
            return scopes;
        }

        HashSet<Scope> scopes = new HashSet<Scope>(this.scopes);
        scopes.addAll(options.scopes);
        return scopes;
    }

    public Account getAccount() {
        // Never returns null: without an account, a new placeholder Account of type "com.google"
        // is built on each call, unlike getNullableAccount.
        return this.account != null ? this.account : new Account("<<default account>>", "com.google");
    }

    @Deprecated
    public String getAccountName() {
        // Unlike getAccount, this yields null rather than a placeholder when no account is set.
        return this.account != null ? this.account.name : null;
    }

    public ClientConfig(@Nullable Account account,
                        Set scopes,
                        Map scopeOptions,
                        int flags,
                        @Nullable View view,
                        String clientName,
                        String callingPackage,
                        @Nullable UserSettings user,
                        boolean suppressorFunction) {
        this.account = account;
        // A null set becomes the shared empty set; otherwise the caller's set is wrapped, not
        // copied, so later changes to it show through.
        this.scopes = scopes == null ? Collections.<Scope>emptySet() : Collections.unmodifiableSet(scopes);
        this.scopeOptions = scopeOptions == null ? Collections.<ClientApi<?>, ApiScopes>emptyMap() : scopeOptions;
        this.view = view;
        this.flags = flags;
        this.clientName = clientName;
        this.callingPackage = callingPackage;
        // A null user falls back to UserSettings.DEFAULT, so getUser never returns null.
        this.user = user == null ? UserSettings.DEFAULT : user;

        // Copying into a new HashSet keeps the union apart from the base set, and duplicate scopes
        // across APIs collapse into one.
        final Set<Scope> allScopes = new HashSet<Scope>(this.scopes);
        final Iterator<ApiScopes> iterator = this.scopeOptions.values().iterator();
        while (iterator.hasNext()) {
            final ApiScopes options = iterator.next();
            allScopes.addAll(options.scopes);
        }
        this.allScopes = Collections.unmodifiableSet(allScopes);
    }

    public final void setSessionId(Integer sessionId) {
        this.sessionId = sessionId;
    }


    /**
     * Returns the stored map directly, or the empty map when none was given.
     */
    public final Map getScopeOptions() {
        return this.scopeOptions;
    }

    public final String getCallingPackage() {
        return this.callingPackage;
    }

    public final Integer getSessionId() {
        return this.sessionId;
    }

    public final UserSettings getUser() {
        return this.user;
    }

    /**
     * Minimal builder: build always passes no per-API options, zero flags, no view and default
     * user settings.
     */
    public static final class Builder {

        private String clientName;
        private String callingPackage;
        private CompactSet scopes;
        private final UserSettings user;
        private Account account;

        public Builder() {
            user = UserSettings.DEFAULT;
        }

        public final Builder setAccount(@Nullable Account account) {
            this.account = account;
            return this;
        }

        public final Builder setCallingPackage(String name) {
            callingPackage = name;
            return this;
        }

        /**
         * The set is created on the first call and each later call adds to it; with no call at
         * all, build passes null and the config ends up with an empty scope set.
         */
        public final Builder addScopes(Collection scopes) {
            if (this.scopes == null) {
                this.scopes = new CompactSet();
            }
            this.scopes.addAll(scopes);
            return this;
        }

        public Builder setClientName(String name) {
            this.clientName = name;
            return this;
        }

        public ClientConfig build() {
            return new ClientConfig(this.account,
                    this.scopes,
                    null,
                    0,
                    null,
                    this.clientName,
                    this.callingPackage,
                    this.user,
                    false
            );
        }
    }

    public View getView() {
        return this.view;
    }

    public Set<Scope> getScopes() {
        return this.scopes;
    }

    @Nullable
    public Account getNullableAccount() {
        return this.account;
    }

    public String getClientName() {
        return this.clientName;
    }

    public int getFlags() {
        return this.flags;
    }

    public Set<Scope> getAllScopes() {
        return this.allScopes;
    }
}
