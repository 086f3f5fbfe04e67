/*
 * A ResultCallback that delivers a TemplateOperationResult.
 */
package o;

import com.draravel.guidanz.ui.features.ecmimage.model.TemplateOperationResult;

public interface TemplateOperationCallback extends ResultCallback<TemplateOperationResult> {
}
