/*
 * Processes a fault code event through a chain of gates and transforms. The event goes on only if
 * the first filter accepts the unit value and the second filter matches the event; it is then
 * mapped by mode and normalized. A non-null result is first passed to the listener. Its first
 * element may then be registered as a module with Reconnect. Finally the repository is updated
 * with the source, the timestamp and whether the current mapping counts as valid.
 */
package app;

public final class ModuleEventHandler implements DiagnosticSessionFaultsInfo {
    private final FaultsRepository name;
    private final ModulesInfo info;
    private final JsonFilter filter;
    private final JsonFilter filter1;
    private final mode mode1;
    private final StateHolder sarRecord;
    private final DiagnosticSessionFaultsInfo info1;

    public ModuleEventHandler(FaultsRepository repository, ModulesInfo moduleInfo, JsonFilter connectEntryPath, JsonFilter connectFrameFilterPath, mode mode1, StateHolder sarRecord, DiagnosticSessionFaultsInfo listener) {
        Preconditions.checkNotNull(repository, "");
        Preconditions.checkNotNull(moduleInfo, "");
        Preconditions.checkNotNull(connectEntryPath, "");
        Preconditions.checkNotNull(connectFrameFilterPath, "");
        Preconditions.checkNotNull(mode1, "");
        Preconditions.checkNotNull(sarRecord, "");
        Preconditions.checkNotNull(listener, "");
        this.name = repository;
        this.info = moduleInfo;
        this.filter = connectEntryPath;
        this.filter1 = connectFrameFilterPath;
        this.mode1 = mode1;
        this.sarRecord = sarRecord;
        this.info1 = listener;
    }

    public void process(ConstantListAdapterViewTypes faultCodeEvent) {
        Preconditions.checkNotNull(faultCodeEvent, "");
        // The ternary only tests isFilterEnabled(), and && short-circuits, so FilterMatcher.test
        // is not called when that test is false.
        if ((isFilterEnabled() ? this : null) != null && FilterMatcher.test(this.filter1, faultCodeEvent)) {
            // The mapping and the normalization can each return null, which ends processing with
            // no listener call and no repository change.
            ConstantListAdapterViewTypes logProperties = ModeMapper.map(this.mode1, faultCodeEvent);
            if (logProperties != null) {
                ConstantListAdapterViewTypes orderedProperties = ConstantMonitoringRateUnitConstant.normalize(logProperties);
                if (orderedProperties != null) {
                    // The listener is called before the bitmap check and the update, so it
                    // receives every normalized event whatever those steps return.
                    this.info1.invoke(orderedProperties.getSecond().getData());
                    resolveBitmap(orderedProperties);
                    evaluate(orderedProperties);
                }
            }
        }
    }

    private final boolean isFilterEnabled() {
        return this.filter.accept(UnitValue.INSTANCE);
    }

    private final UnitValue resolveBitmap(ConstantListAdapterViewTypes faultCodeEvent) {
        String pgn = (String) faultCodeEvent.getFirst();
        // The module is added only when matches returns TRUE and the key is non-null; a null or
        // FALSE result skips Reconnect.
        Boolean areBitMapsEnabled = this.name.matches(pgn, 2);
        if (areBitMapsEnabled == null) {
            return null;
        }
        if (!areBitMapsEnabled.booleanValue()) {
            areBitMapsEnabled = null;
        }
        if (areBitMapsEnabled == null || pgn == null) {
            return null;
        }
        Reconnect.addModule(this.info, pgn);
        return UnitValue.INSTANCE;
    }

    private final Boolean evaluate(ConstantListAdapterViewTypes faultCodeEvent) {
        return this.name.update((String) faultCodeEvent.getFirst(), faultCodeEvent.getSecond().getSource(), faultCodeEvent.getSecond().getTimestamp(), isMappingValid(this.sarRecord));
    }

    private final boolean isMappingValid(StateHolder eatonEntries) {
        // A null mapping counts as valid, so update receives true. Otherwise only an Active state
        // gives true; for example, an Inactive state gives false.
        MappingState mapping = (MappingState) eatonEntries.getValue();
        if (mapping != null) {
            return mapping instanceof MappingState.Active;
        }
        return true;
    }

    @Override
    public Object invoke(Object obj) {
        process((ConstantListAdapterViewTypes) obj);
        return UnitValue.INSTANCE;
    }
}
