/*
 * Turns a numeric id into a Boolean check. It reads the holder's current mapping, and only when
 * that mapping is a resolved one does it ask the system-name object with the mapping's token, the
 * id and 1; any other mapping gives false.
 */
package o;

public final class getFaultsBucketList implements DiagnosticSessionFaultsInfo {
    private final getCanCloseEatonSAR holder;
    private final setSystemName systemName;

    public getFaultsBucketList(getCanCloseEatonSAR holder, setSystemName systemName) {
        Preconditions.checkNotNull(holder, "");
        Preconditions.checkNotNull(systemName, "");
        this.holder = holder;
        this.systemName = systemName;
    }

    @Override // o.DiagnosticSessionFaultsInfo
    public Object apply(Object obj) {
        // Any Number is accepted and cut to a long, and a non-number argument fails with a cast
        // error.
        return check(((Number) obj).longValue());
    }

    public Boolean check(long j) {
        findTypeMapping mapping = (findTypeMapping) this.holder.getValue();
        boolean z = false;
        if (mapping instanceof findTypeMapping.Resolved) {
            z = true;
        }
        return z ? this.systemName.apply(((findTypeMapping.Resolved) mapping).getToken(), j, 1) : Boolean.FALSE;
    }
}
