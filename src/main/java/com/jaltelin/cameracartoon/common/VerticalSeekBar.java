/*
 * Turns the stock horizontal SeekBar on its side. Measuring and sizing swap width and height,
 * drawing rotates the canvas, and touches map y to progress directly.
 */
package com.jaltelin.cameracartoon.common;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar laid out, drawn and touched vertically, with 0 at the bottom.
 */
public class VerticalSeekBar extends SeekBar {

	public VerticalSeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		// With the sizes swapped, the base class lays its track out along the view's height.
		super.onSizeChanged(h, w, oldh, oldw);
	}

	@Override
	protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measures as if horizontal with the specs swapped, then swaps the result back.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected void onDraw(Canvas c) {
		// A -90 degree rotation and a shift by the height put the track's start at the bottom.
		c.rotate(-90);
		c.translate(-getHeight(), 0);
		super.onDraw(c);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled()) return false;
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_UP:
			// On a max of 30, a touch at y 0 gives 30 and one at half height gives 15. Touches
			// outside the view are clamped to 0 or max.
			float fromBottom = Math.max(0f, Math.min(1f, 1f - event.getY() / getHeight()));
			setProgress(Math.round(getMax() * fromBottom));
			onSizeChanged(getWidth(), getHeight(), 0, 0);
			break;
		}
		return true;
	}
}
