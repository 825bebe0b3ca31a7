/*
 * Draws a focus marker on an overlay view: while sISO is non-empty, onDraw rotates the canvas by
 * -mOrientation around the marker point, fills a square and a circle there, strokes a ring and a
 * crosshair, and writes a caption. Callers set the public fields (position, circle size, pixel
 * color) and then call setISO, which copies iPixelColor into the fill and text paints and requests
 * a redraw. fISO_y is used as the screen x coordinate and fISO_x as y.
 */
package com.jaltelin.cameracartoon.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.view.View;

public class ViewFocusing extends View {
	
    /**
     * mPaint1 fills the square and circle, and mPaint2 strokes the ring around them.
     */
    private Paint	   mPaint1;
    private Paint	   mPaint2;
    private Paint	   mTextPaint;
    private Paint	   mTextPaint2;
    private Paint	   mTextPaint3;
    private Paint	   mTextPaint4;    
    private Paint	   mTextPaint5;
    private int        mDisplayOrientation;
    private int        mOrientation;
    
    private Camera.Face[] mFaces;
    
    public  boolean	bmirror = false;
    public  int		iCircleSize = 30;
    public  boolean bISO = false;
    public  boolean bSecreenLeft = true;
    public  boolean bGetPixelColor = false;
    public  String  sISO = "";
    
    /**
     * Marker center in pixels; onDraw passes fISO_y as x and fISO_x as y.
     */
    public int  fISO_x = 0;
    public int fISO_y = 0;
    public int iPixelColor = 0;
    public String	sColorRGB = "";
    public int iLux = 0;
    
    public boolean	  bWHiteBalanceTakeShot = false;
    
    public String	   sWhite =""; 
    
    Paint mPaint_line;
    
    public ViewFocusing(Context context) {
        super(context);

		initialize();
    }

    private void initialize() {
    	
        mPaint1 = new Paint();
        mPaint1.setAntiAlias(true);
        mPaint1.setDither(true);
        // setAlpha after setColor replaces the color's alpha byte, so the fill is black at alpha
        // 10 until setISO recolors it.
        mPaint1.setColor(0x11000000);
        mPaint1.setAlpha(10);
        mPaint1.setStrokeWidth(2);
        mPaint1.setStyle(Paint.Style.FILL_AND_STROKE);
        
        mPaint2 = new Paint();
        mPaint2.setAntiAlias(true);
        mPaint2.setDither(true);
        // Likewise a white stroke at alpha 200.
        mPaint2.setColor(0x11FFFFFF);
        mPaint2.setAlpha(200);
        mPaint2.setStrokeWidth(2);
        mPaint2.setStyle(Paint.Style.STROKE);
        
        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
        mTextPaint.setDither(true);
        mTextPaint.setColor(0xFF00FF00);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTypeface(Typeface.SERIF);
	    // Text sizes are converted from dp once, at construction.
	    mTextPaint.setTextSize(Util.DPtoPX(super.getResources(), 12));
	    
        mTextPaint2 = new Paint();
        mTextPaint2.setAntiAlias(true);
        mTextPaint2.setDither(true);
        mTextPaint2.setColor(0xBBFFFFFF);
        mTextPaint2.setStyle(Paint.Style.FILL);
        mTextPaint2.setTypeface(Typeface.SERIF);
	    mTextPaint2.setTextSize(Util.DPtoPX(super.getResources(), 12));
	    
        mTextPaint3 = new Paint();
        mTextPaint3.setAntiAlias(true);
        mTextPaint3.setDither(true);
        mTextPaint3.setColor(0xBBFFFFFF);
        mTextPaint3.setStyle(Paint.Style.FILL);
        mTextPaint3.setTypeface(Typeface.SERIF);
	    mTextPaint3.setTextSize(Util.DPtoPX(super.getResources(), 12));
	    
        mTextPaint4 = new Paint();
        mTextPaint4.setAntiAlias(true);
        mTextPaint4.setDither(true);
        mTextPaint4.setTypeface(Typeface.create((String)null, Typeface.BOLD));	//Bold
        mTextPaint4.setColor(0xBBFFFF00);
        mTextPaint4.setStyle(Paint.Style.FILL);
	    mTextPaint4.setTextSize(Util.DPtoPX(super.getResources(), 17));
	    
        mTextPaint5 = new Paint();
        mTextPaint5.setAntiAlias(true);
        mTextPaint5.setDither(true);
        mTextPaint5.setColor(0xBBFFFFFF);
        mTextPaint5.setStyle(Paint.Style.FILL);
        mTextPaint5.setTypeface(Typeface.SERIF);
	    mTextPaint5.setTextSize(Util.DPtoPX(super.getResources(), 9));    
	    
	    mPaint_line = new Paint();
	    mPaint_line.setAntiAlias(true);
	    mPaint_line.setAlpha(200);
	    mPaint_line.setColor(0xBBFFFFFF);
	    mPaint_line.setStrokeWidth(1);
    }
    

