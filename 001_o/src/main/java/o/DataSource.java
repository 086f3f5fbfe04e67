/*
 * Storage contract for DataRecord entries reached through long ids.
 */
package o;

import java.util.List;

public interface DataSource {

    int delete(int layoutResId);

    long insert(
            DataRecord callback, long seriesId);

    int update(String pattern, int groupNumber);

    String getContent(
            long id);

    void clear();

    List getRecords(long id);
}
