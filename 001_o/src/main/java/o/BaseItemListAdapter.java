/*
 * A RecyclerView adapter base that keeps its items in an ItemListDiffer, which reports list
 * changes back to this adapter through an AdapterUpdateCallback built around it. setItems hands
 * each new list to the differ, and getItem and getItemCount both read the differ's current list.
 */
package o;

import java.util.List;

public abstract class BaseItemListAdapter<T, VH extends androidx.recyclerview.widget.RecyclerView.ViewHolder>
      extends androidx.recyclerview.widget.RecyclerView.Adapter<VH> {
   private final ItemListDiffer<T> itemsHelper;

   protected BaseItemListAdapter(DiffHelper.ItemComparator<T> comparator) {
      AdapterUpdateCallback callback = new AdapterUpdateCallback(this);
      this.itemsHelper = new ItemListDiffer<>(callback, (new DifferConfig.Builder<>(comparator)).build());
   }

   protected BaseItemListAdapter(DifferConfig<T> config) {
      AdapterUpdateCallback callback = new AdapterUpdateCallback(this);
      this.itemsHelper = new ItemListDiffer<>(callback, config);
   }

   public void setItems(List<T> items) {
      this.itemsHelper.submitItems(items);
   }

   /**
    * Position must lie inside the differ's current list.
    */
   protected T getItem(int position) {
      return this.itemsHelper.getCurrentItems().get(position);
   }

   public int getItemCount() {
      return this.itemsHelper.getCurrentItems().size();
   }
}
