/*
 * Records screen-loading stages in 11 fixed slots, each starting as one shared placeholder
 * instance. setStage fills a slot only while it still holds the placeholder, so the first item per
 * slot wins. Slot 10 is the end marker: endScreenLoading writes it once and logs a warning on
 * later calls. getResult hands the whole array to the provider and returns its result only when
 * that result is non-null and valid.
 */
package o;

import com.draravel.guidanz.ui.uihelper.moduleselector.model.ModulesInfo;

import java.util.Arrays;

public class ScreenLoadingStages implements ScreenLoadingTracker {
    private final ScreenLoadingResultProvider provider;
    private final ModulesInfo logger;
    private final MenuManagerMenuItem[] items = new MenuManagerMenuItem[11];

    public ScreenLoadingStages(ScreenLoadingResultProvider provider, ModulesInfo log) {
        this.provider = provider;
        this.logger = log;
        // Every slot starts with the same placeholder item.
        Arrays.fill(items, new ConstantMonitoringViewTypes());
    }

    /**
     * True when slot i still holds the placeholder or its item's timestamp is later than time.
     */
    private boolean hasItemOrExpired(int i, long time) {
        return isStageEmpty(i) || isExpired(i, time);
    }

    @Override
    public void setStage(int i, MenuManagerMenuItem item) {
        // Rejected writes are silent: a second setStage(3, x) after slot 3 is filled is ignored.
        // The bounds test runs before isStageEmpty, so an index such as 11 never reaches the
        // array.
        if (!isValidSlot(i)) return;

        items[i] = item;
    }

    private boolean isValidSlot(int index) {
        return index >= 0 && index < items.length && isStageEmpty(index);
    }

    @Override
    public ScreenLoadingResult getResult() {
        if (provider == null) return null;

        ScreenLoadingResult value = provider.buildResult(items);
        return (value != null && value.isValid()) ? value : null;
    }

    private boolean isExpired(int i, long time) {
        return items[i].getTimestamp() > time;
    }

    @Override
    public boolean isStageEmpty(int i) {
        return (items[i]) instanceof ConstantMonitoringViewTypes;
    }

    private boolean allReady(final long time) {
        // Example: slot 8 empty and slot 9 stamped 500, called with time 400. Since 500 > 400,
        // both checks pass and the early-call error is logged.
        return hasItemOrExpired(8, time) && hasItemOrExpired(9, time);
    }

    // Slot 10 holds the endScreenLoading item; only the first call per screen visit is stored.
    @Override
    public void endScreenLoading(MenuManagerMenuItem i) {
        if (!isStageEmpty(10)) {
            if (logger != null) {
                logger.warn("endScreenLoading has already been called for the current screen visit. " +
                    "Multiple calls to this API are not allowed during a single screen visit, only the first call will be considered.");
            }
        } else {
            if (allReady(i.getTimestamp())) {
                if (logger != null) {
                    logger.error("endScreenLoading was called too early in the Screen Loading cycle. " +
                        "Please make sure to call the API after the screen is done loading.");
                }
            }

            // The item is stored even after the error log, so a call judged too early still closes
            // the visit.
            items[10] = i;
        }
    }
}
