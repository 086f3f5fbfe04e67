/*
 * Supplies a list of paths as a raw, untyped List.
 */
package o;

import java.util.List;

public interface PathListProvider {

    List getPathList();
}
