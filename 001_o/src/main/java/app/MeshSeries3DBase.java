/*
 * Base class for 3D mesh series that keeps its drawing settings as observable properties and
 * builds a palette texture from them. Each property reports changes to one of the inherited
 * listeners, except colorPalette and paletteTextureSize, which report to the nested
 * PaletteTextureCache. That cache marks itself dirty and invalidates the series, then rebuilds the
 * texture only when getPaletteTexture is next called while attached. Vertex selection calls go to
 * the metadata provider only if it is a SelectableMetadataProvider3D, and otherwise log a warning.
 */
package app;
import o.FloatProperty;
import o.IntProperty;

import com.ixvevio.charting3d.visuals.renderableSeries.data.DrawMeshAs;
import com.ixvevio.charting3d.visuals.renderableSeries.data.MeshPaletteMode;

public abstract class MeshSeries3DBase extends RenderableSeries3DBase {
	protected final ValueProperty<MeshPaletteMode> meshPaletteMode;
	protected final FloatProperty contourOffset;
	protected final IntProperty contourColor;
	protected final FloatProperty lightingFactor;
	protected final FloatProperty contourInterval;
	protected final FloatProperty strokeThickness;
	/**
	 * Change listener shared by colorPalette and paletteTextureSize, and owner of the last texture
	 * built from them.
	 */
	private final PaletteTextureCache paletteTextureCache;
	protected final ValueProperty<DrawMeshAs> drawMeshAs;
	protected final IntProperty strokeColor;
	protected final FloatProperty opacity;
	protected final ValueProperty<ColorPalette>
			colorPalette;
	protected final ValueProperty<TextureSize> paletteTextureSize;
	protected final FloatProperty ambientIntensity;

	protected MeshSeries3DBase(ResourceReader resourceReader, StyleConfig
			styleableId) {
		super(resourceReader, styleableId);
		// Must be created before colorPalette and paletteTextureSize, because both take it as
		// their listener and a blank final field cannot be read before it is assigned.
		paletteTextureCache = new
				PaletteTextureCache(this);
		drawMeshAs = new DefaultValueProperty<DrawMeshAs>
				(invalidateListener, DrawMeshAs.SolidWireframe);
		strokeColor = new DefaultIntProperty(colorChangeListener, -1);
		opacity = new DefaultFloatProperty(opacityChangeListener, 1.0f);
		colorPalette = new
				DefaultValueProperty<ColorPalette>
				(paletteTextureCache, null);
		// Default size of 1024 by 1; getTexture passes its width and height to
		// ColorPalette.createTexture.
		paletteTextureSize = new DefaultValueProperty<TextureSize>
				(paletteTextureCache,
						new TextureSize(1024, 1));
		meshPaletteMode = new
				DefaultValueProperty<MeshPaletteMode>
				(invalidateListener, MeshPaletteMode
						.HeightMapInterpolated);
		contourOffset = new DefaultFloatProperty
				(invalidateListener, 0.05f);
		ambientIntensity = new DefaultFloatProperty(invalidateListener, 0.8f);
		contourColor = new DefaultIntProperty(invalidateListener, -1);
		lightingFactor = new DefaultFloatProperty(invalidateListener, 0.1f);
		contourInterval = new DefaultFloatProperty
				(invalidateListener, 10.0f);
		strokeThickness = new DefaultFloatProperty
				(invalidateListener, 2.0f);
		setSeriesInfoProvider(new DefaultSeriesInfoProvider());
	}

	public final void setStrokeThickness(float value) {
		strokeThickness.setValue(value);
	}

	public final void setContourColor(int value) {
		contourColor.setValue(value);
	}

	public final int getContourColor() {
		return contourColor.getValue();
	}

	public final void setContourInterval(float value) {
		contourInterval.setValue(value);
	}

	public final void setStrokeColor(int value) {
		strokeColor.setValue(value);
	}

	public final void setMeshPaletteMode(MeshPaletteMode mode) {
		meshPaletteMode.setValue(mode);
	}

	public final void setLightingFactor(float value) {
		lightingFactor.setValue(value);
	}

	public final void setDrawMeshAs(DrawMeshAs mode) {
		drawMeshAs.setValue(mode);
	}

	public final void setPaletteTextureSize(TextureSize backBuffer) {
		paletteTextureSize.setValue(backBuffer);
	}

	public final void setColorPalette(ColorPalette colorPalette) {
		this.colorPalette.setValue(colorPalette);
	}

	/**
	 * Passes the flag and the hit's vertexIds to the provider only when TypeCasts.asOrNull yields
	 * a SelectableMetadataProvider3D. With any other provider, or with none, it logs a warning and
	 * the selection stays as it was.
	 */
	@Override
	public void setVerticesSelected(boolean color, VertexHitInfo
			positionCalculator) {
		SelectableMetadataProvider3D metadata =
				TypeCasts.asOrNull
						(getMetadataProvider(),
								SelectableMetadataProvider3D.class);
		if (metadata != null) {
			metadata.setSelected(color, positionCalculator
					.vertexIds);
		} else {
			LogProvider.getInstance()
					.
							warn
									("RenderableSeries3D",
											"To use vertex selection please ensure that you set " +
													"metadata provider for RenderableSeries which " +
													"implements ISelectableMetadataProvider3D");
		}
	}

