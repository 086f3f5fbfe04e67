/*
 * Declares adding an entry built from five values and reading all entries back.
 */
package app;

import java.util.List;

public interface TokenStore {
    void add(String str, String str2, boolean z, boolean z2, String str3);

    List getAll();
}
