/*
 * Builds a new CloseDiagnosticSession from an input session by passing the id through the injected
 * mapper and trimming the label and code with TextHelper.trim. A null label or code stays null.
 */
package o;

import app.TextHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SessionTransformer implements Transformer {
    private final Transformer idMapper;

    public CloseDiagnosticSession transform(CloseDiagnosticSession input) {
        Intrinsics.checkNotNull(input, "");
        // The mapper must return a String here, or the cast throws ClassCastException.
        String mappedId = (String) this.idMapper.apply(input.getId());
        String label = input.getLabel();
        if (label != null) {
            label = TextHelper.trim((CharSequence) label).toString();
        } else {
            label = null;
        }
        String code = input.getCode();
        if (code != null) {
            code = TextHelper.trim((CharSequence) code).toString();
        } else {
            code = null;
        }
        return new CloseDiagnosticSession(mappedId, label, code);
    }

    @Override
    public Object apply(Object obj) {
        return transform((CloseDiagnosticSession) obj);
    }

    public SessionTransformer(Transformer mapper) {
        Intrinsics.checkNotNull(mapper, "");
        this.idMapper = mapper;
    }
}
