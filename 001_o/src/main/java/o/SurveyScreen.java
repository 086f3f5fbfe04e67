/*
 * BaseSurveyScreen subclass that adds nothing; all behaviour comes from the base.
 */
package o;

public class SurveyScreen extends BaseSurveyScreen {
}
