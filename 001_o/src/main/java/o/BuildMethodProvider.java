/*
 * Exposes a raw list of items and accepts any number of integer flags.
 */
package o;

import java.util.List;

public interface BuildMethodProvider {
    List getItems();

    void setFlags(int... flags);
}
