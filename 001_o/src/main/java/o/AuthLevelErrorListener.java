/*
 * Callback contract for a view that is told of errors and of dismissal.
 */
package o;

import com.draravel.guidanz.pic.Exception;

public interface AuthLevelErrorListener extends BaseView<BaseModel> {

    void onError(Exception exception);


    void onDismiss();

}
