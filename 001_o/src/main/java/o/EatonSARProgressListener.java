/*
 * A DataListener fixed to EatonSARProgress data, adding no methods.
 */
package o;

import com.draravel.guidanz.ui.features.eatonsar.model.EatonSARProgress;

public abstract interface EatonSARProgressListener extends DataListener<EatonSARProgress>
{
}