	/**
	 * Stores the caption state, recolors the fill with iPixelColor at alpha 120 and gives
	 * mTextPaint3 the same color, then invalidates; iPixelColor must be set first for the marker
	 * to pick it up. An empty string hides the marker on the next draw.
	 */
	public void setISO(String sISO){
		this.sISO = sISO;
		
		mPaint1.setColor(iPixelColor);
		mPaint1.setAlpha(120);
		
		mTextPaint3.setColor(iPixelColor);
		
		invalidate();
	}    

    /**
     * Does not invalidate, so the new rotation appears only on the next redraw started elsewhere,
     * e.g. by setISO.
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public void setDisplayOrientation(int displayOrientation) {
        mDisplayOrientation = displayOrientation;
        invalidate();
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!sISO.equalsIgnoreCase("")){
            // An identity matrix, so mapRect leaves rectF as it is.
            Matrix matrix = new Matrix();

            // save and restore bracket the rotation so it does not carry over into later drawing
            // on this canvas.
            canvas.save();
            // Rotates about the focus point, so the marker turns in place.
            canvas.rotate(-mOrientation, fISO_y, fISO_x);
	        
		        RectF rectF = new RectF();
		        
		        int size = Util.DPtoPX(super.getResources(), 10);
		        
		        // A square of half-width 10 dp centered on the marker; at density 2.0 with fISO_y
		        // 300 and fISO_x 500 it spans x 280 to 320 and y 480 to 520.
		        rectF.set(fISO_y-size, fISO_x-size, fISO_y+size, fISO_x+size);
		        
		        matrix.mapRect(rectF);
		        
		        //원
		        canvas.drawRect(rectF, mPaint1);
		        canvas.drawCircle(fISO_y, fISO_x, iCircleSize, mPaint1);
		        canvas.drawCircle(fISO_y, fISO_x, iCircleSize, mPaint2);
		        
		        //글자
		        int xx = Util.DPtoPX(super.getResources(), 10);
		        int xxx = Util.DPtoPX(super.getResources(), 3);
		        
		        // Both branches draw the same crosshair through the square's center (size +
		        // rectF.left is the center x), reaching xxx past each edge.
		        if (bSecreenLeft == true) {
		        	canvas.drawLine(size+rectF.left, rectF.top-xxx, size+rectF.left, rectF.bottom+xxx, mPaint_line);		//세로 중앙선 긋기 
		        	canvas.drawLine(rectF.left-xxx, size+rectF.top, rectF.right+xxx, size+rectF.top, mPaint_line);	//좌우 가운데 선 긋기
		        }
		        else {
		        	canvas.drawLine(size+rectF.left, rectF.top-xxx, size+rectF.left, rectF.bottom+xxx, mPaint_line);
		        	canvas.drawLine(rectF.left-xxx, size+rectF.top, rectF.right+xxx, size+rectF.top, mPaint_line);	
		        }
		        
		        mTextPaint2.setTextAlign(Paint.Align.CENTER);
	            // The caption starts 20 dp left of the square, with its baseline 20 dp below it,
	            // drawn with mTextPaint5 at 9 dp.
	            canvas.drawText("Auto focus lock", rectF.left-xx-xx, rectF.bottom+xx+xx, mTextPaint5);
	            
            canvas.restore();
        }
    }
}
