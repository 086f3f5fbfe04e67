/*
 * Binds one reproduction step to a list row: a numbered title, the image path as subtitle, the
 * screenshot and a tinted delete button. bind must run before any click, because onClick reads the
 * step and title it stores. A row tap sends a ScreenshotRequest to the listener, and a delete tap
 * passes the adapter position and step to onStepDeleteRequested.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.instabug.library.InstabugCustomTextPlaceHolder;

public class ReproStepViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
  private final TextView subtitleView;
  private final ImageView screenshotView;
  private final ReproStepsView listener;

  /**
   * Cached by bind so that the delete description and onClick reuse the same text.
   */
  private String title;
  private ReproStep step;
  public final TextView titleView;
  public final ImageView deleteView;

  void bind(ReproStep step, ThemeConfig themeConfig) {
    this.step = step;
    // The localized prefix is joined directly to the step number, because %s%s adds no separator.
    this.title = String.format("%s%s", InstabugStringProvider.getString(itemView.getContext(), InstabugCustomTextPlaceHolder.Key.REPRO_STEPS_LIST_ITEM_NUMBERING_TITLE, com.instabug.bug.R.string.IBGReproStepsListItemName), step.getStepNumber());
    // A null image path becomes empty text, so the subtitle and the description never receive
    // null.
    String stepImagePath = step.getImagePath() != null ? step.getImagePath() : "";

    // Any of these views may be missing from the inflated layout, so each one is guarded.
    if (titleView != null) {
      titleView.setText(title);
      ViewStyler.applyTitleStyle(titleView, themeConfig);
    }

    if (subtitleView != null) {
      subtitleView.setText(stepImagePath);
      ViewStyler.applySubtitleStyle(subtitleView, themeConfig);
    }

    if (screenshotView != null) {
      screenshotView.setImageBitmap(step.getScreenshot());
    }

    itemView.setOnClickListener(this);

    if (deleteView != null) {
      // Called only after title is set above, because the description embeds it.
      String contentDescription = getDeleteDescription(stepImagePath);
      deleteView.setContentDescription(contentDescription);
      deleteView.setOnClickListener(this);
      // A tint of 0 counts as unset and leaves the icon unchanged.
      if (themeConfig != null && themeConfig.getTintColor() != 0) {
        deleteView.setColorFilter(themeConfig.getTintColor());
      }
    }
  }

  private String getDeleteDescription(String stepImagePath) {
    if (deleteView == null) {
      return "";
    }
    return deleteView.getContext().getString(com.instabug.bug.R.string.ibg_bug_visited_screen_delete_btn_content_description, title, stepImagePath);
  }

  @Override
  public void onClick(View view) {
    if (view == itemView) {
      // When there is no image path, the title is passed on in its place.
      String stepImagePath = step.getImagePath() != null ? step.getImagePath() : title;
      ScreenshotRequest request = new ScreenshotRequest(title, step.getImageName(), stepImagePath);
      listener.openScreenshot(request);

    } else if (view.getId() == com.instabug.bug.R.id.ib_bug_repro_step_delete) {
      // The row is identified by its adapter position, not by the step number.
      listener.onStepDeleteRequested(getAdapterPosition(), step);
    }
  }

  ReproStepViewHolder(View itemView, ReproStepsView listener) {
    super(itemView);
    titleView = itemView.findViewById(com.instabug.bug.R.id.ib_bug_repro_step_title);
    subtitleView = itemView.findViewById(com.instabug.bug.R.id.ib_bug_repro_step_sub_title);
    screenshotView = itemView.findViewById(com.instabug.bug.R.id.ib_bug_repro_step_screenshot);
    deleteView = itemView.findViewById(com.instabug.bug.R.id.ib_bug_repro_step_delete);
    this.listener = listener;
  }
}
