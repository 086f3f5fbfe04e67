/*
 * Holder whose final fields group a GetCriticalInformation, an int index and a ChangedParameter so
 * they travel as one value.
 */
package o;

public final class InformationEntry {
    public final GetCriticalInformation information;
    public final int index;
    public final ChangedParameter parameter;

    public InformationEntry(GetCriticalInformation information, int index, ChangedParameter parameter) {
        this.information = information;
        this.index = index;
        this.parameter = parameter;
    }
}
