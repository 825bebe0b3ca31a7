/*
 * Supplies the filter choices for the camera screen as an Activity base class. AppleyFilterGPU
 * maps an index to a GPUImage filter object and records a display name for that index in
 * sNameFilter. ApplyFilter maps an index to a CPU bitmap effect from ImageFilter. GetSample
 * decodes the setting drawable at reduced size and runs it through ApplyFilter to make a preview
 * bitmap. The two switches number their effects independently, so one index can select different
 * effects in each.
 */
package com.jaltelin.cameracartoon;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;

import com.jaltelin.cameracartoon.common.ImageFilter;
import com.jaltelin.cameracartoon.common.ImageUtil;

import jp.co.cyberagent.android.gpuimage.GPUImageBulgeDistortionFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom11;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom12;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom4;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom5;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom70;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom71;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom72;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom73;
import jp.co.cyberagent.android.gpuimage.GPUImageCustom74;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageSepiaFilter2;
import jp.co.cyberagent.android.gpuimage.GPUImageSketchFilter3;
import jp.co.cyberagent.android.gpuimage.GPUImageSwirlFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageToonFilter;

public class Activity_with_filter extends Activity {

	/**
	 * Number of filter slots, and each index from 0 to 30 has its own case below. It is declared
	 * before sNameFilter because field initializers run in textual order and the array size is
	 * read from this value.
	 */
	int iFilterLen = 31; 
	
	/**
	 * Display name per filter index, filled by setNameFilter. An entry stays null until its index
	 * has passed through AppleyFilterGPU.
	 */
	String[] sNameFilter = new String[iFilterLen];

	
	/** 필터의 Sample을 Bitmap으로 얻어오기 */
	public Bitmap GetSample(int iSelectFilter){
		
		final BitmapFactory.Options options = new BitmapFactory.Options();
		// This is a two-pass decode. This first pass only reads the image dimensions into options
		// without allocating pixels, so the downscale factor can be chosen before the real decode.
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeResource(getResources(), R.drawable.setting, options);

		// Calculate inSampleSize
		options.inSampleSize = ImageUtil.calculateInSampleSize(options, 300, 300);

		// Decode bitmap with inSampleSize set
		options.inJustDecodeBounds = false;
		// The second pass decodes the pixels at the reduced size picked for a 300 by 300 target.
		// inJustDecodeBounds must be false here, or decodeResource returns null instead of a
		// bitmap.
		Bitmap rBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.setting,options);
		
		// The sample goes through the CPU effects of ApplyFilter, not the GPU filter with the same
		// index. For index 3 that means a Gaussian blur of 55 rather than the Sketch3 filter.
		rBitmap = ApplyFilter(this, iSelectFilter, rBitmap);
		
