/*
 * Defines a single execute action, plus a composite that runs each item of a collection in
 * iteration order.
 */
package o;

import java.util.Collection;

public interface Executable {

    public static class Composite implements Executable {
        public final Collection items;

        public Composite(Collection items) {
            this.items = items;
        }

        @Override
        public void execute() {
            // Unchecked cast: an item that is not Executable fails when it is reached.
            for (Executable executable : (Collection<Executable>) this.items) {
                executable.execute();
            }
        }
    }

    void execute();
}
