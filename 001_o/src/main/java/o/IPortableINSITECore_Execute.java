/*
 * Contract for a component that loads and resets, keeps a set of sponsored entries and holds a
 * shown flag.
 */
package o;

import java.util.Set;

public interface IPortableINSITECore_Execute {
    void load();

    Set getSponsored();

    void setShown(boolean show);

    boolean isShown();

    void reset();

    void setSponsored(Set sponsored);
}
