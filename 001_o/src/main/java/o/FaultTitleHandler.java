/*
 * Maps each of the seven category callbacks to a fixed integer code and hands the resulting event
 * to one shared dispatcher. Label, group name and category pass through unchanged.
 */
package o;

/**
 * Forwards each category selection to the {@link SymptomsDispatcher} as a
 * {@link CategoryEvent} carrying its own type code.
 */
public final class FaultTitleHandler implements CategorySelectionListener {

    private final SymptomsDispatcher symptoms;

    /**
     * The dispatcher is fixed at construction and receives events from every callback.
     */
    public FaultTitleHandler(SymptomsDispatcher symptoms) {
        this.symptoms = symptoms;
    }

    // ── CategorySelectionListener implementation ──────────────────────────────────

    @Override
    public void onDtcLabelSelected(int label, String groupName, MenuCategory category) {
        // Codes follow declaration order, from 0 here to 6 for instrument lamps, and the code is
        // the only field that tells the callbacks' events apart.
        symptoms.dispatch(
                new CategoryEvent(label, groupName, 0, category));
    }

    @Override
    public void onEcuConfigSelected(int label, String groupName, MenuCategory category) {
        symptoms.dispatch(
                new CategoryEvent(label, groupName, 1, category));
    }

    @Override
    public void onPerformanceSelected(int label, String groupName, MenuCategory category) {
        symptoms.dispatch(
                new CategoryEvent(label, groupName, 2, category));
    }

    @Override
    public void onSymptomsSelected(int label, String groupName, MenuCategory category) {
        // Symptoms use code 3, the same code path as every other category.
        symptoms.dispatch(
                new CategoryEvent(label, groupName, 3, category));
    }

    @Override
    public void onCanTrafficSelected(int label, String groupName, MenuCategory category) {
        symptoms.dispatch(
                new CategoryEvent(label, groupName, 4, category));
    }

    @Override
    public void onLtuRegenSelected(int label, String groupName, MenuCategory category) {
        symptoms.dispatch(
                new CategoryEvent(label, groupName, 5, category));
    }

    @Override
    public void onInstrumentLampSelected(int label, String groupName, MenuCategory category) {
        // Instrument lamps take the highest code, 6.
        symptoms.dispatch(
                new CategoryEvent(label, groupName, 6, category));
    }
}
