/*
 * Multiple-choice flavour of ChoiceAdapter. It supplies the icon, background and color hooks: the
 * unselected and background values come from theme attributes resolved against the adapter's
 * context, and the selected icon uses the global accent color.
 */
package o;

import android.app.Activity;

public class McqAdapter extends ChoiceAdapter {
    /**
     * Rows without an icon view are left unstyled. Otherwise the tint is applied before the
     * unselected drawable is set.
     */
    @Override
    protected void styleUnselected(ViewHolder viewHolder) {
        if (viewHolder.icon != null) {
            viewHolder.icon.setColorFilter(ThemeUtils.resolveAttrColor(this.context, com.instabug.survey.R.attr.instabug_survey_mcq_radio_icon_color));
            viewHolder.icon.setImageResource(com.instabug.survey.R.drawable.ibg_survey_ic_mcq_unselected);
        }
    }

    /**
     * Same null guard as the unselected case. The accent tint pairs with the selected drawable.
     */
    @Override
    protected void styleSelected(ViewHolder viewHolder) {
        if (viewHolder.icon != null) {
            viewHolder.icon.setColorFilter(ThemeColors.getAccentColor());
            viewHolder.icon.setImageResource(com.instabug.survey.R.drawable.ibg_survey_ic_mcq_selected);
        }
    }

    /**
     * Resolved again on every call, so a theme change shows up on the next bind.
     */
    @Override
    protected int getUnselectedBackground(ViewHolder viewHolder) {
        return ThemeUtils.resolveAttrColor(this.context, com.instabug.survey.R.attr.instabug_survey_mcq_unselected_bg);
    }

    @Override
    protected int getSelectedTextColor(ViewHolder viewHolder) {
        return ThemeUtils.resolveAttrColor(this.context, com.instabug.survey.R.attr.instabug_survey_mcq_text_color_selected);
    }

    /**
     * Matches the tint styleSelected applies, so both selected-state icon paths use one color.
     */
    @Override
    protected int getSelectedIconColor(ViewHolder viewHolder) {
        return ThemeColors.getAccentColor();
    }

    /**
     * Kept package-free of extra state; all construction work is left to ChoiceAdapter.
     */
    public McqAdapter(Activity activity, com.instabug.survey.models.b surveyQuestion, OptionListener optionListener) {
        super(activity, surveyQuestion, optionListener);
    }
}
