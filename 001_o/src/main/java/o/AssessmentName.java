package o;

import java.util.List;

/**
 * Handles a list of includes.
 */
public interface AssessmentName {

    /**
     * Add a include to the list
     *
     * @param include the include to add
     */
    void add(Include include);

    /**
     * Removes an include from the list
     *
     * @param include the include to remove
     */
    void remove(Include include);

    /**
     * returns a list of Includes
     *
     * @return the includes
     */
    List names();
}
