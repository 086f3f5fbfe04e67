/*
 * Marks a view contract whose data type is EmptyDataOM, adding no methods.
 */
package o;

import com.draravel.guidanz.pic.EmptyDataOM;

public interface CampaignObserver extends ViewContract<EmptyDataOM> {
}
