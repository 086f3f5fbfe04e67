/*
 * Contract that supplies a survey object together with a long timestamp.
 */
package app;

public abstract interface SurveyProvider
{
  public abstract com.instabug.survey.common.models.i getSurvey();
  
  public abstract long getTimestamp();
}
