/*
 * View contract that also receives a FixPassword result when one arrives.
 */
package app;

import com.draravel.guidanz.ui.features.mls.model.FixPassword;

public interface FixPasswordListener extends BaseView<BaseDataOM> {
   void onFixPasswordRequired(FixPassword fixPassword);
}
