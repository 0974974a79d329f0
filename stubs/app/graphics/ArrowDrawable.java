// Stand-in for AppCompat's DrawerArrowDrawable (AppCompat is not served here): three bars that turn into an arrow as progress goes from 0 to 1.
package app.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ArrowDrawable extends Drawable {
    public boolean mirrored;
    public float progress;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;

    public ArrowDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        size = Math.round(24 * density);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(2 * density);
        paint.setStrokeCap(Paint.Cap.SQUARE);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float u = b.width() / 24f, cx = b.exactCenterX(), cy = b.exactCenterY(), p = progress;
        canvas.save();
        // The arrow points to the start edge; mirrored flips it.
        if (mirrored) {
            canvas.scale(-1, 1, cx, cy);
        }
        canvas.drawLine(cx - 9 * u, cy, cx + 9 * u, cy, paint);
        for (int sign = -1; sign <= 1; sign += 2) {
            // Outer bars: from a full-width line at +-6 to the arrow head's two strokes.
            canvas.drawLine(cx - 9 * u, cy + sign * 6 * u * (1 - p), cx + 9 * u - 11 * u * p, cy + sign * (6 * u + u * p), paint);
        }
        canvas.restore();
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
