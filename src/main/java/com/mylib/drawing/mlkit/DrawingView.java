/*
 * Lets the user draw strokes onto an offscreen bitmap and passes each handled touch event to an
 * InkRecognitionState. While the finger is down, the stroke lives in currentPath and onDraw paints
 * it over the bitmap. When the finger lifts, the path is drawn into the bitmap and reset. The
 * bitmap and its canvas exist only after the first non-zero size, so strokes finished before then
 * are not kept on the bitmap. clear wipes only the bitmap and the path.
 */
package com.mylib.drawing.mlkit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ink.InkRecognitionState;

/**
 * Handwriting canvas. Each touch draws its stroke as a Path on a bitmap and hands the event to the
 * stroke manager, which keeps the points for recognition.
 */
public class DrawingView extends View {

    public final Paint strokePaint;
    public final Paint bitmapPaint = new Paint(Paint.DITHER_FLAG);
    public final Path currentPath = new Path();
    public Bitmap canvasBitmap;
    public Canvas drawCanvas;
    public InkRecognitionState strokeManager;

    public DrawingView(Context context) {
        this(context, null);
    }

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = new Paint();
        strokePaint.setColor(Color.BLACK);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        // Converts 6 dp to pixels, so the line has the same physical width at every screen
        // density.
        strokePaint.setStrokeWidth(6 * context.getResources().getDisplayMetrics().density);
    }

    public void setStrokeManager(InkRecognitionState strokeManager) {
        this.strokeManager = strokeManager;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width or height would make createBitmap throw, so the old bitmap is kept instead.
        if (w <= 0 || h <= 0) return;
        // A resized card keeps what was drawn so far, cut to the new size.
        Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas newCanvas = new Canvas(newBitmap);
        // The old content is copied at the top-left corner; anything beyond the new width or
        // height is lost.
        if (canvasBitmap != null) newCanvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);
        canvasBitmap = newBitmap;
        drawCanvas = newCanvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvasBitmap != null) canvas.drawBitmap(canvasBitmap, 0, 0, bitmapPaint);
        // The stroke in progress is drawn over the finished ones and is not yet part of the
        // bitmap.
        canvas.drawPath(currentPath, strokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A parent scroll view must not take the stroke.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                currentPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                currentPath.lineTo(x, y);
                // Commits the finished stroke to the bitmap before the path is reset for the next
                // one.
                if (drawCanvas != null) drawCanvas.drawPath(currentPath, strokePaint);
                currentPath.reset();
                break;
            default:
                // Other actions, such as cancel or extra pointers, are not forwarded and cause no
                // redraw; a cancelled stroke stays in currentPath.
                return false;
        }
        if (strokeManager != null) strokeManager.addNewTouchEvent(event);
        invalidate();
        // Returning true for ACTION_DOWN is what makes the view receive the move and up events
        // that follow.
        return true;
    }

    /** Blank canvas; the strokes kept by the manager are reset separately. */
    public void clear() {
        currentPath.reset();
        // CLEAR mode sets every pixel to transparent, which wipes the committed strokes.
        if (drawCanvas != null) drawCanvas.drawColor(Color.TRANSPARENT, android.graphics.PorterDuff.Mode.CLEAR);
        invalidate();
    }
}
