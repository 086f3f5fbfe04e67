/*
 * Listener for ParentNameData results that also receives four resolved parent names.
 */
package o;

public interface ParentNameListener extends PicExecutionListener<ParentNameData> {
    void onNamesResolved(String parentName1, String parentName2, String parentName3, String parentName4);
}
