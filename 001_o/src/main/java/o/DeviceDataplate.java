/*
 * A StateContainerTask whose bind refreshes the container's stored value and then pushes the root
 * and that value to each binding in the list.
 */
package o;

import java.util.ArrayList;
import java.util.List;

final class DeviceDataplate extends StateContainerTask {
    final StateContainer container;
    private final ArrayList items;

    public DeviceDataplate(StateContainer info, ArrayList list) {
        super(info, null);
        this.container = info;
        this.items = list;
    }

    @Override
    public final void bind() {
        StateContainer info = this.container;
        // The store is refreshed before the loop so that every binding receives the same newly
        // read value.
        StateContainer.getState(info).store.value = StateContainer.readValue(info);

        List list = this.items;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Bindings.Binding path = (Bindings.Binding) list.get(i);
            StateContainer current = this.container;
            path.onUpdate(StateContainer.getRoot(current),
                    StateContainer.getState(current).store.value);
        }
    }
}
