/*
 * Declares the contract for an object that tracks a Google Sign-In account and two AccountId
 * values, and hears connection success and failure through the listener interfaces it extends.
 * Callers set its ids and account with configure, then read them back through the getters, query
 * state through isConnected, isEnabled and isReady, and test a TypedKey against an id pair with
 * checkIds.
 */
package app;

import o.GoogleSignInAccount;
import o.GooglePlayServicesRepairableException;

public interface AccountStateProvider extends ConnectionCallbackListener, ConnectionFailedListener, GooglePlayServicesRepairableException {
    boolean checkIds(TypedKey<?, ?> key, AccountId firstId, AccountId secondId);

    void configure(AccountId firstId, AccountId secondId, GoogleSignInAccount account);

    GoogleSignInAccount getAccount();

    StatusResult getFalseResult();

    AccountId getFirstId();

    int getOptionCode();

    AccountId getSecondId();

    boolean isConnected();

    boolean isEnabled();

    boolean isReady();

    void setFlags(boolean z, boolean z2);
}
