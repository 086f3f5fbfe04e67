/*
 * Parcelable parameter set for a service connection, carrying package, account, scopes, extras and
 * feature lists, and written out by AuthParamsCreator. The constructor replaces null arrays with
 * shared empty defaults and a null extras with a fresh Bundle, so those fields never hold null.
 * For version codes below 2 the account is resolved from the binder and the binder itself is not
 * stored. From version 2 on, both binder and account are kept as passed.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public class AuthParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AuthParams> CREATOR = new AuthParamsCreator();
    /**
     * Zero-length arrays hold no elements, so every instance can share them.
     */
    static final Scope[] DEFAULT_SCOPES = new Scope[0];
    static final FeatureInfo[] DEFAULT_FEATURES = new FeatureInfo[0];
    final int versionCode;
    final int apiVersion;
    final int connectionType;
    String packageName;
    Account account;
    IBinder binder;
    Scope[] scopes;
    Bundle extras;
    FeatureInfo[] requiredFeatures;
    FeatureInfo[] optionalFeatures;
    final boolean retry;
    final int sessionId;
    boolean includeSession;
    private final String callingPackage;

    AuthParams(int versionCode, int apiVersion, int connectionType, String packageName, IBinder binder, Scope[] scopes, Bundle extras, Account account, FeatureInfo[] requiredFeatures, FeatureInfo[] optionalFeatures, boolean retry, int sessionId, boolean includeSession, String callingPackage) {
        // The parameters are reassigned before the fields are set, so the assignments below store
        // the defaulted values.
        scopes = scopes == null ? DEFAULT_SCOPES : scopes;
        extras = extras == null ? new Bundle() : extras;
        requiredFeatures = requiredFeatures == null ? DEFAULT_FEATURES : requiredFeatures;
        optionalFeatures = optionalFeatures == null ? DEFAULT_FEATURES : optionalFeatures;
        this.versionCode = versionCode;
        this.apiVersion = apiVersion;
        this.connectionType = connectionType;
        // When the names are equal this stores the constant string instead of the caller's
        // instance; the value is the same either way.
        this.packageName = "com.google.android.gms".equals(packageName) ? "com.google.android.gms" : packageName;
        // Versions below 2 pass an account accessor binder that is resolved to the account here
        if(versionCode < 2) {
            // A null binder leaves the account null; e.g. versionCode 1 with a binder yields the
            // account read through the AccountAccessor interface, and this.binder stays null.
            this.account = binder != null?AccountAccessors.getAccount(AccountAccessor.Stub.asInterface(binder)):null;
        } else {
            this.binder = binder;
            this.account = account;
        }

        this.scopes = scopes;
        this.extras = extras;
        this.requiredFeatures = requiredFeatures;
        this.optionalFeatures = optionalFeatures;
        this.retry = retry;
        this.sessionId = sessionId;
        this.includeSession = includeSession;
        this.callingPackage = callingPackage;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AuthParamsCreator.writeTo(this, parcel, flags);
    }

    public final String getCallingPackage() {
        return this.callingPackage;
    }

    public Bundle getExtras() {
        return this.extras;
    }
}
