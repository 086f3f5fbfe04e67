/*
 * Declares adding and counting ModuleList items, storing and fetching records by id or package
 * name, matching a package, activity and intent, and lifecycle calls such as save, load, commit
 * and rollback.
 */
package o;

import java.util.List;
import java.util.Map;

public interface OperationStatus {
    void add(ModuleList moduleList);

    long countModules(ModuleList moduleList);

    void flush();

    void refresh();

    void save();

    void load();

    void commit();

    void clear();

    boolean matches(String packageName, String activity, String intent);

    Map getEntries(long id);

    List getEntries(String packageName);

    void put(long id, String packageName, boolean flag, String activity, String intent);

    void reset();

    void rollback();
}
