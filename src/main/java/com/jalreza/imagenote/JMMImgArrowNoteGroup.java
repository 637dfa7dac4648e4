/*
 * Draws one distance note as a line with an arrow head at each end and its value text at the
 * midpoint, using the view-pixel points sttPos and endPos. hitTest records in hitValue which part
 * a touch is near, and move then offsets one end or both according to it. refresh saves the note
 * through getResult once realW and realH are positive, then redraws.
 */
package com.jalreza.imagenote;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

/**
 * A distance note: an arrow between two points of the photo with its value written at the middle.
 * Dragging near an end moves that end, dragging near the middle moves the whole arrow.
 */
public class JMMImgArrowNoteGroup extends JMMImgNoteBaseGroup {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public JMMImgArrowNoteGroup(Context cxt, JMMNoteBean note) {
        super(cxt, note);
        // A ViewGroup skips onDraw by default, so without this the arrow would never be drawn.
        setWillNotDraw(false);
        sttPos = new Point();
        endPos = new Point();
        linePaint.setStrokeWidth(density * 2.0F);
        textPaint.setTextSize(density * 12.0F);
        textPaint.setTextAlign(Paint.Align.CENTER);
        setNoteColor(getNoteColorValue());
    }

    @Override
    public void setViewFrame(Rect rect) {
        SetScaleInfo(rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    public void setNoteColor(int color) {
        super.setNoteColor(color);
        // Forces full opacity so that a value with zero alpha still draws: 0x3366CC becomes
        // 0xFF3366CC.
        linePaint.setColor(0xff000000 | color);
        textPaint.setColor(0xff000000 | color);
        invalidate();
    }

    @Override
    public String hitTest(Point pos) {
        // The start is tested before the end, and both before the middle, so when both ends lie
        // within GAP of the touch the start wins; the middle accepts twice GAP.
        if (getDistance(pos, sttPos) < GAP) {
            hitValue = HIT_START;
        } else if (getDistance(pos, endPos) < GAP) {
            hitValue = HIT_END;
        } else {
            Point center = new Point((sttPos.x + endPos.x) / 2, (sttPos.y + endPos.y) / 2);
            hitValue = getDistance(pos, center) < GAP * 2 ? HIT_CENTER : HIT_NONE;
        }
        return hitValue;
    }

    @Override
    public void move(int dX, int dY) {
        // With HIT_NONE nothing moves, but the note is still refreshed and saved.
        if (HIT_START.equals(hitValue) || HIT_CENTER.equals(hitValue)) sttPos.offset(dX, dY);
        if (HIT_END.equals(hitValue) || HIT_CENTER.equals(hitValue)) endPos.offset(dX, dY);
        refresh(true);
    }

    @Override
    public void unSelect() {
        hitValue = HIT_NONE;
        setSelected(false);
    }

    @Override
    protected void refresh(boolean bSaveNote) {
        if (bSaveNote && realW > 0 && realH > 0) getResult();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(sttPos.x, sttPos.y, endPos.x, endPos.y, linePaint);
        double angle = Math.toRadians(angleBetweenPoints(sttPos, endPos));
        float head = density * 8.0F;
        drawHead(canvas, endPos, angle, head);
        // The start head turns the angle by pi, so its strokes open the opposite way from the end
        // head's.
        drawHead(canvas, sttPos, angle + Math.PI, head);
        if (value != null) {
            canvas.drawText(value, (sttPos.x + endPos.x) / 2F, (sttPos.y + endPos.y) / 2F - density * 4.0F, textPaint);
        }
    }

    private void drawHead(Canvas canvas, Point tip, double angle, float size) {
        // Two strokes of length size, at 150 degrees either side of the given angle.
        for (double side : new double[]{Math.PI * 5 / 6, -Math.PI * 5 / 6}) {
            canvas.drawLine(tip.x, tip.y, (float) (tip.x + size * Math.cos(angle + side)),
                    (float) (tip.y + size * Math.sin(angle + side)), linePaint);
        }
    }
}