		return rBitmap; 
	}
	
	public String getNameFilter(int idx){
		// Returns null for an index not yet named. idx must be 0 to iFilterLen - 1, or the array
		// access throws ArrayIndexOutOfBoundsException.
		return sNameFilter[idx]; 
	}
 
	public String setNameFilter(int idx, String filter_name){
		// Stores the name and hands it back, so the return value equals filter_name.
		sNameFilter[idx] = filter_name; 
		return sNameFilter[idx]; 
	}
	
	/** 필터 이름을 초기화 한다 */
	public void initFilterName(){
		//초기화 하기 위해 filter에 설정된 이름을 가져옴 
		for(int i = 0; i < iFilterLen; i++){
			// Passing false skips building most filters, while every case still records its name.
			// The loop covers 0 to 30, so the default branch is not reached from here.
			AppleyFilterGPU(i, false);
		}
	}
	
	
	/** 해당 iSelectFilter에 설정된 GPU 필터를 반환 */
	public GPUImageFilter AppleyFilterGPU(int iSelectFilter)
	{
		// Builds the real filter and records its name as a side effect.
		return AppleyFilterGPU(iSelectFilter, true); 
	}
	
	/** 해당 iSelectFilter에 설정된 GPU 필터를 반환 
	 * bFilter = true 실제 필터를 반환 false는 필터 이름만 초기화 함*/
	public GPUImageFilter AppleyFilterGPU(int iSelectFilter, boolean bFilter)
	{		
		// Stays null when bFilter is false, except in cases that construct their filter without
		// checking bFilter.
		GPUImageFilter mFilter = null;
		
		// Each case pairs one filter with a display name. Several indices reuse the same class or
		// name; for example, 4, 10, 18 and 25 all build GPUImageCustom70.
		switch(iSelectFilter)
		{		
							
			case 0:	//원본복사 
				// A bare GPUImageFilter draws its input unchanged, which gives the unfiltered
				// original.
				if(bFilter)
					mFilter = new GPUImageFilter();
		        setNameFilter(iSelectFilter, "Original");
		        break;
	        case 1://만화
	        	mFilter = new GPUImageToonFilter();
		        setNameFilter(iSelectFilter, "Cartoon");		        
		        break;
	        case 2://좀비 
	        	if(bFilter)
	        		mFilter = new Custom_zombie();
		        setNameFilter(iSelectFilter, "zombie");
		        break;
	        	
	        case 3:	         
	        	if(bFilter)
					mFilter = new GPUImageSketchFilter3();
		        setNameFilter(iSelectFilter, "Sketch3");
		        break;
		        
	        case 4:
	        	if(bFilter)
					mFilter = new GPUImageCustom70();
		        setNameFilter(iSelectFilter, "Modern");
		        
		        break;
		        
	        case 5:
	        	// Bulge with radius 0.25 and scale 0.1, centred at (0.5, 0.5), the middle of the
	        	// image in normalized texture coordinates.
	        	if(bFilter)
					mFilter = new GPUImageBulgeDistortionFilter(0.25f, 0.1f, new PointF(0.5f, 0.5f));
		        setNameFilter(iSelectFilter, "BulgeDistortion");
		        break;
	        case 6://소용돌이 
	        	if(bFilter)
					mFilter = new GPUImageSwirlFilter(); 
		        setNameFilter(iSelectFilter, "Swirl");
		        break;	        
	        case 7:		//네거티브 색상 
	        	if(bFilter) 
					mFilter = new GPUImageColorInvertFilter();
		        setNameFilter(iSelectFilter, "Invert");
		        break;
	        case 8:
	        	if(bFilter)
					mFilter = new GPUImageCustom4();
		        setNameFilter(iSelectFilter, "Avata");
	        	break;
	        case 9:
	        	if(bFilter)
					mFilter = new GPUImageSepiaFilter2(1.0f, 
	        		  		new float[] {
	        			        1, 0, 1, 0,
	        			        0, 0, 1, 0,
	        			        0, 0, 0, 0,
	        			        1, 0, 0, 0,
	        			        0, 0, 1, 0
	        		  		}
	        		  		);
		        setNameFilter(iSelectFilter, "Avata");
	        	break;
	        case 10:
	        	if(bFilter)
	        		mFilter = new GPUImageCustom70();
		        setNameFilter(iSelectFilter, "Modern");	       
	        	break;
	        case 11:
	        	if(bFilter)
					mFilter = new GPUImageCustom71();
		        setNameFilter(iSelectFilter, "Cool");
		        break;
	        case 12:
	        	if(bFilter)
					mFilter = new GPUImageCustom72();
		        setNameFilter(iSelectFilter, "Cool2");
		        
		        break;
	        case 13:
				mFilter = new GPUImageCustom73();
		        setNameFilter(iSelectFilter, "Dark");
		        break;
	        
	        case 14:
	        	if(bFilter)
					mFilter = new GPUImageMonochromeFilter();
		        setNameFilter(iSelectFilter, "Chrome");	      
		       
	        	break;
	        case 15:
	        	if(bFilter)
					mFilter = new GPUImageCustom74();
		        setNameFilter(iSelectFilter, "Gray");
	        	break;
	        	
	        case 16:
	        	if(bFilter)
					mFilter = new GPUImageCustom11();
		        setNameFilter(iSelectFilter, "Cartoon");
		        break;
			case 17:
				if(bFilter) 
					mFilter = new GPUImageCustom12();
		        setNameFilter(iSelectFilter, "Cartoon");
		        break;        		
			case 18:
				mFilter = new GPUImageCustom70();
				setNameFilter(iSelectFilter, "Cartoon");
		        break;   
			case 19: //Clear
				if(bFilter)
					mFilter = new GPUImageCustom11();
		        setNameFilter(iSelectFilter, "Clear");
		        
		        break;
	        case 20:
	        	if(bFilter)
	        		mFilter = new GPUImageCustom4();
		        setNameFilter(iSelectFilter, "Cartoon");
	        	break;
	        case 21:	        	
	        	if(bFilter)
	        		mFilter = new GPUImageCustom5();
	        	setNameFilter(iSelectFilter, "Cartoon");
	        	break;
	      
	        case 22:
	        	if(bFilter)
	        		mFilter = new GPUImageGrayscaleFilter();
	        	setNameFilter(iSelectFilter, "Cartoon");
		        break;
	        case 23:
	        	if(bFilter)
					mFilter = new GPUImageCustom11();
		        setNameFilter(iSelectFilter, "Cartoon");
		        break;	       	
			case 24:
				if(bFilter) 
					mFilter = new GPUImageCustom12();
		        setNameFilter(iSelectFilter, "Cartoon");
		        break;   		
			case 25:
				if(bFilter)
					mFilter = new GPUImageCustom70();
		        setNameFilter(iSelectFilter, "Cartoon");
		        
		        break;
	        case 26:
	        	if(bFilter)
	        		mFilter = new GPUImageCustom4();
		        setNameFilter(iSelectFilter, "Cartoon");
	        	break;
	        case 27:
	        	if(bFilter)
	        		mFilter = new GPUImageCustom4();
		        setNameFilter(iSelectFilter, "Cartoon");
	        	break;
	        case 28:	        	
	        	if(bFilter)
					mFilter = new GPUImageCustom5();					
	        	setNameFilter(iSelectFilter, "Cartoon");
	        	break;
	        
	        case 29:	        	
	        	if(bFilter)
					mFilter = new GPUImageCustom4();
	        	setNameFilter(iSelectFilter, "Cartoon");
	        	break;
	        case 30:	        	
	        	if(bFilter)
					mFilter = new GPUImageCustom5();
	        	setNameFilter(iSelectFilter, "Cartoon");
	        	break;
	        // Reached only for an index outside 0 to 30. setNameFilter then indexes outside
	        // sNameFilter and throws ArrayIndexOutOfBoundsException, so no filter is returned.
	        default:     	
	        	if(bFilter)
					mFilter = new GPUImageFilter();
		        setNameFilter(iSelectFilter, "Cartoon");
		        break;
		}
		
		return mFilter;
	}
	
	
	  public Bitmap ApplyFilter(Context context, int iSelectFilter, Bitmap pBitmap)
	  {
		// An index without a case returns pBitmap itself, so the caller may get back the same
		// object it passed in.
		Bitmap rBitmap = pBitmap; 
		
	    switch(iSelectFilter) {
	      // Blur strength grows with the index: radii 3, 7 and 55 for cases 1, 2 and 3.
	      case 1:
	    	  rBitmap = ImageFilter.applyGaussianBlur(rBitmap,3);
	    	  break;
	      case 2:	    	  
	    	  rBitmap = ImageFilter.applyGaussianBlur(rBitmap, 7);
	        break;
	      case 3:	    	  
	    	  rBitmap = ImageFilter.applyGaussianBlur(rBitmap, 55);
	        break;
	      case 4:
	    	  rBitmap = ImageFilter.doGreyscale(rBitmap);
	        break;
	      case 5:
	    	  rBitmap = ImageFilter.makeBrightnessBitmap(rBitmap, 10);
	        break;
	      case 6:
	    	  rBitmap = ImageFilter.AdjustContrast(rBitmap, 20.0f);
	        break;
	      case 7:
	        // Order matters here: greyscale runs on the shaded result, not on the original bitmap.
	        rBitmap = ImageFilter.applyShadingFilter(rBitmap, -20000);
	        rBitmap = ImageFilter.doGreyscale(rBitmap); 
	        break;
	      default:
	        break;
	      }
		
		return rBitmap; 
	  }

}
