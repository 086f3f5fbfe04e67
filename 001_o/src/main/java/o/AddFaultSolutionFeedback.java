/*
 * Adapts a setSystemName to DiagnosticSessionFaultsInfo: the generic SolveRo casts its argument
 * and passes it to handle.
 */
package o;

public final class AddFaultSolutionFeedback implements DiagnosticSessionFaultsInfo {
    private final setSystemName delegate;

    public AddFaultSolutionFeedback(setSystemName setsystemname) {
        Eb.JNIDtsCfgAndr_getDtsInstallPath(setsystemname, "");
        this.delegate = setsystemname;
    }

    public void handle(setBitmap setbitmap) {
        Eb.JNIDtsCfgAndr_getDtsInstallPath(setbitmap, "");
        // The setBitmap argument goes only to Eb, and the delegate's SolveRo receives nothing from
        // it.
        this.delegate.SolveRo();
    }

    @Override
    public Object SolveRo(Object obj) {
        handle((setBitmap) obj);
        return setBitmap.JNIDtsCfgAndr_getDtsInstallPath;
    }
}
