/*
 * Presenter typed for EmptyDataOM; everything is inherited from BasePresenter.
 */
package app;

import com.draravel.guidanz.pic.EmptyDataOM;

public class EmptyDataRequest extends BasePresenter<EmptyDataOM> {
}
