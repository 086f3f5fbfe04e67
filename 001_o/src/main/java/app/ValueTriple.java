package app;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is to define to the structure to hold input values.
 */
public class ValueTriple {

    public String first;

    public String second;

    public String third;

    /**
     * Only buildCombined fills this; the setters leave it as it was, so call buildCombined after
     * changing a field.
     */
    private String combined;

    /**
     * This is to get the combined value.
     * @return the combined string
     */
    public String getCombined() {
        return combined;
    }

    /**
     * This is to set the third value.
     * @param third the third
     */
    public void setThird(String third) {
        this.third = third;
    }

    /**
     * This is to get the first value.
     * @return the first value
     */
    public String getFirst() {
        return first;
    }

    /**
     * This is to set the first value.
     * @param first the first
     */
    public void setFirst(String first) {
        this.first = first;
    }

    /**
     * This is to get the second value.
     * @return the second value
     */
    public String getSecond() {
        return second;
    }

    /**
     * This is to set the second value.
     * @param second the second
     */
    public void setSecond(String second) {
        this.second = second;
    }

    /**
     * This is to define the constructor.
     * @param first the first
     * @param second the second
     * @param third the third
     */
    public ValueTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
        // Built once here from the constructor arguments.
        buildCombined();
    }

    /**
     * This is to get the third value.
     * @return the third value
     */
    public String getThird() {
        return third;
    }

    /**
     * This method builds the combined string.
     */
    public void buildCombined() {
        // Items go in as third, first, second, not in field order; changing this order changes the
        // combined string.
        List<String> strings = new ArrayList<>();
        strings.add(third);
        strings.add(first);
        strings.add(second);
        combined = StringListUtil.combine(strings);
    }
}
