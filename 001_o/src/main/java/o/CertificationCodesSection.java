/*
 * Immutable holder for a section name and two zzag values, all set once through the
 * package-private constructor.
 */
package o;

import com.google.android.gms.internal.common.zzag;

final class CertificationCodesSection {
    private final String name;
    private final zzag second;
    private final zzag first;

    CertificationCodesSection(String name, long maxExpiration, zzag members, zzag expanded, SectionConstructorMarker connector) {
        this.name = name;
        this.first = members;
        this.second = expanded;
    }
}
