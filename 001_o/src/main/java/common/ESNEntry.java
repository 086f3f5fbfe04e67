/*
 * Immutable holder of one row's four strings: the fields are public and final, so a change means a
 * new entry. Nothing is checked, so empty or null values pass through as given.
 */
package common;

/**
 * One Add ESN row's values: the engine serial number, the reason key (ESNDropDown's name, e.g.
 * "RD06"), its reference number (TSB, TRP, campaign or ATC number) and the installed ECM code.
 */
public class ESNEntry {
    public final String esn;
    public final String reasonKey;
    public final String referenceNumber;
    public final String ecmCode;

    public ESNEntry(String esn, String reasonKey, String referenceNumber, String ecmCode) {
        this.esn = esn;
        this.reasonKey = reasonKey;
        this.referenceNumber = referenceNumber;
        this.ecmCode = ecmCode;
    }
}