	/**
	 * Without vertex textures, this records an error on the capabilities object and returns false
	 * before the base checks run. Otherwise the base class decides.
	 */
	@Override
	protected boolean isSupported(RenderCapabilities viewport) {
		if (!viewport.vertexTexturesSupported) {
			viewport.addError("Device does not support vertex " +
					"textures.");
			return false;
		}
		return super.isSupported(viewport);
	}

	public final void setOpacity(float value) {
		opacity.setValue(value);
	}

	public final void setAmbientIntensity(float
																		  value) {
		ambientIntensity.setValue(value);
	}

	public final void setContourOffset(float value) {
		contourOffset.setValue(value);
	}

	public final ColorPalette getColorPalette() {
		return colorPalette.getValue();
	}

	public final TextureSize getPaletteTextureSize() {
		return paletteTextureSize.getValue();
	}

	public final float getAmbientIntensity() {
		return ambientIntensity.getValue();
	}

	public final DrawMeshAs getDrawMeshAs() {
		return drawMeshAs.getValue();
	}

	public final int
	getStrokeColor() {
		return strokeColor.getValue();
	}

	public final float
	getContourOffset() {
		return contourOffset
				.getValue();
	}

	/**
	 * The series reports its stroke color as its color.
	 */
	@Override
	public int getSeriesColor() {
		return getStrokeColor();
	}

	public final float getOpacity() {
		return opacity.getValue();
	}

	public final MeshPaletteMode getMeshPaletteMode() {
		return meshPaletteMode.getValue();
	}

	public final float
	getStrokeThickness() {
		return strokeThickness
				.getValue();
	}

	/**
	 * Uses the same provider check as setVerticesSelected: the selection is cleared only on a
	 * SelectableMetadataProvider3D, and any other provider only triggers the warning.
	 */
	@Override
	public void clearVertexSelection() {
		SelectableMetadataProvider3D metadata =
				TypeCasts.asOrNull
						(getMetadataProvider(),
								SelectableMetadataProvider3D.class);
		if (metadata != null) {
			metadata.clearSelection();
		} else {
			LogProvider.getInstance()
					.
							warn
									("RenderableSeries3D",
											"To use vertex selection please ensure that you set " +
													"metadata provider for RenderableSeries which " +
													"implements ISelectableMetadataProvider3D");
		}
	}

	public final float getLightingFactor() {
		return lightingFactor
				.getValue();
	}

	public final float getContourInterval
			() {
		return contourInterval
				.getValue();
	}

	/**
	 * Returns null until a texture has first been built. It can also return the previous texture
	 * while palette changes wait for the series to be attached.
	 */
	public PaletteTexture getPaletteTexture() {
		return paletteTextureCache
				.getTexture();
	}

	/**
	 * Toggles the hit's vertexIds on a SelectableMetadataProvider3D, and only warns otherwise.
	 */
	@Override
	public void toggleVertexSelection(final VertexHitInfo positionCalculator) {
		SelectableMetadataProvider3D metadata =
				TypeCasts.asOrNull
						(getMetadataProvider(),
								SelectableMetadataProvider3D.class);
		if (metadata != null) {
			metadata.toggleSelection
					(positionCalculator
							.vertexIds);
		} else {
			LogProvider.getInstance()
					.
							warn
									("RenderableSeries3D",
											"To use vertex selection please ensure that you set " +
													"metadata provider for RenderableSeries which " +
													"implements ISelectableMetadataProvider3D");
		}
	}

	// Rebuilds the palette texture lazily after a palette property has changed.
	static final class PaletteTextureCache implements
			PropertyChangeListener {
		private final MeshSeries3DBase series;
		/**
		 * Volatile, so a flag set in onPropertyChanged on one thread is seen by getTexture on
		 * another. It starts true so that the first call while attached builds a texture.
		 */
		private volatile boolean dirty;
		private PaletteTexture texture;

		final PaletteTexture getTexture() {
			// While detached, this skips the rebuild and leaves dirty set, so the first call after
			// attaching builds from the current values.
			if (dirty && series.isAttached()) {
				try {
					// The palette must be set before the texture is requested while attached,
					// because the property's default is null.
					ColorPalette palette = series
							.getColorPalette();
					TextureSize size = series
							.getPaletteTextureSize();
					texture = palette.
							createTexture(size.width, size
									.height);
				} finally {
					// Cleared in finally, so a failing createTexture is not retried on every call;
					// the exception still propagates, and the next property change sets the flag
					// again.
					dirty = false;
				}
			}
			return texture;
		}

		@Override
		public void
		onPropertyChanged
				() {
			// The flag is set before invalidate, so the redraw that follows sees it and rebuilds.
			dirty = true;
			series
					.invalidate();
		}

		private PaletteTextureCache(final MeshSeries3DBase context) {
			dirty = true;
			series = context;
		}
	}
}
