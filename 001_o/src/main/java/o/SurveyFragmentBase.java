/*
 * Concrete subclass of BaseSurveyComponent that adds no members of its own.
 */
package o;

public class SurveyFragmentBase extends BaseSurveyComponent {
}
