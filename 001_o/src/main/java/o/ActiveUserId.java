/*
 * Passes a NameProvider to BaseProviderModel as its UserRecord source, and also stores that
 * provider and a Context in private fields.
 */
package o;

import android.content.Context;

public class ActiveUserId extends BaseProviderModel<UserRecord> {
    private NameProvider nameProvider;
    private Context context;

    public ActiveUserId(NameProvider nameProvider, Context context) {
        super(nameProvider);
        this.nameProvider = nameProvider;
        this.context = context;
    }
}
