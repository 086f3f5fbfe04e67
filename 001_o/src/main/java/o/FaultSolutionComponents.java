/*
 * Declares operations on a list of Record objects: bulk add and remove, creating and finding
 * records, index lookup, sorting and a limit.
 */
package o;

import java.util.List;

public interface FaultSolutionComponents {
    void addAll(List list, int value);

    int getSize(int i);

    Record createRecord(String infoId);

    int indexOf(String partName, long dtcId, int solutionId);
    int indexOf(Record record);

    Record findRecord(String partName);

    Record findRecord(Key key);

    List getList();

    List sortList(List list);

    void removeAll(List list);

    void setLimit(int limit);
}
