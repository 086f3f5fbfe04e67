/*
 * acceptContentVisitor subclass whose hook wraps the given View in a new ConverterNone.
 */
package o;

import android.view.View;

public class keys extends acceptContentVisitor {
    @Override // o.acceptContentVisitor
    protected contentSchema JNIDtsCfgAndr_getNativeLibPath(View view) {
        return new ConverterNone(view);
    }
}
