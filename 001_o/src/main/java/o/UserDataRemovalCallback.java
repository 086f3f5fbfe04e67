/*
 * Declares the single callback a view receives once user data has been removed.
 */
package o;

public interface UserDataRemovalCallback extends BaseView<BaseModel> {

	void onUserDataRemoved();
}
