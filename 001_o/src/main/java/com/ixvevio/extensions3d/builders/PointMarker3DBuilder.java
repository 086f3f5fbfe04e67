package com.ixvevio.extensions3d.builders;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.ixvevio.charting3d.visuals.pointMarkers.BasePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.CubePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.CustomPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.CylinderPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.EllipsePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.PixelPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.PyramidPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.QuadPointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.SpherePointMarker3D;
import com.ixvevio.charting3d.visuals.pointMarkers.TrianglePointerMarker3D;

/**
 * <h3>PointMarker3DBuilder</h3>
 * The PointMarker3DBuilder class incapsulates construction of<br/>
 * the {@link  BasePointMarker3D} to improve readability<br/>
 * <p>Each implementation of {@link BasePointMarker3D} has own builder</p>
 */
public class PointMarker3DBuilder<T extends BasePointMarker3D> {

    /**
     * One marker per builder. build() returns this same instance, so later with* calls still
     * affect a marker already handed out.
     */
    private final T marker;

    /**
     * Instantiates a new point marker builder.
     *
     * @param marker   the point marker to build
     */
    PointMarker3DBuilder(T marker) {
        // Package-private. The nested builders below each pass in a new marker of their own type.
        this.marker = marker;
    }


    /**
     * Build point marker instance, with all specified properties.
     *
     * @return the point marker instance
     */
    public T build() {
        return marker;
    }


    /**
     * Sets fill color for point marker.
     *
     * @param fill the fill value
     * @return PointMarker3DBuilder<T> instance
     */
    public PointMarker3DBuilder<T> withFill(int fill) {
        // The colour int goes to the marker unchanged.
        marker.setFill(fill);
        return this;
    }


    /**
     * Sets size for point marker.
     *
     * @param size the float size value
     * @return PointMarker3DBuilder<T> instance
     */
    public PointMarker3DBuilder<T> withSize(float size) {
        // No range check here; zero or negative sizes are passed on as given.
        marker.setSize(size);
        return this;
    }


    /**
     * The CustomPointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link CustomPointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see CustomPointMarker3D
     */
public static class CustomPointMarker3DBuilder extends PointMarker3DBuilder<CustomPointMarker3D> {
    /**
     * Instantiates a new Custom 3D Point marker builder.
     *
     * @param bitmap the bitmap
     */
    CustomPointMarker3DBuilder(@NonNull Bitmap bitmap) {
        // The bitmap is handed to CustomPointMarker3D. @NonNull is a lint hint only and is not
        // checked at runtime here.
        super(new CustomPointMarker3D(bitmap));
    }

}


    /**
     * The PyramidPointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link PyramidPointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see PyramidPointMarker3D
     */
    public static class PyramidPointMarker3DBuilder extends PointMarker3DBuilder<PyramidPointMarker3D> {
        /**
         * Instantiates a new Pyramid 3D Point marker builder.
         */
        PyramidPointMarker3DBuilder() {
            // Like the other shape builders, this adds no options of its own; only fill and size
            // from the base class apply. Because of that, the base methods returning
            // PointMarker3DBuilder<T> lose nothing in a chain.
            super(new PyramidPointMarker3D());
        }
    }


    /**
     * The CylinderPointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link CylinderPointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see CylinderPointMarker3D
     */
    public static class CylinderPointMarker3DBuilder extends PointMarker3DBuilder<CylinderPointMarker3D> {
        /**
         * Instantiates a new Cylinder 3D Point marker builder.
         */
        CylinderPointMarker3DBuilder() {
            super(new CylinderPointMarker3D());
        }
    }


    /**
     * The CubePointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link CubePointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see CubePointMarker3D
     */
public static class CubePointMarker3DBuilder extends PointMarker3DBuilder<CubePointMarker3D> {
    /**
     * Instantiates a new Cube 3D Point marker builder.
     */
    CubePointMarker3DBuilder() {
        super(new CubePointMarker3D());
    }
}


    /**
     * The EllipsePointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link EllipsePointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see EllipsePointMarker3D
     */
public static class EllipsePointMarker3DBuilder extends PointMarker3DBuilder<EllipsePointMarker3D> {
    /**
     * Instantiates a new Ellipse 3D Point marker builder.
     */
    EllipsePointMarker3DBuilder() {
        super(new EllipsePointMarker3D());
    }
}


    /**
     * The QuadPointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link QuadPointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see QuadPointMarker3D
     */
public static class QuadPointMarker3DBuilder extends PointMarker3DBuilder<QuadPointMarker3D> {
    /**
     * Instantiates a new Quad 3D Point marker builder.
     */
    QuadPointMarker3DBuilder() {
        super(new QuadPointMarker3D());
    }
}


    /**
     * The TrianglePointerMarker3DBuilder class incapsulates construction of<br/>
     * the {@link TrianglePointerMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see TrianglePointerMarker3D
     */
public static class TrianglePointerMarker3DBuilder extends PointMarker3DBuilder<TrianglePointerMarker3D> {
    /**
     * Instantiates a new Triangle Pointer 3D Point marker builder.
     */
    TrianglePointerMarker3DBuilder() {
        super(new TrianglePointerMarker3D());
    }
}


    /**
     * The SpherePointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link SpherePointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see SpherePointMarker3D
     */
    public static class SpherePointMarker3DBuilder extends PointMarker3DBuilder<SpherePointMarker3D> {
        /**
         * Instantiates a new Sphere 3D Point marker builder.
         */
        SpherePointMarker3DBuilder() {
            super(new SpherePointMarker3D());
        }
    }


    /**
     * The PixelPointMarker3DBuilder class incapsulates construction of<br/>
     * the {@link PixelPointMarker3D} to improve readability<br/>
     *
     * @see PointMarker3DBuilder
     * @see PixelPointMarker3D
     */
public static class PixelPointMarker3DBuilder extends PointMarker3DBuilder<PixelPointMarker3D> {
    /**
     * Instantiates a new Pixel 3D Point marker builder.
     */
    PixelPointMarker3DBuilder() {
        // Each builder instance creates its own marker, so no marker is shared between two
        // builders.
        super(new PixelPointMarker3D());
    }
}
}
