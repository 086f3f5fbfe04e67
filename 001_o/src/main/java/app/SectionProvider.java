package app;

import java.util.List;

/**
 * SectionProvider
 * Interface to be implemented by business models which hold data for multiple sections
 */
public interface SectionProvider<U> {

    /**
     * Returns the entries of every section the model holds.
     */
    List<U> getSection();

    String getDeviceName();

    String getEquipmentIdentifier();
}
