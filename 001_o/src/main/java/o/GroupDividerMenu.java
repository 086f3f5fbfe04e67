/*
 * Menu interface that adds integer constants and redeclares the platform's group divider toggle.
 */
package o;

import android.view.Menu;

public interface GroupDividerMenu extends Menu{
    int MASK_ARGB_HIGH = -65536;

    int MASK_LOW_16BIT = 65535;

    int NONE = 0;

    int CODE_69647 = 69647;

    int FLAG_16 = 16;

    int FLAG_4 = 4;

    @Override
    void setGroupDividerEnabled(boolean enabled);
}
