/*
 * Builds a Mapper whose map casts its input to an ArrayList and returns a new list keeping, in
 * order, only elements whose SolveRo() value ConditionMatcher.matches accepts.
 */
package o;

import java.util.ArrayList;

abstract public class SurveyFilters{

    public static Mapper createFilter() {
        return new Mapper(){

            public ArrayList filter(ArrayList val) {
                ArrayList filtered = new ArrayList();
                // Each element must be of the cast type or the loop throws ClassCastException; the
                // input list itself is not modified.
                for (com.instabug.survey.common.models.c survey : (ArrayList<com.instabug.survey.common.models.c>)val) {
                    if (isVisible(survey)) {
                        filtered.add(survey);
                    }
                }
                return filtered;
            }

            private boolean isVisible(com.instabug.survey.common.models.c survey) {
                return ConditionMatcher.matches(survey.SolveRo());
            }

            @Override
            public Object map(Object val) {
                return filter((ArrayList) val);
            }
        };
    }
}
