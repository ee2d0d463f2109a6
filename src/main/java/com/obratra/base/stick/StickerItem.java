/*
 * An abstract base for stickers placed on a canvas: each sticker has a local box of getWidth() by
 * getHeight(), and a shared Matrix maps that box into view coordinates. Subclasses supply the size
 * and drawing, and they must assign matrix before any mapped query, rotation or hit test is used.
 * The mapped methods build on one another: contains() takes the rotation read from the matrix and
 * the mapped corners from getMappedBoundPoints(). It turns both back to upright and then passes
 * them to StickerUtils.calculateBounds.
 */
package com.obratra.base.stick;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public abstract class StickerItem {
    /**
     * Maps local sticker coordinates to view coordinates; every mapped getter below dereferences
     * it.
     */
    protected Matrix matrix;
    protected boolean flipped;

    /**
     * Scratch buffer refilled on every getMatrixValue call, so its contents only hold for the call
     * that just read them.
     */
    private float[] matrixValues = new float[9];

    public void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    public abstract void draw(Canvas canvas);

    /**
     * Corners as x,y pairs in the order top-left, top-right, bottom-left, bottom-right; when
     * flipped, each pair swaps left and right, e.g. width 100, height 40 gives 100,0, 0,0, 100,40,
     * 0,40.
     */
    public float[] getBoundPoints() {
        if (!flipped) {
            return new float[]{
                    0, 0,
                    getWidth(), 0,
                    0, getHeight(),
                    getWidth(), getHeight()
            };
        } else {
            return new float[]{
                    getWidth(), 0,
                    0, 0,
                    getWidth(), getHeight(),
                    0, getHeight(),
            };
        }
    }

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Integer division happens before conversion to float, so a width of 101 gives a center x of
     * 50, not 50.5.
     */
    public PointF getCenterPoint() {
        return new PointF(
                getWidth() / 2,
                getHeight() / 2
        );
    }

    public void release() { }

    public float getRotation() {
        return calculateRotation(matrix);
    }

    /**
     * The axis-aligned box around the transformed corners, which grows larger than the sticker
     * itself once it is rotated.
     */
    public RectF getMappedBounds() {
        RectF bounds = new RectF();
        matrix.mapRect(bounds, getLocalBounds());
        return bounds;
    }

    public float[] getMappedBoundPoints() {
        float[] points = new float[8];
        matrix.mapPoints(points, getBoundPoints());
        return points;
    }

    public PointF getMappedCenterPoint() {
        PointF center = getCenterPoint();
        float[] points = mapPoints(new float[]{ center.x, center.y});
        return new PointF(points[0], points[1]);
    }

    public Matrix getMatrix() {
        return matrix;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public RectF getLocalBounds() {
        return new RectF(
                0.0f,
                0.0f,
                getWidth(),
                getHeight()
        );
    }

    /**
     * Takes x,y pairs in local space and returns a new array of the mapped pairs, leaving the
     * argument unchanged.
     */
    public float[] mapPoints(float[] dst) {
        float[] mapped = new float[dst.length];
        matrix.mapPoints(mapped, dst);
        return mapped;
    }

    private float getMatrixValue(Matrix source, int index) {
        source.getValues(matrixValues);
        return matrixValues[index];
    }

    // Rotation in degrees, derived from the matrix' skew and scale entries
    private float calculateRotation(Matrix source) {
        // Index 1 is MSKEW_X and index 0 is MSCALE_X; for setRotate(30) these are -0.5 and 0.866,
        // atan2 gives -30 degrees after converting radians to degrees, and the negation returns
        // 30.
        return (float)-(Math.atan2(getMatrixValue(source, 1), getMatrixValue(source, 0)) * 57.29577951308232);
    }

    public boolean contains(float x, float y) {
        // Turning the mapped corners and the touch point back by the sticker's rotation makes the
        // sticker box axis-aligned, so a plain rectangle test works.
        Matrix rMatrix = new Matrix();
        rMatrix.setRotate(-getRotation());

        float[] reverseMappedBoundPoints = new float[8];
        float[] reverseMappedPoint = new float[2];

        rMatrix.mapPoints(reverseMappedBoundPoints, getMappedBoundPoints());
        rMatrix.mapPoints(reverseMappedPoint, new float[]{x, y});

        RectF unrotatedWrapRect = StickerUtils.calculateBounds(reverseMappedBoundPoints);
        // RectF.contains treats the left and top edges as inside and the right and bottom edges as
        // outside.
        return unrotatedWrapRect.contains(reverseMappedPoint[0], reverseMappedPoint[1]);
    }

}
