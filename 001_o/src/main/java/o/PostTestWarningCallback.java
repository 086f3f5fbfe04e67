/*
 * A DataView whose data type is PostTestWarning.
 */
package o;

import com.draravel.guidanz.ui.features.diagnostictests.model.PostTestWarning;

public interface PostTestWarningCallback extends DataView<PostTestWarning> {
}
