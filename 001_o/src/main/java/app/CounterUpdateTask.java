/*
 * Task that adds the count stored under its key to the global total, then writes that sum back as
 * both the key's count and the new total.
 */
package app;

public class CounterUpdateTask implements Task {

    private final String key;

    public CounterUpdateTask(String message) {
        key = message;
    }

    @Override
    public void execute() {
        final int token = CounterSettings.getInstance().getTotalCount() +
                CounterStore.getCount(key);
        CounterStore.setCount(key, token);
        CounterSettings.getInstance().setTotalCount(token);
    }
}
