/*
 * Text view for double dispatch: accept passes this view to the visitor's visit method, and
 * acceptSecondary passes it to visitSecondary.
 */
package ui;

import android.content.Context;
import android.widget.TextView;

public abstract class VisitableTextView extends TextView implements VisitableView {
    public VisitableTextView(Context context) {
        super(context);
    }

    @Override // ui.VisitableView
    public void acceptSecondary(ViewVisitor visitor) {
        visitor.visitSecondary(this);
    }

    @Override // ui.VisitableView
    public void accept(ViewVisitor visitor) {
        visitor.visit(this);
    }
}
