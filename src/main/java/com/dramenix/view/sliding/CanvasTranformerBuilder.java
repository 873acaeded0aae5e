/*
 * Builds a chain of canvas transforms for a sliding view, each driven by the open fraction. Every
 * zoom, rotate, translate or concat call wraps the builder's current transformer in a new one. The
 * new one runs the wrapped chain first, then applies its own canvas operation. It becomes the
 * current transformer and is returned, so steps accumulate on one builder in call order.
 */
package com.dramenix.view.sliding;

import android.graphics.Canvas;
import android.view.animation.Interpolator;

import com.dramenix.view.SlidingView.CanvasTransformer;

public class CanvasTranformerBuilder {
    /**
     * Identity curve used by the overloads without an interpolator, so the interpolated fraction
     * equals percentOpen.
     */
    private static Interpolator defaultInterpolator = new Interpolator() {
			public float getInterpolation(float t) {
				return t;
			}
		};

    /**
     * Head of the chain: null until the first builder call, then replaced by each later call.
     */
    CanvasTransformer transformer;
    
    /**
     * Seeds the chain with a transformer that draws nothing, so every wrapper has a non-null
     * previous to call.
     */
    private void ensureTransformer() {
        if (transformer == null) {
            transformer = new CanvasTransformer() {
					public void transformCanvas(Canvas canvas, float percentOpen ) {
						
					}
            };
        }
    }

    public CanvasTransformer zoom(final int fromX, final int toX, final int fromY, final int toY, final int pivotX, final int pivotY) {
        return zoom(fromX, toX, fromY, toY, pivotX, pivotY, defaultInterpolator);
    }

    public CanvasTransformer zoom(final int fromX, final int toX, final int fromY, final int toY, final int pivotX, final int pivotY, final Interpolator interpolator) {
        ensureTransformer();
        // the transformer being wrapped, applied before this one
        final CanvasTransformer previous = transformer;

        transformer = new CanvasTransformer() {
            public void transformCanvas(Canvas canvas, float percentOpen) {
                previous.transformCanvas(canvas, percentOpen);
                float scale = interpolator.getInterpolation(percentOpen);
                // Each axis moves linearly from the to value at fraction 0 to the from value at
                // fraction 1; zoom(2, 1, 2, 1, ...) at fraction 0.5 gives 1 + (2 - 1) * 0.5 = 1.5
                // on both axes, scaled about the pivot.
                canvas.scale(toX + (fromX - toX) * scale, toY + (fromY - toY) * scale, pivotX, pivotY);
            }
        };
        
        return transformer;
    }

    public CanvasTransformer rotate(final int fromDegrees, final int toDegrees, final int pivotX, final int pivotY) {
        return rotate(fromDegrees, toDegrees, pivotX, pivotY, defaultInterpolator);
    }

    public CanvasTransformer rotate(final int fromDegrees, final int toDegrees, final int pivotX, final int pivotY, final Interpolator interpolator) {
        ensureTransformer();
        final CanvasTransformer previous = transformer;

        transformer = new CanvasTransformer() {
            public void transformCanvas(Canvas canvas, float percentOpen) {
                previous.transformCanvas(canvas, percentOpen);
                float scale = interpolator.getInterpolation(percentOpen);
                // With fromDegrees 90, toDegrees 0 and fraction 0.25 on the identity curve,
                // rotation is 0 + 90 * 0.25 = 22.5 degrees about the pivot.
                float rotation = toDegrees + (fromDegrees - toDegrees) * scale;
                canvas.rotate(rotation, pivotX, pivotY);
            }
        };
        
        return transformer;
    }

    public CanvasTransformer translate(final int fromX, final int toX, final int fromY, final int toY) {
        return translate(fromX, toX, fromY, toY, defaultInterpolator);
    }

    public CanvasTransformer translate(final int fromX, final int toX, final int fromY, final int toY, final Interpolator interpolator) {
        ensureTransformer();
        final CanvasTransformer previous = transformer;

        transformer = new CanvasTransformer() {
            public void transformCanvas(Canvas canvas, float percentOpen) {
                previous.transformCanvas(canvas, percentOpen);
                float scale = interpolator.getInterpolation(percentOpen);
                // Offsets use the same blend; fromX 100, toX 0 at fraction 0.5 shifts x by 50.
                canvas.translate(toX + (fromX - toX) * scale, toY + (fromY - toY) * scale);
            }
        };
        
        return transformer;
    }

    /**
     * Appends an externally built transformer after the current chain. The parameter shadows the
     * field, so the inner call runs the argument while this.transformer is set to the combined
     * chain.
     */
    public CanvasTransformer concatTransformer(final CanvasTransformer transformer) {
        ensureTransformer();
        final CanvasTransformer previous = this.transformer;

        this.transformer = new CanvasTransformer() {
            public void transformCanvas(Canvas canvas, float percentOpen) {
                previous.transformCanvas(canvas, percentOpen);
                transformer.transformCanvas(canvas, percentOpen);
            }
        };
        
        return this.transformer;
    }
}
