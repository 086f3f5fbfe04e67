/*
 * Touch-tracking binding that, after the superclass handles the event and while a touch is active,
 * locates the data points on either side of the touch x and derives the line's y at that x. It
 * stores the resulting point in an inherited PointF and formats the matching data-space x and y
 * into inherited Comparable fields.
 */
package o;

import android.graphics.PointF;

import com.ixvevio.core.model.FloatValues;

public class ToStringSerializer extends TypeBindings<EnumSerializer> {
	/**
	 * One calculator per instance, reused on every event; its two point fields are read afterwards
	 * as the neighbours found by the last successful search.
	 */
	private final typeParameterArray.JNIDtsCfgAndr_getNativeLibPath calculator = new typeParameterArray.JNIDtsCfgAndr_getNativeLibPath();

	public ToStringSerializer(EnumSerializer dataPointsMutator) {
		super(dataPointsMutator);
	}

	@Override
	public void SolveRo(getFallbackKeySerializer info, boolean active) {
		PointF pointF;
		super.SolveRo(info, active);
		if (active) {
			expectArrayFormat format = (keyFormat) JNIDtsCfgAndr_setSamtecPduApiOptionStr.GetDtsInstallPath();
			_orderEntries entries = (_orderEntries) unwrap.JNIDtsCfgAndr_getApkName(JNIDtsCfgAndr_setSamtecPduApiOptionStr.GetApkName(), _orderEntries.class);
			// Does nothing beyond the superclass when the info flag is set or when the entries or
			// the format are missing.
			if (!info.JNIDtsCfgAndr_getNativeLibPath() && entries != null && format != null) {
				boolean skipInterpolation = entries.SolveRo;
				PointF touchPoint = info.JNIDtsCfgAndr_getApkName;
				float x = touchPoint.x;
				float y = touchPoint.y;
				FloatValues xValues = entries.GetSamtecPduApiOptionStr;
				FloatValues yValues = entries.GetPduApiTracePath;
				int index = info.JNIDtsCfgAndr_setApkName;
				// Every later step runs only when this search returns true.
				if (calculator.JNIDtsCfgAndr_getNativeLibPath(xValues, yValues, index, x, y, entries.JNIDtsCfgAndr_getPduApiInstallPath)) {
					// Either take the nearest point's y directly or interpolate between the two surrounding points
					float lineY = skipInterpolation ? calculator.JNIDtsCfgAndr_getDtsInstallPath.y : typeParameterArray.JNIDtsCfgAndr_getDtsInstallPath(x, calculator.JNIDtsCfgAndr_getDtsInstallPath.x, calculator.JNIDtsCfgAndr_getDtsInstallPath.y, calculator.SolveRo.x, calculator.SolveRo.y);
					// When the entries' flag is true the point is stored with x and y swapped.
					if (entries.JNIDtsCfgAndr_setApkName()) {
						// Reuses the inherited PointF instead of allocating one per event.
						pointF = JNIDtsCfgAndr_setDtsInstallPath;
						pointF.set(lineY, x);
					} else {
						pointF = JNIDtsCfgAndr_setDtsInstallPath;
						pointF.set(x, lineY);
					}
					_typeFromId xCoordinate = entries.JNIDtsCfgAndr_getApkName();
					_typeFromId yCoordinate = entries.JNIDtsCfgAndr_getPduApiInstallPath();
					// The axis objects map the touch x and the derived lineY to data values, which
					// the format objects then turn into Comparable results.
					double xData = xCoordinate.JNIDtsCfgAndr_getApkName((double) x);
					double yData = yCoordinate.JNIDtsCfgAndr_getApkName((double) lineY);
					JNIDtsCfgAndr_getDtsInstallPath = (Comparable) format.JNIDtsCfgAndr_getPduApiInstallPath().JNIDtsCfgAndr_getPduApiInstallPath(xData);
					JNIDtsCfgAndr_getNativeLibPath = (Comparable) format.JNIDtsCfgAndr_setDtsInstallPath().JNIDtsCfgAndr_getPduApiInstallPath(yData);
				}
			}
		}
	}
}
