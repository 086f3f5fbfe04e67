/*
 * Delay indicator typed to ECM image creation progress, adding no methods.
 */
package o;

import com.draravel.guidanz.ui.features.ecmimage.model.CreateECMImageProgress;

public interface DownloadOptionCallback extends DelayIndicator<CreateECMImageProgress>
{}
