/*
 * Static helpers that pass survey state to SurveyStateRepository. The one-argument process saves
 * the list as it is. The two-argument process takes each SurveyEntry's state model, applies the
 * entry's state value and then the asset id to it, and updates the repository with all the
 * collected models.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MutatorUtils {
    public static void process(List elements) {
        SurveyStateRepository.save(elements);
    }

    public static void process(List elements, String assetId) {
        List results = new ArrayList();
        Iterator iterator = elements.iterator();

        while(iterator.hasNext()) {
            // Every element must be a SurveyEntry; any other type throws ClassCastException.
            SurveyEntry mutator = (SurveyEntry)iterator.next();
            com.instabug.survey.common.models.i element = mutator.getStateModel();
            // The state value is applied first and the asset id second, both through the same
            // method.
            element.JNIDtsCfgAndr_getApkName(mutator.getStateValue());
            element.JNIDtsCfgAndr_getApkName(assetId);
            results.add(element);
        }

        SurveyStateRepository.update(results);
    }

    public static com.instabug.survey.common.models.i create(long id, String assetId, int state) {
        return SurveyStateRepository.getState(id, assetId, state);
    }
}
