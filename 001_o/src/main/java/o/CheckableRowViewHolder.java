/*
 * Binds a list row with a title, a checkbox and a detail view. The constructor looks up the three
 * child views once. bind sets checkbox and detail visibility from the row options and passes
 * styling to RowStyler. applyTheme styles the title only.
 */
package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public abstract class CheckableRowViewHolder extends RowViewHolder<RowOptions> {
   protected final TextView titleView;
   protected final CheckBox checkBox;
   protected final PropertySerializerMap detailView;

   protected CheckableRowViewHolder(View view) {
      super(view);
      this.titleView = (TextView)view.findViewById(VisibilityChecker.id.title);
      this.checkBox = (CheckBox)view.findViewById(VisibilityChecker.id.checkbox);
      this.detailView = (PropertySerializerMap)view.findViewById(VisibilityChecker.id.detail);
   }

   @Override
   public void bind(Object item, RowOptions options) {
      this.checkBox.setVisibility(toVisibility(options.isCheckboxVisible()));
      this.detailView.setVisibility(toVisibility(options.isDetailVisible()));
      RowStyler.apply(this, options.getStyle(), options.getContext());
   }

   @Override
   public void applyTheme(RowTheme theme) {
      theme.getTitleStyle().applyTo(this.titleView);
   }

   /**
    * Maps true to 0 (View.VISIBLE) and false to 8 (View.GONE), so hidden views take no layout
    * space.
    */
   protected static int toVisibility(boolean visible) {
      return visible ? 0 : 8;
   }
}
