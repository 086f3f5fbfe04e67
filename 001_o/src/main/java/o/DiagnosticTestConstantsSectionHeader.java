/*
 * Immutable pairing of a ConstantsSection with an int index; the section goes through
 * ArgumentChecks.checkNotNull before it is stored.
 */
package o;

final class DiagnosticTestConstantsSectionHeader {
    private final ConstantsSection number;
    private final int index;

    DiagnosticTestConstantsSectionHeader(ConstantsSection section, int index) {
        ArgumentChecks.checkNotNull(section);
        this.number = section;
        this.index = index;
    }

    final ConstantsSection getNumber() {
        return this.number;
    }

    final int getIndex() {
        return this.index;
    }
}
