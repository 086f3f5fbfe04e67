/*
 * Callback contract for a view that handles reset and dismiss events.
 */
package o;

public interface AuthLevelActionListener extends BaseView<BaseModel> {


    void onReset();

    void onDismiss();
}
