/*
 * Singleton repository that forwards saves and lookups to the ItemDao, which it takes from the
 * ServiceLocator on every call.
 */
package app;

import java.util.List;
import java.util.Map;

import org.json.JSONException;

public final class ItemRepositoryImpl implements ItemRepository {
    public static final ItemRepositoryImpl INSTANCE = new ItemRepositoryImpl();

    private ItemRepositoryImpl() {
    }

    private final ItemDao getHelper() {
        return ServiceLocator.INSTANCE.getItemDao();
    }

    @Override
    public void save(List list) {
        getHelper().insert(list);
    }

    @Override
    public Map findAll(List list) throws JSONException {
        // Queries rows for the given list, converts them to records, then builds a map using the
        // same list.
        return ItemMapper.toMap(ItemMapper.fromRecords(getHelper().query(list)), list);
    }

    @Override
    public StoredItem find(String str) {
        return ItemRepository.Defaults.find(this, str);
    }
}
