/*
 * An element handler: invoke casts the element to a Pair, passes it to handlePair, then returns
 * VoidResult. The sink and checker are required at construction. Source and target may be null,
 * and together they decide whether a result is signalled once the sink has both texts.
 */
package o;

import kotlin.Pair;

public final class SourcePairHandler implements DiagnosticSessionFaultsInfo {
    private final ValueSink sink;
    /**
     * Optional; when null, hasSource is false and the target is never notified.
     */
    private final SourceStatus source;
    /**
     * Optional; when null, notifyTarget does nothing.
     */
    private final ResultTarget target;
    private final EnabledCheck checker;

    /**
     * A null source counts as unavailable.
     */
    private final boolean hasSource() {
        SourceStatus it = source;
        return it != null?it.isAvailable():false;
    }

    // Passes the texts of both pair elements to the sink while the checker is enabled.
    public void handlePair(Pair pair) {
        // A null pair fails here even when the checker is disabled.
        Preconditions.checkNotNullParameter(pair, "");
        // When the checker is disabled, the pair is dropped, so nothing reaches the sink or the
        // target.
        if(!this.checker.isEnabled()) {
            pair = null;
        }
        if(pair != null) {
            // The first element is cast and read with no null check, so it must be a non-null
            // TextValue.
            String firstModel = ((TextValue)pair.JNIDtsCfgAndr_getNativeLibPath()).getText();
            TextValue second = (TextValue)pair.JNIDtsCfgAndr_getApkName();
            // The second element may be null, so the second text may be null. The first text must
            // not be.
            String successModel = second != null?second.getText():null;
            Pair pair1 = new Pair(firstModel, successModel);
            String sinkModel = (String)pair1.SolveRo();
            String uAddr = (String)pair1.JNIDtsCfgAndr_getPduApiInstallPath();
            ValueSink sink1 = this.sink;
            // Fails here if the first text is null, before either sink call runs.
            Preconditions.checkNotNullValue(sinkModel, "");
            sink1.onValue(sinkModel);
            sink1 = this.sink;
            // The sink always gets the single value first, then both values together.
            sink1.onValues(sinkModel, uAddr);
            this.notifyTarget();
        }

    }

    @Override
    public Object invoke(Object element) {
        // Any element that is not a Pair fails this cast.
        handlePair((Pair) element);
        // Returns the same value whether or not the pair was dropped.
        return VoidResult.INSTANCE;
    }

    private final VoidResult notifyTarget() {
        ResultTarget currentTarget = this.target;
        // The target is notified only when a source exists and reports available.
        if(currentTarget != null && !hasSource()) {
            currentTarget = null;
        }

        if(currentTarget != null) {
            currentTarget.onResult();
        }

        // Returns null whenever no target was notified.
        return currentTarget != null ?VoidResult.INSTANCE:null;
    }

    public SourcePairHandler(ValueSink sink, EnabledCheck checker, SourceStatus source, ResultTarget target) {
        Preconditions.checkNotNullParameter(sink, "");
        Preconditions.checkNotNullParameter(checker, "");
        this.sink = sink;
        this.checker = checker;
        this.source = source;
        this.target = target;
    }


}
