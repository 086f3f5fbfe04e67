/*
 * RelativeLayout subclass that declares title, description and value text views, a divider, a
 * parent reference and item collections, while its constructor only passes the context to
 * RelativeLayout and leaves every field at its declared default.
 */
package o;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ItemContainerLayout extends RelativeLayout {
    private Context context;
    private TextView descriptionView;
    private View divider;
    HashMap<String, ContainerItem> itemsByKey = null;
    ArrayList<ContainerItem> items = new ArrayList();
    private ContainerParent parent = null;
    private TextView titleView;
    private TextView valueView;

    public ItemContainerLayout(Context context) {
        super(context);
    }
}
