/*
 * Takes lists of experiment strings from callers and applies them to a shared experiments store.
 * Add, remove and clear run on the "Experiments" task executor, while reads go to the store on the
 * calling thread. Adding copies and sanitizes the list, drops entries longer than 140 characters
 * once trimmed, and keeps only the newest entries that fit the limit before asking the store to
 * trim itself. The limit is read from settings, with 200 as a fallback, and passed through
 * LimitsConfig. updateExperimentsLimit stores the value that later adds read.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class ExperimentsHandler implements ExperimentsApi {
    /**
     * Entries are trimmed before the length check and are stored trimmed. Only one warning is
     * logged, however many entries are dropped.
     */
    private List trimExperiments(List list) {
        ArrayList arrayList = new ArrayList();
        boolean limitExceeded = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            if (str.trim().length() > 140) {
                limitExceeded = true;
            } else {
                arrayList.add(str.trim());
            }
        }
        if (limitExceeded) {
            SdkLogger.logWarning("Instabug", "Some experiments weren't added. Max allowed experiments characters limit is reached. Please note that you can add experiments with characters count up to 140 characters.");
        }
        return arrayList;
    }

    private static void clearExperiments() {
        ExperimentsServiceLocator.getExperimentsStore().clearExperiments();
    }

    private void removeExperimentsInternal(List list) {
        List copyExperiments = copyExperiments(list);
        ExperimentsServiceLocator.getExperimentsStore().removeExperiments(copyExperiments);
    }

    private void addExperimentsInternal(List list) {
        int experimentsLimit = getExperimentsLimit();
        List copyExperiments = copyExperiments(list);
        List trimExperiments = trimExperiments(copyExperiments);
        if (!trimExperiments.isEmpty()) {
            // Only the newest entries that fit into the limit are kept
            int excessCount = excessCount(trimExperiments, experimentsLimit);
            if (excessCount != 0) {
                // Drops the oldest entries from the front. With 250 entries and a limit of 200,
                // excessCount is 50 and the sublist keeps indices 50 to 249.
                trimExperiments = trimExperiments.subList(excessCount, trimExperiments.size());
            }
            ExperimentsStore handler = ExperimentsServiceLocator.getExperimentsStore();
            handler.addExperiments(trimExperiments);
            // The info message is logged when the sum of trimToLimit's return value and the
            // entries cut here is positive.
            if (handler.trimToLimit(experimentsLimit) + excessCount > 0) {
                SdkLogger.logInfo("Instabug", String.format("Some old experiments were removed. Max allowed experiments reached. Please note that you can add up to %s experiments.", new Object[]{Integer.valueOf(experimentsLimit)}));
            }
        }
    }

    private List copyExperiments(List list) {
        return new ArrayList(CollectionUtils.sanitize(list, true));
    }

    private int getExperimentsLimit() {
        SettingsManager settings = SettingsManager.getInstance();
        // When no settings instance exists, 200 goes to LimitsConfig, which resolves the final
        // limit.
        int limit = settings != null ? settings.getExperimentsLimit() : 200;
        return LimitsConfig.getInstance().resolveLimit(limit);
    }

    /**
     * Returns how many entries exceed i, or 0 when the list fits.
     */
    private static int excessCount(List list, int i) {
        if (list.size() > i) {
            return list.size() - i;
        }
        return 0;
    }

    @Override
    public void clearAllExperiments() {
        TaskExecutor.execute("Experiments", () -> clearExperiments());
    }

    @Override
    public void removeExperiments(List list) {
        // Null or empty input is ignored and no task is scheduled.
        if (list != null && !list.isEmpty()) {
            TaskExecutor.execute("Experiments", () -> removeExperimentsInternal(list));
        }
    }

    @Override
    public void addExperiments(List list) {
        if (list != null && !list.isEmpty()) {
            TaskExecutor.execute("Experiments", () -> addExperimentsInternal(list));
        }
    }

    @Override
    public List getExperiments(float f) {
        return ExperimentsServiceLocator.getExperimentsStore().getExperiments(f);
    }

    @Override
    public void updateExperimentsLimit(JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing experiments_limit key yields 200. The value is stored only if a settings
            // instance exists.
            int optInt = jSONObject.optInt("experiments_limit", 200);
            SettingsManager settings = SettingsManager.getInstance();
            if (settings != null) {
                settings.setExperimentsLimit(optInt);
            }
        }
    }
}
