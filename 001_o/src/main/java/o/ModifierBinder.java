/*
 * Keeps the ModifierHost instances bound to a surface in one list, adding through
 * ListUtils.addIfAbsent and removing on unbind.
 */
package o;

import java.util.ArrayList;

/**
 * The modifier collections bound to a surface, which its events are handed to.
 */
public class ModifierBinder {
    private final ArrayList<ModifierHost> hosts = new ArrayList<>();

    public void bind(ModifierHost host) {
        ListUtils.addIfAbsent(hosts, host);
    }

    public void unbind(ModifierHost host) {
        // ArrayList.remove drops the first equal host and does nothing if the host was never
        // bound.
        hosts.remove(host);
    }
}
