/*
 * Runs one keyed entry through a chain of checks and, when the chain calls for it, traces the
 * entry's key against the module info. The main filter gates everything and the secondary filter
 * must match the entry; the entry is then found by mode and resolved. If the fault-info function
 * gives TRUE for the resolved item's id, the key is traced at once. Otherwise the system-name
 * evaluation of key and item name decides, and a trace follows only on false.
 */
package o;

public final class getFaultsList implements DiagnosticSessionFaultsInfo {
    private final JsonFilter filter;
    private final ModulesInfo moduleInfo;
    private final DiagnosticSessionFaultsInfo faultsInfo;
    private final mode faultMode;
    private final JsonFilter secondaryFilter;
    private final setSystemName systemName;

    public getFaultsList(setSystemName systemName, ModulesInfo moduleInfo, JsonFilter jsonFilter, JsonFilter jsonFilter2, mode mode, DiagnosticSessionFaultsInfo diagnosticSessionFaultsInfo) {
        Preconditions.checkNotNull(systemName, "");
        Preconditions.checkNotNull(moduleInfo, "");
        Preconditions.checkNotNull(jsonFilter, "");
        Preconditions.checkNotNull(jsonFilter2, "");
        Preconditions.checkNotNull(mode, "");
        Preconditions.checkNotNull(diagnosticSessionFaultsInfo, "");
        this.systemName = systemName;
        this.moduleInfo = moduleInfo;
        this.filter = jsonFilter;
        this.secondaryFilter = jsonFilter2;
        this.faultMode = mode;
        this.faultsInfo = diagnosticSessionFaultsInfo;
    }

    @Override // o.DiagnosticSessionFaultsInfo
    public Object apply(Object obj) {
        process((ConstantListAdapterViewTypes) obj);
        return setBitmap.PRESENT;
    }

    public void process(ConstantListAdapterViewTypes constantListAdapterViewTypes) {
        Preconditions.checkNotNull(constantListAdapterViewTypes, "");
        boolean isEnabled = isEnabled();
        // When the main filter rejects PRESENT nothing else runs, and each later null result ends
        // the chain without tracing.
        if ((isEnabled ? this : null) != null) {
            ConstantListAdapterViewTypes constantListAdapterViewTypes2;
            if (getTargetPage.matches(this.secondaryFilter, constantListAdapterViewTypes)) {
                constantListAdapterViewTypes2 = constantListAdapterViewTypes;
            } else {
                constantListAdapterViewTypes2 = null;
            }
            if (constantListAdapterViewTypes2 != null) {
                ConstantListAdapterViewTypes constantListAdapterViewTypes3 = getUnsavedAccessibility.find(this.faultMode, constantListAdapterViewTypes2);
                if (constantListAdapterViewTypes3 != null) {
                    ConstantListAdapterViewTypes resolve = ConstantMonitoringRateUnitConstant.resolve(constantListAdapterViewTypes3);
                    if (resolve != null) {
                        // The key passed here comes from the original entry, while the id checked
                        // comes from the resolved one. A TRUE answer has already traced, so
                        // clearing resolve prevents a second trace below.
                        if (applyFilter(resolve, (String) constantListAdapterViewTypes.getKey())) {
                            resolve = null;
                        }
                        if (resolve != null) {
                            Boolean evaluate = evaluate(resolve);
                            // Only a false result leads to the lookup
                            if (evaluate != null && (!evaluate.booleanValue() ? evaluate : null) != null) {
                                String str = (String) constantListAdapterViewTypes.getKey();
                                if (str != null) {
                                    lookup(str);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private final boolean applyFilter(ConstantListAdapterViewTypes constantListAdapterViewTypes, String str) {
        // Only an exact TRUE counts, so a null or FALSE from the fault-info function both give
        // false.
        boolean z = Preconditions.areEqual(this.faultsInfo.apply(Long.valueOf(constantListAdapterViewTypes.getItem().getId())), Boolean.TRUE);
        if (z) {
            lookup(str);
        }
        return z;
    }

    /**
     * A null key traces nothing and yields null, and neither caller uses the return value.
     */
    private final setBitmap lookup(String str) {
        setBitmap result;
        if (str != null) {
            Reconnect.trace(this.moduleInfo, str);
            result = setBitmap.PRESENT;
        } else {
            result = null;
        }
        return result;
    }

    private final Boolean evaluate(ConstantListAdapterViewTypes constantListAdapterViewTypes) {
        // Uses the resolved entry's key and item name, not the original entry's key that tracing
        // uses.
        return this.systemName.evaluate((String) constantListAdapterViewTypes.getKey(), constantListAdapterViewTypes.getItem().getName());
    }

    private final boolean isEnabled() {
        return this.filter.apply(setBitmap.PRESENT);
    }
}
