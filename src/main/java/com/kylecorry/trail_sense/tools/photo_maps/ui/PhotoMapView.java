/*
 * Draws a path scaled to fit the view. onDraw converts the points to coordinates, takes their
 * bounding box and projects each coordinate around the view centre. PhotoMapHolder.renderPath then
 * fills a list acquired from lines with the line segments, and the list is released after they are
 * drawn. A dot then marks every point that has a colour, and setPath swaps the data and triggers a
 * redraw.
 */
package com.kylecorry.trail_sense.tools.photo_maps.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.kylecorry.trail_sense.tools.paths.domain.PathPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.navigation.ServiceProvider;
import app.photomap.ui.PhotoMapHolder;
import coordinates.Coordinate;
import ha.CanvasDrawer;
import kotlin.jvm.functions.Function1;
import pathlines.PathLine;

/** Draws a photo map: the path fitted to the view, its points coloured where a colour is given. */
public class PhotoMapView extends View {
    /** Reused lists for the path's line segments. */
    private final PhotoMapHolder lines = new PhotoMapHolder(new ServiceProvider(10));
    private List<PathPoint> points = Collections.emptyList();
    private Map<Long, Integer> pointColors = Collections.emptyMap();

    public PhotoMapView(Context context) {
        super(context);
    }

    public PhotoMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the path's points; pointColors maps a point id to its colour. */
    public void setPath(List<PathPoint> points, Map<Long, Integer> pointColors) {
        this.points = points;
        this.pointColors = pointColors;
        invalidate();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onDraw(Canvas canvas) {
        if (points.isEmpty()) {
            return;
        }
        ArrayList<Coordinate> coordinates = new ArrayList<>();
        for (PathPoint point : points) {
            coordinates.add(new Coordinate(point.getLatitude(), point.getLongitude()));
        }
        p4.CoordinateBounds bounds = p4.CoordinateBounds.from(coordinates);
        Coordinate middle = bounds.center();
        // Largest extent in degrees; the 1e-6 floor keeps a single point, or identical points,
        // from making the scale infinite.
        double span = Math.max(Math.max(bounds.north - bounds.south, bounds.east - bounds.west), 1e-6);
        // Pixels per degree, so the larger extent fills 90% of the view's shorter side: an 800 px
        // side and a 0.01 span give 72000.
        float scale = (float) (0.9 * Math.min(getWidth(), getHeight()) / span);
        // North is up, hence the minus; both axes share one scale.
        Function1<Object, Object> projection = c -> new x7.PixelCoordinate(
                getWidth() / 2f + (float) (((Coordinate) c).longitude - middle.longitude) * scale,
                getHeight() / 2f - (float) (((Coordinate) c).latitude - middle.latitude) * scale);
        CanvasDrawer drawer = new CanvasDrawer(canvas);
        List<Float> line = (List<Float>) lines.acquire();
        // line is filled with groups of four floats, a segment's start and end x and y, relative
        // to the projected path centre.
        PathLine path = new PhotoMapHolder(drawer, projection, null).renderPath(coordinates, line);
        x7.PixelCoordinate center = (x7.PixelCoordinate) projection.invoke(path.center);
        drawer.stroke(path.color);
        drawer.strokeWeight(6 * path.thicknessScale);
        for (int i = 0; i + 3 < line.size(); i += 4) {
            drawer.line(center.x + line.get(i), center.y + line.get(i + 1), center.x + line.get(i + 2), center.y + line.get(i + 3));
        }
        lines.release(line);
        // coordinates follows the order of points, so index i names the same point in both lists.
        for (int i = 0; i < points.size(); i++) {
            Integer color = pointColors.get(points.get(i).getId());
            if (color != null) {
                x7.PixelCoordinate pixel = (x7.PixelCoordinate) projection.invoke(coordinates.get(i));
                drawer.fill(color);
                drawer.circle(pixel.x, pixel.y, 16);
            }
        }
    }
}
