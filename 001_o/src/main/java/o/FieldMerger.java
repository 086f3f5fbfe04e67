/*
 * Splits a list of models into values common to all of them and values particular to each, by
 * reading fields marked with MergeableField through reflection. The first model is the reference:
 * a field goes into the shared map only when every other model has a field of the same name with
 * an equal value. Each model then adds an entry under its id, holding its own non-null marked
 * fields whose keys are not already shared. Keys come from SerializedKey when it is present, and
 * otherwise from the field name.
 */
package o;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class FieldMerger {

    static MergedModels merge(List<MergeableModel> instances) {
        // An empty list throws here; with one element every non-null marked field is shared, so
        // that model's entry is empty.
        MergeableModel mainInstance = instances.get(0);
        List<MergeableModel> otherInstances = instances.subList(1, instances.size());

        Map<String, Object> sharedValues = collectAll(mainInstance, otherInstances);

        List<ModelEntry> uniqueValues = new ArrayList<>();
        for (MergeableModel instance : instances) {
            // Filtering is by key string, so the shared keys, built with the first model's
            // usePrimaryKeys setting, must match the keys this model produces.
            Map<String, Object> values = collectFields(instance, sharedValues.keySet());
            ModelEntry deviceProperties = MergedModelsFactory.createEntry(
                    instance.getId(),
                    values
            );
            uniqueValues.add(deviceProperties);
        }

        return MergedModelsFactory.createBatch(sharedValues, uniqueValues);
    }

    private static Map<String, Object> collectFields(MergeableModel model, Set<String> sharedAttributeNames) {
        Map<String, Object> values = new HashMap<>();
        for (Field field : model.getClass().getDeclaredFields()) {
            // Made accessible before any read, so private fields can also be read.
            field.setAccessible(true);

            if (!isMergeable(field)) {
                continue;
            }

            String key = fieldKey(field, model.usePrimaryKeys());

            if (sharedAttributeNames.contains(key)) {
                continue;
            }

            Object value = readValue(field, model);
            if (value != null) {
                values.put(key, value);
            }
        }
        return values;
    }

    private static Map<String, Object> collectAll(MergeableModel mainInstance, List<MergeableModel> otherModels) {
        Map<String, Object> mergedValues = new HashMap<>();
        // Only fields declared on the first model's own class are checked; inherited fields are
        // never merged.
        for (Field field : mainInstance.getClass().getDeclaredFields()) {
            field.setAccessible(true);

            if (!isMergeable(field) || !isSharedAcross(mainInstance, field, otherModels)) {
                continue;
            }

            String key = fieldKey(field, mainInstance.usePrimaryKeys());
            Object value = readValue(field, mainInstance);
            if (value != null) {
                mergedValues.put(key, value);
            }
        }
        return mergedValues;
    }

    private static boolean isMergeable(Field field) {
        return field.getAnnotation(MergeableField.class) != null;
    }

    // A field is shared only when every other model has a field of the same name holding an equal, non-null value.
    private static boolean isSharedAcross(MergeableModel mainInstance, Field mainField, List<MergeableModel> otherModels) {
        for (MergeableModel model : otherModels) {
            Field matchingField = ReflectionUtils.findField(model.getClass(), mainField.getName());
            if (matchingField == null) {
                return false;
            }

            Object mainValue = ReflectionUtils.getValue(mainField, mainInstance);
            Object otherValue = ReflectionUtils.getValue(matchingField, model);
            if (mainValue == null || !mainValue.equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    private static String fieldKey(Field field, boolean sharedFragment) {
        SerializedKey annotation = field.getAnnotation(SerializedKey.class);
        if (annotation == null) {
            return field.getName();
        }
        // Shared fragments always use name; otherwise a non-empty alternateName wins, e.g. name
        // "a" with alternateName "b" gives "b".
        if (sharedFragment) {
            return annotation.name();
        }
        return annotation.alternateName().isEmpty()
                ? annotation.name()
                : annotation.alternateName();
    }

    private static Object readValue(Field field, MergeableModel model) {
        return ReflectionUtils.getValue(field, model);
    }
}
