/*
 * Holds one feature's numeric id, its feature and fragment classes, and an optional indicator view
 * contract, with plain getters and setters for each.
 */
package o;

public class FeatureEntry {

    private int id;
    private Class featureClass;
    private Class fragmentClass;
    /**
     * Only the four-argument constructor sets this, so it stays null for entries built with the
     * three-argument constructor until setIndicator is called.
     */
    private ViewContract indicator;

    public FeatureEntry(int id, Class featureClass, Class fragmentClass, ViewContract indicator) {
        this.id = id;
        this.featureClass = featureClass;
        this.fragmentClass = fragmentClass;
        this.indicator = indicator;
    }

    /**
     * Leaves indicator null, so callers of getIndicator must handle a missing indicator.
     */
    public FeatureEntry(int id, Class featureClass, Class fragmentClass) {
        this.id = id;
        this.featureClass = featureClass;
        this.fragmentClass = fragmentClass;
    }

    public Class getFragmentClass() {
        return fragmentClass;
    }

    public void setFragmentClass(Class fragmentClass) {
        this.fragmentClass = fragmentClass;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Class getFeatureClass() {
        return featureClass;
    }

    public void setFeatureClass(Class featureClass) {
        this.featureClass = featureClass;
    }

    public ViewContract getIndicator() {
        return indicator;
    }

    public void setIndicator(ViewContract indicator) {
        this.indicator = indicator;
    }
}
