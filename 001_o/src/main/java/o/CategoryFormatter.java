/*
 * Manages the extended report fields of the bug held by LiveBugManager, for an ExtendedReportView
 * host reached through hostRef that may already be gone. getFields builds the field list once and
 * caches it on the bug, validateRequiredFields checks that same list, and saveFields writes the
 * entered values into the bug's message. The extended report state from BugSettings decides both
 * steps. In either enabled state the list is built from the host's context and saved as a JSON
 * array; in any other state the settings' extra fields are used and saved as plain text.
 */
package o;

import androidx.fragment.app.Fragment;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CategoryFormatter
        extends BasePresenter {
    CategoryFormatter(ExtendedReportView commentsHost) {
        super(commentsHost);
    }

    /**
     * Returns false when there is no bug, or at the first required field whose value is null or
     * only whitespace, after marking that field's index. Old marks are cleared first, so only that
     * one field shows an error. If the host has been released, no field is checked and the result
     * is true.
     */
    public boolean validateRequiredFields() {
        if (LiveBugManager.getInstance().getBug() == null) {
            return false;
        }

        List categories = LiveBugManager.getInstance().getBug()
                .getExtendedFields();
        if (categories != null && !categories.isEmpty()) {
            clearFieldErrors(categories);
        }

        ExtendedReportView categoryHost = (ExtendedReportView) this.hostRef.get();
        if (categoryHost != null) {
            for (int idx = 0; categories != null && idx < categories.size(); idx++) {
                ExtendedField category = (ExtendedField) categories.get(idx);
                if (category.isRequired()) {

                    if (category.getValue() == null) {
                        categoryHost.showFieldError(idx);
                        return false;
                    } else if (category.getValue().trim().isEmpty()) {
                        categoryHost.showFieldError(idx);
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns the list already stored on the bug when there is one, so the source is only
     * consulted while the bug has none.
     */
    public List getFields() {
        if (LiveBugManager.getInstance().getBug() == null) {
            return null;
        }

        List categories = LiveBugManager.getInstance().getBug()
                .getExtendedFields();
        if (categories != null) {
            return categories;
        }

        com.instabug.bug.extendedbugreport.a.a_2 extendedFeatureStatus =
                BugSettings.getInstance()
                        .getExtendedReportState();

        switch (extendedFeatureStatus) {
            case ENABLED_WITH_REQUIRED_FIELDS:
            case ENABLED_WITH_OPTIONAL_FIELDS:
                BaseContract.View fragment =
                        (ExtendedReportView) this.hostRef.get();
                // If the host, its view context or the result of Z_() is missing, the list stays
                // null and null is stored on the bug, so a later call tries again.
                if (fragment != null && fragment.getViewContext() != null
                        && ((Fragment) fragment.getViewContext()).Z_() != null) {
                    categories =
                            com.instabug.bug.extendedbugreport.a.JNIDtsCfgAndr_getPduApiInstallPath(((Fragment) fragment.getViewContext())
                                    .Z_(), extendedFeatureStatus);
                }
                break;
            default:
                categories =
                        BugSettings.getInstance().getExtraFields();
        }

        LiveBugManager.getInstance().getBug()
                .setExtendedFields(categories);
        return categories;
    }

    void clearFieldErrors(List categories) {
        ExtendedReportView commentsHost = (ExtendedReportView) this.hostRef.get();
        if (commentsHost != null) {
            for (int idx = 0; idx < categories.size(); idx++) {
                commentsHost.clearFieldError(idx);
            }
        }
    }

    /**
     * Rewrites the message as the old description followed by one block per field: a title line,
     * then the value appended in the loop update, with blocks separated by a newline. For example,
     * description Crash and one field Email holding a@b give Crash\nEmail:\na@b.
     */
    void appendFieldsAsText(List categories) {
        if (LiveBugManager.getInstance().getBug() != null) {
            String description =
                    LiveBugManager.getInstance().getBug().getMessage();
            StringBuilder simpleCategories = new StringBuilder();

            if (description != null) {
                simpleCategories.append(description);
            }

            ExtendedField category;
            for (Iterator iterator = categories.iterator(); iterator.hasNext(); simpleCategories
                    .append(category.getValue())) {
                category = (ExtendedField) iterator.next();
                if (simpleCategories.length() > 0) {
                    simpleCategories.append("\n");
                }
                simpleCategories.append(category.getTitle());
                simpleCategories.append(":");
                simpleCategories.append("\n");
            }

            LiveBugManager.getInstance().getBug()
                    .setMessage(simpleCategories.toString());
            clearCategories();
        }
    }

    /**
     * Replaces the message with the text of toJsonArray, in which the old message becomes the
     * description entry.
     */
    void appendFieldsAsJson(List categories) {
        if (LiveBugManager.getInstance().getBug() != null) {
            JSONArray categoriesArray =
                    this.toJsonArray(LiveBugManager.getInstance().getBug()
                            .getMessage(), categories);
            LiveBugManager.getInstance().getBug()
                    .setMessage(categoriesArray.toString());
            clearCategories();
        }
    }

    /**
     * Tests the same two enabled states as getFields, so while the state is unchanged between the
     * calls, a context-built list is saved as JSON and a settings list as text.
     */
    public void saveFields(List categories) {
        com.instabug.bug.extendedbugreport.a.a_2 extendedFeatureStatus =
                BugSettings.getInstance()
                        .getExtendedReportState();

        if (extendedFeatureStatus == com.instabug.bug.extendedbugreport.a.a_2.ENABLED_WITH_REQUIRED_FIELDS
                || extendedFeatureStatus == com.instabug.bug.extendedbugreport.a.a_2.ENABLED_WITH_OPTIONAL_FIELDS) {
            this.appendFieldsAsJson(categories);
        } else {
            this.appendFieldsAsText(categories);
        }
    }

    /**
     * Puts a fixed description entry first, then one object per field in list order; null values
     * become empty strings. A null description and no fields give one entry with an empty value.
     * On JSONException the entries added so far are returned.
     */
    JSONArray toJsonArray(String description, List categories) {
        JSONArray categoriesArray = new JSONArray();
        JSONObject jsonDescription;
        try {
            jsonDescription = new JSONObject();
            jsonDescription.put("id", "description");
            jsonDescription.put("name", "Description");
            jsonDescription.put("value", description == null ? "" : description);
            categoriesArray.put(jsonDescription);

            for (Object category : categories) {
                JSONObject JSONCategory = new JSONObject();
                JSONCategory.put("id", ((ExtendedField) category).getId());
                JSONCategory.put("name", ((ExtendedField) category).getName());
                JSONCategory.put("value", ((ExtendedField) category)
                        .getValue() != null ? ((ExtendedField) category)
                        .getValue() : "");
                categoriesArray.put(JSONCategory);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return categoriesArray;
    }

    /**
     * Sets the value of every extra field held by BugSettings to null after either save path,
     * whether or not those are the fields just saved.
     */
    private void clearCategories() {
        Iterator iterator =
                BugSettings.getInstance().getExtraFields()
                        .iterator();

        while (iterator.hasNext()) {
            ExtendedField category = (ExtendedField) iterator.next();
            category.setValue((String) null);
        }

    }
}
