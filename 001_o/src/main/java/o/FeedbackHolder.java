/*
 * Abstract base that keeps a FeedbackPredicate fixed at construction; subclasses turn a
 * ConstantChyronConnectionStatus into a string-to-string map.
 */
package o;

import java.util.Map;

public abstract class FeedbackHolder {

    private final FeedbackPredicate feedback;

    public FeedbackHolder(FeedbackPredicate feedback) {
        this.feedback = feedback;
    }

    public FeedbackPredicate getFeedback() {
        return feedback;
    }

    public abstract Map<String, String> toMap(ConstantChyronConnectionStatus status);
}
