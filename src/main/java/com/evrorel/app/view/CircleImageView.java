/*
 * Draws the view's drawable as a centre-cropped circle with optional coloured rings around it.
 * onDraw turns the drawable into a bitmap with toBitmap and shrinks the circle by one border
 * thickness for each ring whose colour is set. It then paints the bitmap through a scaled and
 * shifted shader and strokes the rings outward from the image edge. The colour fields decide both
 * the ring count and the image size, so changing one changes the circle.
 */
package com.evrorel.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.evrorel.app.R;

/**
 * An ImageView drawn as a circle, with up to two rings around the image: the inside ring next to
 * the image and the outside ring around it, each border_thickness wide. A ring whose colour is 0
 * (transparent, the default) is left out and the image grows into its place.
 * Attributes (declare-styleable roundedimageview): border_thickness, border_inside_color,
 * border_outside_color.
 */
public class CircleImageView extends ImageView {

	private int borderThickness = 0;
	private int borderInsideColor = 0;
	private int borderOutsideColor = 0;

	private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
	private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Matrix shaderMatrix = new Matrix();

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		borderPaint.setStyle(Paint.Style.STROKE);
		// Unset attributes fall back to 0, meaning no thickness and transparent colours, so no
		// rings.
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.roundedimageview);
		borderThickness = typedArray.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0);
		borderInsideColor = typedArray.getColor(R.styleable.roundedimageview_border_inside_color, 0);
		borderOutsideColor = typedArray.getColor(R.styleable.roundedimageview_border_outside_color, 0);
		typedArray.recycle();
	}

	/** Sets the inside ring's colour and redraws. */
	public void setBorderInsideColor(int color) {
		borderInsideColor = color;
		invalidate();
	}

	public int getBorderInsideColor() {
		return borderInsideColor;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Drawable drawable = getDrawable();
		int w = getWidth();
		int h = getHeight();
		if (drawable == null || w == 0 || h == 0) {
			return;
		}
		Bitmap bitmap = toBitmap(drawable, w, h);
		if (bitmap == null) {
			return;
		}

		float cx = w / 2f;
		float cy = h / 2f;
		int rings = (borderInsideColor != 0 ? 1 : 0) + (borderOutsideColor != 0 ? 1 : 0);
		// Example: a 200 x 100 view with thickness 4 and both colours set gives rings = 2 and
		// radius = 50 - 8 = 42.
		float radius = Math.min(w, h) / 2f - rings * borderThickness;
		// A border too thick for the view leaves no room for the image, and nothing is drawn.
		if (radius <= 0) {
			return;
		}

		// Centre-crop the bitmap onto the circle.
		float scale = 2 * radius / Math.min(bitmap.getWidth(), bitmap.getHeight());
		// The shorter bitmap side is scaled to the diameter and the bitmap is centred on the view,
		// e.g. a 300 x 200 bitmap on radius 42 scales by 0.42 to 126 x 84 and shifts by (cx - 63,
		// cy - 42).
		shaderMatrix.setScale(scale, scale);
		shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
		BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
		shader.setLocalMatrix(shaderMatrix);
		bitmapPaint.setShader(shader);
		canvas.drawCircle(cx, cy, radius, bitmapPaint);

		if (borderThickness == 0) {
			return;
		}
		borderPaint.setStrokeWidth(borderThickness);
		// Strokes are centred on the path, so a ring drawn at radius + thickness / 2 covers radius
		// to radius + thickness; with the numbers above the inside ring spans 42 to 46 and the
		// outside ring 46 to 50, the edge of the 100 px side.
		float ring = radius + borderThickness / 2f;
		if (borderInsideColor != 0) {
			borderPaint.setColor(borderInsideColor);
			canvas.drawCircle(cx, cy, ring, borderPaint);
			ring += borderThickness;
		}
		if (borderOutsideColor != 0) {
			borderPaint.setColor(borderOutsideColor);
			canvas.drawCircle(cx, cy, ring, borderPaint);
		}
	}

	/**
	 * BitmapDrawables give their own bitmap; other drawables are drawn into a new bitmap at their
	 * intrinsic size, or at the view's size when they report none.
	 */
	private static Bitmap toBitmap(Drawable drawable, int w, int h) {
		if (drawable instanceof BitmapDrawable) {
			return ((BitmapDrawable) drawable).getBitmap();
		}
		int bw = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : w;
		int bh = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : h;
		Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, bw, bh);
		drawable.draw(canvas);
		return bitmap;
	}
}
