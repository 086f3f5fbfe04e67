/*
 * Presents a rating view's stars as virtual accessibility items with ids 1 to 5. Hit testing,
 * selection and clicks are handed to the wrapped RatingAbstractView, while this class builds each
 * star's spoken label from resources. A click forwards the rating to the view and then announces
 * that label, and populateNode sets the same label as the content description along with the
 * selected state.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.content.res.Resources;
import android.view.View;

import com.instabug.survey.ui.custom.RatingAbstractView;

import java.util.List;

public final class RatingAccessibilityDelegate implements VirtualViewDelegate {
   private final RatingAbstractView ratingView;
   private final View view;

   /**
    * For rating 3 this gives "3 ", the plural stars string, " of 5 ", then a selection-state
    * string. That string is chosen as selected when rating is at most JNIDtsCfgAndr_setApkName()'s
    * value.
    */
   private final String buildLabel(Resources resources, int rating) {
      return rating + " " + this.getStarsString(resources, rating) + " of 5 " + ResourceUtilsKt.getSelectionStateString(resources, rating <= this.ratingView.JNIDtsCfgAndr_setApkName());
   }

   @Override
   public View getView() {
      return this.view;
   }

   @Override
   public int getVirtualViewAt(float x, float y) {
      return this.ratingView.JNIDtsCfgAndr_getPduApiInstallPath(x, y);
   }

   @Override
   public List getVirtualViewIds() {
      return CollectionUtils.toList(new NumberRange(1, 5));
   }

   @Override
   public void onVirtualViewClicked(int rating) {
      this.ratingView.JNIDtsCfgAndr_getNativeLibPath(rating, true);
      Resources resources = this.getView().getResources();
      Intrinsics.checkNotNull(resources, "");
      AccessibilityAnnouncer.announce(this.buildLabel(resources, rating));
   }

   @Override
   public void populateNode(int rating, NodeInfo node) {
      Intrinsics.checkNotNullParameter(node, "");
      Resources resources = this.getView().getResources();
      Intrinsics.checkNotNull(resources, "");
      node.setContentDescription(this.buildLabel(resources, rating));
      node.setSelected(this.ratingView.JNIDtsCfgAndr_getDtsInstallPath(rating));
   }

   private final String getStarsString(Resources resources, int rating) {
      // Only rating 1 uses the singular string.
      String stars = resources.getString(rating == 1 ? com.instabug.survey.R.string.ib_star : com.instabug.survey.R.string.ib_stars);
      Intrinsics.checkNotNull(stars, "");
      return stars;
   }

   public RatingAccessibilityDelegate(RatingAbstractView ratingView) {
      Intrinsics.checkNotNullParameter(ratingView, "");
      this.ratingView = ratingView;
      this.view = ratingView;
   }
}
