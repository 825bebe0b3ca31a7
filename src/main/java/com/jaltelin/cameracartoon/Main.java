/*
 * Runs a live camera preview through a GPUImage filter. The user can pinch or slide to zoom, tap
 * to focus, pick the picture and preview sizes, and take a photo that is rotated by device tilt,
 * saved with the filter, and shown as a rounded thumbnail. onCreate stacks the overlay layouts and
 * wires the listeners. onResume opens the camera through CameraLoader, fills both size spinners,
 * applies the filter and starts three server checks on worker threads. onPause releases the
 * sensors, camera and sounds. Most handlers read camera.mCameraInstance, so they rely on onResume
 * having opened the camera.
 */
package com.jaltelin.cameracartoon;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.hardware.Camera.Area;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.jaltelin.cameracartoon.common.CAni;
import com.jaltelin.cameracartoon.common.ImageUtil;
import com.jaltelin.cameracartoon.common.RecycleUtils;
import com.jaltelin.cameracartoon.common.Util;
import com.jaltelin.cameracartoon.common.VerticalSeekBar;
import com.jaltelin.cameracartoon.common.ViewFocusing;
import com.jaltelin.cameracartoon.common.XML_GetServerAdd;
import com.jaltelin.cameracartoon.common.XML_GetServerVersion;
import com.jaltelin.cameracartoon.common.mySpinAdapter2;
import com.jaltelin.cameracartoon.common.mySpinner_Item2;
import com.jaltelin.comeracartoon.complus.CItem_getAdd;
import com.jaltelin.comeracartoon.complus.CItem_getVersion;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.sample.utils.CameraHelper;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

/**
 * The activity is its own sensor listener for the accelerometer and the light sensor, and only
 * accelerometer events change any state.
 */
public class Main extends Activity_with_filter implements  SensorEventListener{
	
	private static final int REQUEST_PICK_PHOTO = 2;
	private static final int REQUEST_TAKE_PHOTO = 1;
	
	/**
	 * The handler is built during field initialisation of the activity, so it is bound to the UI
	 * thread's looper and can touch views; the save worker thread only posts to it.
	 */
	final Handler handler_Save_after = new Handler(){
		public void handleMessage(Message msg) {  	
			try{
				// Only the bAnimation flag and the uri string put in by
				// Thread_Speed_Handler_Save_after are read here.
				boolean bAnimation = msg.getData().getBoolean("bAnimation");
				Uri uri = Uri.parse(msg.getData().getString("uri"));
				
				// Loads the full saved image back from its MediaStore uri. If this throws, the
				// stack trace is printed and iv_main keeps whatever it showed before.
				bm_thumbnail = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
				int iWidth = 345;
				int iHeight = 345;
				
				// Resize, crop and rounding run in this order, each ImageUtil result feeding the
				// next, all at 345 by 345.
				bm_thumbnail = ImageUtil.BitmapimageResize(bm_thumbnail, iWidth, iHeight); 
				bm_thumbnail = ImageUtil.BitmapimageCrop(bm_thumbnail, iWidth, iHeight);
				bm_thumbnail = ImageUtil.getRoundedBitmap(bm_thumbnail);
				
				
				int[] locations_start = new int[2];
				// The animation starts at the on-screen top-left corner of btnSetting.
				btnSetting.getLocationOnScreen(locations_start);
				float start_x = locations_start[0];
				float start_y = locations_start[1];
				////////////////////////////////////////////////////////////////////////////////////////////////
				int[] locations_end = new int[2];
				iv_main.getLocationOnScreen(locations_end);
				// The end point is iv_main's screen position moved 30 left and 160 down; an
				// iv_main at (600, 100) gives an end of (570, 260).
				float end_x = locations_end[0] -30;
				float end_y = locations_end[1] +160;
				// The thumbnail is put on iv_main at once, whether or not the flying copy is
				// animated.
				iv_main.setVisibility(View.VISIBLE);
				iv_main.setImageBitmap(bm_thumbnail); 
					
				
				if(bAnimation){
					// A separate ImageView carrying the same bitmap is handed to CAni, which moves
					// it inside lyAniBg from the button toward iv_main, with 200 passed as its
					// duration argument.
					ImageView imgview = CAni.GenImageView(getApplicationContext(), bm_thumbnail);
					CAni.moveScaleBounceFromTo_Top(getApplicationContext(), lyAniBg, imgview, start_x, start_y, end_x, end_y, 200, iv_main, bm_thumbnail);
				}
				
			}catch(FileNotFoundException e){
				e.printStackTrace();
			}catch(IOException e){
				e.printStackTrace();
			}
			
		}
	};
	
	/**
	 * Hands the saved image uri to handler_Save_after.
	 */
	public class Thread_Speed_Handler_Save_after extends Thread { 
		/**
		 * Must be set before start(); run calls uri.toString(), so a null uri throws on the worker
		 * thread and no message is sent.
		 */
		public Uri uri;
		public boolean bAnimation = false;
       public void run(){
    	   // The thread only wraps the flag and uri into one message, so all bitmap and view work
    	   // happens in handler_Save_after on the UI thread.
    	   Message msg = handler_Save_after.obtainMessage();
           Bundle b = new Bundle();
           b.putBoolean("bAnimation", bAnimation);
           b.putString("data", "");
           b.putString("uri", uri.toString());
           msg.setData(b);
           handler_Save_after.sendMessage(msg); 	   
       }       
   }
	
	
	
	///////////////////
	////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	Uri uriSaveImage;
	
	/**
	 * Filter index handed to ApplyImage and AppleyFilterGPU; SaveImage treats any value above 0 as
	 * a filtered shot.
	 */
	int iSelectFilter = 1;
	/**
	 * The three store URIs stay empty until the matching server check posts one from its worker
	 * thread; setupApp treats an empty AddURI as not yet available.
	 */
	String ProVersionURI  = "";
	String VersionURI = "";
	String  AddURI = "";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, or Android throws because the
		// window decor already exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); 
		 
		
		////////////////////////////////////////////////////////////////////////////////////////////////////
		controlInflater1 = LayoutInflater.from(getBaseContext()); 
        // Each overlay layout is added with addContentView on top of the main layout, so later
        // additions draw above earlier ones.
        View viewControl1 = controlInflater1.inflate(R.layout.control_top, null); 	   
        // These fill-parent params are reused for every overlay added below.
        ViewGroup.LayoutParams layoutParamsControl1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT); 
        addContentView(viewControl1, layoutParamsControl1);
        ////////////////////////////////////////////////////////////////////////////////////////////////////
        controlInflater5 = LayoutInflater.from(getBaseContext()); 
        View viewControl5 = controlInflater5.inflate(R.layout.progress, null); 	   
        addContentView(viewControl5, layoutParamsControl1);
        ////////////////////////////////////////////////////////////////////////////////////////////////////
        controlInflater8 = LayoutInflater.from(getBaseContext()); 
        View viewControl8 = controlInflater8.inflate(R.layout.control_seekbar_zoom, null); 	   
        addContentView(viewControl8, layoutParamsControl1);
        //////////////////////////////////////////////////////////////////////////////////////////////////// 
        controlInflater6 = LayoutInflater.from(getBaseContext()); 
        View viewControl6 = controlInflater6.inflate(R.layout.forward_ani, null); 	   
        addContentView(viewControl6, layoutParamsControl1);
        ////////////////////////////////////////////////////////////////////////////////////////////////////
        cmbList_Resolution = (Spinner) findViewById(R.id.cmbList_Resolution);
        cmbList_Resolution2 = (Spinner) findViewById(R.id.cmbList_Resolution2);
        iv_main = (ImageView) findViewById(R.id.iv_main);
        prompt_zoom = (TextView) findViewById(R.id.prompt_zoom);
        prompt_filter1 = (TextView) findViewById(R.id.prompt_filter1);
        prompt_zoom_max = (TextView) findViewById(R.id.prompt_zoom_max);
        progressBar1 = (ProgressBar) findViewById(R.id.progressBar1);
        lyAniBg =  (LinearLayout) findViewById(R.id.lyAniBg);
        	 
      
        lyAdd =  (LinearLayout) findViewById(R.id.lyAdd);  
        lyVersion = (LinearLayout) findViewById(R.id.lyVersion);  
        btnVersion = (Button) findViewById(R.id.btnVersion);  
        
        
        lyProVersion = (LinearLayout) findViewById(R.id.lyProVersion);  
        btnProVersion = (Button) findViewById(R.id.btnProVersion);  
        
        lyDirectionChange = (LinearLayout) findViewById(R.id.lyDirectionChange);  
        btnDirectionChange = (Button) findViewById(R.id.btnDirectionChange);  
        
        // The focusing view is added last, so it draws over every other overlay.
        mViewFocusing = new ViewFocusing(this);
    	this.addContentView(mViewFocusing, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT)); 
        
        // Sensors are only looked up here; they are registered in onResume and unregistered in
        // onPause.
        mSensorManager = (SensorManager)getSystemService(Context.SENSOR_SERVICE);
 
        mAccSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		ligSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_LIGHT);


		// Util.mainActivity is assigned here, before SetDefaultSettings and before any of the
		// registry reads that follow in this class.
		Util.mainActivity = this;
		Util.SetDefaultSettings();
		
		// The screen size is read once, in portrait, and later used by focus mapping, the
		// pixel-resolution choice and handler_focus.
		display = getWindowManager().getDefaultDisplay();
		displayWidth = display.getWidth();
		displayHeight = display.getHeight(); 
		
		
		// GPUImage renders the camera frames into the layout's GLSurfaceView.
		cameraSurfaceView = new GPUImage(this); 
		cameraSurfaceView.setGLSurfaceView((GLSurfaceView) findViewById(R.id.cameraSurfaceView));
		GLSurfaceView view = (GLSurfaceView) findViewById(R.id.cameraSurfaceView);
	   	// The surface buffer is fixed at 720 by 1280 whatever the actual screen size is.
	   	view.getHolder().setFixedSize(720, 1280);
		
        mCameraHelper = new CameraHelper(this);
		

        // Creating the loader does not open a camera; that happens in CameraLoader.onResume, which
        // the activity's onResume calls.
        camera = new CameraLoader(); 
        
        // Removes every StrictMode thread-policy check for the UI thread, so disk or network work
        // done there is not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        
        // The direction toggle is hidden unless both a front and a back camera exist, because
        // switching steps between camera ids.
        if(!mCameraHelper.hasFrontCamera() || !mCameraHelper.hasBackCamera()) {
        	btnDirectionChange.setVisibility(View.GONE);
        }
		
		// Before the first save uriSaveImage is null, so a tap only vibrates; afterwards the last
		// saved image opens in whatever viewer handles ACTION_VIEW for its MIME type.
		iv_main.setOnClickListener(new OnClickListener() {   
	         @Override  
	         public void onClick(View v) { 
	        		Util.VibratorStart();
	        		if(uriSaveImage != null){
	        			Intent intent = new Intent();
	        			intent.setAction(android.content.Intent.ACTION_VIEW);
	        			// The MIME type is derived by ImageUtil from the saved path.
	        			intent.setDataAndType(uriSaveImage, ImageUtil.getMimeType(uriSaveImage.getPath()));
	        			startActivity(intent);
	        		}
	         }  
	    });  
		
	
		
		
		
		btnTake = (Button) findViewById(R.id.btnTake);
		// The picture is taken when the finger lifts; returning false leaves the button's own
		// touch handling in place.
		btnTake.setOnTouchListener(new OnTouchListener() { 
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) {
		        case MotionEvent.ACTION_UP:
		            takePictureCall();
		            break;  
				} 
				return false;
			}
		});  

		
		
		seekbar_filter1 = (SeekBar) findViewById( R.id.seekbar_filter1);	   	
	   	seekbar_filter1.setOnSeekBarChangeListener( new OnSeekBarChangeListener() {   		
		     public void onStopTrackingTouch(SeekBar seekBar) {		    	 	
		    	 
		    }
		    public void onStartTrackingTouch(SeekBar seekBar) {
		    }
		    // Every progress change, including ones set from code, is saved under "iadjust" and
		    // pushed to the current filter adjuster.
		    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {				 
		    	iadjust  = progress;
		    	Util.saveRegistryINT("iadjust", iadjust);
		    	setAdjust();	    		    	
		    } 
	  });
	  
	   
	   seekbar_zoom = (VerticalSeekBar) findViewById(R.id.seekbar_zoom);	   	
	   seekbar_zoom.setOnSeekBarChangeListener( new OnSeekBarChangeListener() {   		
		     public void onStopTrackingTouch(SeekBar seekBar) {		    		
		    }
		    public void onStartTrackingTouch(SeekBar seekBar) {
		    }
		    // Each step is written straight to the open camera, so the camera must have been
		    // opened in onResume first.
		    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {		     
		    	Camera.Parameters params = camera.mCameraInstance.getParameters();
	            params.setZoom(progress);
	            camera.mCameraInstance.setParameters(params); 
	            zoom = progress;
	            // At zoom 0 the zoom bar and both prompts are hidden, so a fully zoomed-out bar
	            // disappears until the next pinch.
	            if(zoom <= 0){
	            	seekbar_zoom.setVisibility(View.INVISIBLE);
					prompt_zoom.setVisibility(View.INVISIBLE);
					prompt_zoom_max.setVisibility(View.INVISIBLE);
	            }else{
	            	if(zoom == maxZoom){
	            		prompt_zoom_max.setText("max");
	            		prompt_zoom_max.setVisibility(View.VISIBLE);
	            	}else{
	            		prompt_zoom_max.setVisibility(View.VISIBLE);
	            		// The readout is a percentage of the camera's maximum; zoom 15 with
	            		// maxZoom 30 gives 0.5, then 50, and "50" is shown.
	            		float fPer = (float)zoom/(float)maxZoom;
	            		fPer = fPer*100;
	            		int iPer = Math.round(fPer);
	            		prompt_zoom_max.setText(Integer.toString(iPer));
	            	}
	            }
		    } 
	  });
		
	   
		
		btnSetting = (Button) findViewById(R.id.btnSetting);
		// Apart from the vibration this button does nothing; its screen position is also the start
		// point of the thumbnail animation.
		btnSetting.setOnClickListener(new OnClickListener() {   
	         @Override  
	         public void onClick(View v) { 
	        		Util.VibratorStart();
	         }  
	    }); 
	
		
		// VersionURI is set by Check_Server_Version on the UI thread in the same step that makes
		// lyVersion visible.
		btnVersion.setOnClickListener(new OnClickListener() {   
	         @Override  
	         public void onClick(View v) { 
	        		Util.VibratorStart();
	        		Uri marketUri = Uri.parse(VersionURI); 
	        		Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri); 
	        		startActivity(marketIntent);
	         }  
	    }); 
		
		
		// Opens ProVersionURI with ACTION_VIEW; Check_Server_ProVersion hides lyProVersion while
		// that URI is empty.
		btnProVersion.setOnClickListener(new OnClickListener() {   
	         @Override  
	         public void onClick(View v) { 
	        		Util.VibratorStart();
	        		Uri marketUri = Uri.parse(ProVersionURI); 
	        		Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri); 
	        		startActivity(marketIntent);
	         }  
	    }); 
		
		
		btnAdd = (Button) findViewById(R.id.btnAdd);
		// Opens AddURI with ACTION_VIEW; Check_Server_Add hides lyAdd while that URI is empty.
		btnAdd.setOnClickListener(new OnClickListener() {   
	         @Override  
	         public void onClick(View v) { 
	        		Util.VibratorStart();
	        		Uri marketUri = Uri.parse(AddURI); 
	        		Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri); 
	        		startActivity(marketIntent);
	         }  
	    }); 
		

		
		
		
		// The layout and the button below run the same toggle. The flag is flipped, then
		// switchCamera moves to the next camera id modulo the camera count. With exactly two
		// cameras this alternates, so the flag and the open camera agree.
		lyDirectionChange.setOnClickListener(new OnClickListener() {   
	         @Override  
	         public void onClick(View v) {  
	        		Util.VibratorStart();
	        		if(bCameraDirectionSelfie){
	        			bCameraDirectionSelfie = false;
	        			camera.switchCamera();
	        		
	        		}else{
	        			bCameraDirectionSelfie = true;
	        			camera.switchCamera();
	        			
	        		}
	        		
	        		 
	        		// The picture-size spinner is rebuilt because each camera reports its own
	        		// sizes, and the new direction is saved under "bCameraDirectionSelfie".
	        		Additem_cmbResolution();
	        		Util.saveRegistry_boolean("bCameraDirectionSelfie", bCameraDirectionSelfie);
	        		
	         }  
	    });
		
		
		btnDirectionChange.setOnClickListener(new OnClickListener() {   
	         @Override  
	         public void onClick(View v) {  
	        		Util.VibratorStart();
	        		if(bCameraDirectionSelfie){
	        			bCameraDirectionSelfie = false;
	        			camera.switchCamera();
	        		
	        		}else{
	        			bCameraDirectionSelfie = true;
	        			camera.switchCamera();
	        			
	        		}
	        		
	        		 
	        		// Same rebuild and save as in the layout handler above.
	        		Additem_cmbResolution();
	        		Util.saveRegistry_boolean("bCameraDirectionSelfie", bCameraDirectionSelfie);
	        		
	         }  
	    });
		

		    
		
		
        // Keeps the screen from turning off while the preview runs.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); 
                
	}
	
	 
	 
// Cameras
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	
	
	private class CameraLoader {
		/** Camera 관리를위한 동기처리가 용이한 glThread(OpenGL Rendering Loop)를 사용하지 않고 UI(Main) Thread를 사용합니다. */
	
		public Camera mCameraInstance;
		
		/**
		 * Id passed to openCamera. onResume sets it by facing, switchCamera steps it, and it
		 * starts at 0.
		 */
		private int mCurrentCameraId = 0;
		
		/**
		 * Auto Focus Callback
		 */
		AutoFocusCallback myAutoFocusCallback = new AutoFocusCallback(){
			public void onAutoFocus(boolean autoFocusSuccess, Camera cam) {
				if(autoFocusSuccess)
				{
					// After a successful focus pass, cancelAutoFocus ends the autofocus cycle so
					// the next tap can start a fresh one.
					mCameraInstance.cancelAutoFocus();  
				}
				float[] focusDistances = new float[3];
				cam.getParameters().getFocusDistances(focusDistances);
			} 
		};
	 
		
		public void onResume() {
			
			int NumberOfCameras = Camera.getNumberOfCameras();
			Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
			
			
			// Every camera is checked, so the last id whose facing matches the flag wins. If none
			// matches, the previous id is kept, which is 0 on first use.
			for (int i = 0; i < NumberOfCameras; i++) {
				Camera.getCameraInfo(i, cameraInfo);
				
				if (bCameraDirectionSelfie) { // 전면카메라
					if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
						mCurrentCameraId = i;
					}
					
				} else { // 후면카메라
					if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
						mCurrentCameraId = i;
					}
					
				}
			}
			
			// Opening, configuring and starting the preview all happen in setUpCamera.
			setUpCamera(mCurrentCameraId);
			
		}

		public void onPause() {
			// The camera is released so other apps can use it while this activity is paused.
			releaseCamera();
		}

		public void switchCamera() {
			releaseCamera();    
			// With two cameras, id 1 becomes (1 + 1) % 2 = 0, and id 0 becomes 1.
			mCurrentCameraId = (mCurrentCameraId + 1) % mCameraHelper.getNumberOfCameras();
			setUpCamera(mCurrentCameraId);
		}
		
		
		public void touchFocus(int posX, int posY) {
			// The touch point is stored for handler_focus, which decides from it which side of the
			// screen the focus label goes on.
			touch_foucs_x = posX;
	        touch_foucs_y = posY;
	        // Face detection is stopped before focusing; it is restarted only after the next saved
	        // picture, in SaveImage's callback.
	        mCameraInstance.stopFaceDetection();
			int displayWidth = display.getWidth();
			int displayHeight = display.getHeight();
			// A focus square of 128 area units, using the mirrored mapping, is set against the
			// current screen size.
			setAutoFocusArea(mCameraInstance, posX, posY, 128, true, new Point(displayWidth, displayHeight));
			mCameraInstance.autoFocus(myAutoFocusCallback);
		}
		
		// Maps the touch point to the camera's -1000..1000 area coordinates
		private void setAutoFocusArea(Camera camera, int posX, int posY, int focusRange, boolean bMirror, Point screen) {
			// Focus and metering areas exist only from API 14, so older devices get no area and
			// only the plain autofocus call.
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
				Rect rect;
				
				// A negative coordinate clears the areas by passing null, leaving the choice to
				// the camera.
				if(posX < 0 || posY < 0) {
					setArea(camera, null);
				} else {
					// Half the screen size, by shifting right one bit; 1080 gives 540.
					int halfScreenWidth = screen.x >> 1;
					int halfScreenHeight = screen.y >> 1;
					int left;
					int top;
					
					// The plain branch maps x to x and y to y, scaling each half screen onto
					// 0..1000.
					if(!bMirror) {
						left = (int)((posX - halfScreenWidth) * (1000f / halfScreenWidth)) - focusRange;
						top = (int)((posY - halfScreenHeight) * (1000f / halfScreenHeight)) - focusRange;
					} else {
						// The mirror branch swaps axes: screen y drives camera x, and screen x,
						// measured from the right edge, drives camera y. On a 1080 by 1920 screen
						// a tap at (540, 960) gives left = 0 - 128 = -128 and top = 0 - 128 =
						// -128.
						left = (int)((posY - halfScreenHeight) * (1000f / halfScreenHeight)) - focusRange;
						top = (int)((screen.x - posX - halfScreenWidth) * (1000f / halfScreenWidth)) - focusRange;
					}
					// The rectangle is focusRange wide and high and lies above and to the left of
					// the mapped point; the centre example gives (-128, -128, 0, 0).
					rect = new Rect(left, top, left + focusRange, top + focusRange);
					
					// Each edge is clamped on its own to the -1000..1000 range that Camera.Area
					// coordinates must stay in.
					if(rect.left < -1000) {
						rect.left = -1000;
					}
					if(rect.top < -1000) {
						rect.top = -1000;
					}
					if(rect.right > 1000) {
						rect.right = 1000;
					}
					if(rect.bottom > 1000) {
						rect.bottom = 1000;
					}
					
					List<Area> list = new ArrayList<Area>();
					// 1000 is the highest weight a Camera.Area accepts; with a single area the
					// weight only has to be valid.
					list.add(new Area(rect, 1000));
					
					setArea(camera, list);
				}
			}
		}
		/**
		 * Focus and metering areas are set only where the camera reports at least one, and any
		 * failure is swallowed so a tap never crashes the preview.
		 */
		private void setArea(Camera camera, List<Area> list) {
			try {
				Camera.Parameters params = camera.getParameters();
				if(params.getMaxNumFocusAreas() > 0) {
					params.setFocusAreas(list);
				}
				if(params.getMaxNumMeteringAreas() > 0) {
					params.setMeteringAreas(list);
				}
				// This switches the focus mode to auto where the camera has it, replacing the
				// continuous-picture mode that setUpCamera may have chosen.
				if(params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO))
					params.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				// Nothing is applied until this call, so every change above takes effect together.
				camera.setParameters(params);
			} catch(Exception e) {
			}
		}
		
		/**
		 * Writes the activity's iAngle field, which onSensorChanged also writes with 0 or 1,
		 * before computing the preview rotation.
		 */
		public void setCameraDisplayOrientation (Activity activity, int cameraId, Camera camera) {
	        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
	        android.hardware.Camera.getCameraInfo(cameraId, info);
	 
	        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
	        
	        
	        switch (rotation) {
	            case Surface.ROTATION_0: iAngle = 0; break;
	            case Surface.ROTATION_90: iAngle = 90; break;
	            case Surface.ROTATION_180: iAngle = 180; break;
	            case Surface.ROTATION_270: iAngle = 270; break;
	        }
	        

	         
	        int result = 0;
	        
	        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
	            // Front camera with sensor orientation 270 and rotation 0 gives (270 + 0) % 360 =
	            // 270, then (360 - 270) % 360 = 90.
	            result = (info.orientation + iAngle) % 360;
	            result = (360 - result) % 360; // compensate the mirror
	        } else { // back-facing
	            // Back camera with sensor orientation 90 and screen rotation 90 gives (90 - 90 +
	            // 360) % 360 = 0.
	            result = (info.orientation - iAngle + 360) % 360;
	        }
	        
	        camera.setDisplayOrientation(result);
	    }

		/**
		 * "on" sets torch mode, which keeps the light lit, rather than a flash at capture time.
		 * Any other string leaves the mode as it was but still calls setParameters. Any failure is
		 * ignored.
		 */
		public void switchFlash(String mode) {
			try {
				if(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
					Camera.Parameters mCameraParameter = mCameraInstance.getParameters();
					
					if(mode.equalsIgnoreCase("on")) {
						mCameraParameter.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
					} else if(mode.equalsIgnoreCase("off")) {  
						mCameraParameter.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
					} else if(mode.equalsIgnoreCase("auto")) {
						mCameraParameter.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
					}
					
					mCameraInstance.setParameters(mCameraParameter);
				}
			} catch (Exception e) { 
			}
		}
		
		private void setUpCamera(final int id) {
			// getCameraInstance returns null when opening fails, and the next line calls
			// getParameters on that result.
			mCameraInstance = getCameraInstance(id);
			Camera.Parameters parameters = mCameraInstance.getParameters();
			// The camera's real maximum zoom replaces the default of 30 and becomes the zoom bar's
			// range.
			maxZoom = parameters.getMaxZoom();
			
			// The number of faces the camera can detect; 0 means no face detection, and later code
			// checks this before starting it.
			iFaceDetectCnt_Max = parameters.getMaxNumDetectedFaces();
			
			 
			seekbar_zoom.setMax(maxZoom);
			
			
			// The saved preview size, 720x480 by default, is applied only where the camera
			// supports it; otherwise the camera keeps its own.
			iResol_width_Preview = Util.getRegistryINT("iResol_width_Preview", 720);
			iResol_height_Preview = Util.getRegistryINT("iResol_height_Preview", 480);
			for (Camera.Size csize : parameters.getSupportedPreviewSizes()) {
				if(csize.width == iResol_width_Preview && csize.height == iResol_height_Preview)
					parameters.setPreviewSize(iResol_width_Preview, iResol_height_Preview);
			}
			 		
			
			// Continuous-picture focus is chosen when the camera lists it; otherwise the camera's
			// default mode stays.
			if(parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
				parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
			} 
			
			mCameraInstance.setParameters(parameters);
			// Rotation and mirroring come from CameraHelper for the id just opened, and only a
			// front camera is flipped horizontally.
			final int orientation = mCameraHelper.getCameraDisplayOrientation(Main.this, mCurrentCameraId);
			final CameraHelper.CameraInfo2 cameraInfo = new CameraHelper.CameraInfo2();
			mCameraHelper.getCameraInfo(mCurrentCameraId, cameraInfo);
			final boolean flipHorizontal = cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
			// GPUImage's setUpCamera gets the camera, its rotation in degrees, the horizontal
			// flip, and false for a vertical flip.
			cameraSurfaceView.setUpCamera(mCameraInstance, orientation, flipHorizontal , false);
			// Face detection needs the preview that setUpCamera has just started.
			if(iFaceDetectCnt_Max > 0){
				// camera is the activity's reference to this same loader, so
				// camera.mCameraInstance is the instance opened above.
				camera.mCameraInstance.setFaceDetectionListener(faceDetectionListener);
				camera.mCameraInstance.startFaceDetection();
			}
		}
		
		/**
		 * Returns null after printing the stack trace if CameraHelper cannot open the id.
		 */
		private Camera getCameraInstance(final int id) {
	        Camera c = null;
	        try {
	            c = mCameraHelper.openCamera(id);
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
	        return c;
	    }
		
		private void releaseCamera() {
			if (mCameraInstance != null) {
				// The preview callback is cleared before release, and the field is nulled so a
				// second release does nothing.
				mCameraInstance.setPreviewCallback(null);
				mCameraInstance.release();
				mCameraInstance = null;
			}
		}
	}
	
	 

	/**
	 * Empty callback. takePicture receives it only when sound is on, the volume is above 0 and
	 * ishutter is 0.
	 */
	Camera.ShutterCallback myShutterCallback = new Camera.ShutterCallback(){ 
	  public void onShutter() { 
	  }
	};	
	 
	 
 
	
	/**
	 * Any exception while starting the capture hides the progress bar again, so the spinner does
	 * not stay visible.
	 */
	private void takePictureCall(){
		try{
		 	Util.VibratorStart();
		 	takePicture();
		}catch(Exception e)	{
			 
		   e.printStackTrace();
		   progressStop();
		   
		} 
	}
	
	String sType_white = ""; 
 
	
	boolean bWHiteBalanceTakeShot = false;
	boolean bWHiteBalanceTakeShot_Manual = false;
	
	int iwhite = 0;
	String   sWhite = ""; 
 
	
 	

 
	int CircleSize = 10;
	boolean bGetPixelColor = true;
	
	/**
	 * Replaced in Additem_cmbResolution by the last 4:3 or 16:9 picture size that covers the
	 * screen.
	 */
	int iResol_width_for_pixel = 1920;
	int iResol_height_for_pixel = 1080;
	/**
	 * Smallest 4:3 or 16:9 width the camera lists. Starting at 1920, only narrower sizes replace
	 * it.
	 */
	int iResol_width_min = 1920;
	int iResol_height_min = 1080;
	
	int ipixelColor = 0;
	
	int[] iRGB;
	
	private void takePicture(){
		// Face detection is stopped before capture; SaveImage's callback restarts it together with
		// the preview.
		camera.mCameraInstance.stopFaceDetection();
		progressStart();
		// This local iAngle shadows the field, so the field written by onSensorChanged is left
		// untouched.
		int iAngle = 0;
		Camera.Parameters params = camera.mCameraInstance.getParameters();
        
        // Front camera: tilt 90 maps to 270 and 270 maps to 90, because the image is mirrored.
        // Back camera: the tilt is passed through unchanged.
        if (bCameraDirectionSelfie) { // 전면카메라
        	if(iAngles == 0) iAngle = 0;
        	else if(iAngles == 90) iAngle = 270;
        	else if(iAngles == 180) iAngle = 180;
        	else if(iAngles == 270) iAngle = 90;
		} else { // 후면카메라
			if(iAngles == 0) iAngle = 0;
        	else if(iAngles == 90) iAngle = 90;
        	else if(iAngles == 180) iAngle = 180;
        	else if(iAngles == 270) iAngle = 270; 
		}
        // The rotation is stored with the JPEG by the camera; SaveImage also rotates the decoded
        // bitmap itself using iAngles.
        params.setRotation(iAngle);
		
		// Both branches use the size last chosen in the picture-size spinner.
		if(bCameraDirectionSelfie)	       params.setPictureSize(iResol_width, iResol_height);
		else  	     	                   params.setPictureSize(iResol_width, iResol_height);
		 
		camera.mCameraInstance.setParameters(params);
	    Camera.ShutterCallback shuttsound = null;
		
		// ishutter 0 uses the camera's own shutter callback path. Any other value plays the loaded
		// SoundPool sample at the saved volume iVolumn.
		if(bSpeak && iVolumn > 0){
	    	if(ishutter==0){
		    	shuttsound = myShutterCallback;
	    	}else{
	    	 	// The music stream volume is set to iVolumn; FLAG_REMOVE_SOUND_AND_VIBRATE keeps
	    	 	// the change itself silent, and onPause restores currentVolume.
	    	 	audio.setStreamVolume(AudioManager.STREAM_MUSIC, iVolumn, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
	    	 	// Plays the sample once at full left and right volume, priority 0, no loop, normal
	    	 	// rate.
	    	 	sound_pool.play(sound_correct,1,1,0,0,1.0f); // 사운드 기능
	    	}
	    } 
	    // Only the JPEG callback is passed; the raw callback is null.
	    camera.mCameraInstance.takePicture( shuttsound, null, new Camera.PictureCallback(){
	      
	      public void onPictureTaken(final byte[] data, final Camera camera){
	         // The worker thread only posts back to the UI thread, so progressStop and SaveImage
	         // both run on the UI thread.
	         new Thread(new Runnable() {
	             public void run() {
	                runOnUiThread(new Runnable() {
	                   public void run() {
	                	   progressStop();
	                       SaveImage(data, camera);
	                   }
	               });
	             }
	         }).start();
	      }
	    });
	     
	}
	
	/**
	 * Filter strength from seekbar_filter1. It is restored from "iadjust" in onResume.
	 */
	int iadjust = 0;
	
	/**
	 * Shutter volume on the music stream, loaded from "iVolumn" with a default of 2.
	 */
	int iVolumn;
	private SoundPool sound_pool;
	private int sound_correct;
	
	Button  btnTake,  btnSetting, btnVersion, btnAdd, btnProVersion , btnDirectionChange, btnOCR;
	LinearLayout lyAniBg,lyAdd, lyVersion,
			     lyProVersion ,  lyDirectionChange;
	
	private GPUImage cameraSurfaceView;
	private CameraLoader camera;
		
	
	LayoutInflater controlInflater1 = null;
	LayoutInflater controlInflater5 = null;
	LayoutInflater controlInflater6 = null;
	LayoutInflater controlInflater8 = null;
	private int midScreenWidth;
    private int midScreenHeight;
	
    // 이미지 저장 사진 표시용
    Bitmap bm_thumbnail = null;
    ImageView iv_main;
    
	
     
	Display display;
	int displayWidth = 0;
	int displayHeight = 0;
	 
	
	
     
    TextView prompt_filter1, prompt_zoom ;
    ProgressBar progressBar1;
    SeekBar seekbar_filter1;
    VerticalSeekBar seekbar_zoom;
    
    TextView prompt_zoom_max;
    private TextView txtResult;
    
    ////////////////////////
    ////////////////////////
    private SensorManager mSensorManager;
    private Sensor mAccSensor;
    Sensor ligSensor;
    /**
     * Tilt in degrees set by onSensorChanged and reset to 0 in onResume.
     */
    private float mDegrees;
    
    /**
     * Shared by onSensorChanged, which writes 0 or 1, and setCameraDisplayOrientation, which
     * writes rotation degrees.
     */
    int iAngle = 0;
    /**
     * Copied to Util.bDirectionVertical on every accelerometer event.
     */
    boolean bDirectionVertical = true;
    
    
    /**
     * Read by CameraLoader.onResume to pick the facing, and by takePicture and SaveImage to pick
     * rotations.
     */
    boolean bCameraDirectionSelfie = false;
    
    Spinner cmbLanguage;
    Spinner cmbList_Resolution;
    Spinner cmbList_Resolution2;
   
    Toast mToast = null;
    
    /**
     * Stays null until the first switchFilterTo; setAdjust checks for that.
     */
    private GPUImageFilterTools.FilterAdjuster mFilterAdjuster;
    private GPUImageFilter mFilter = new GPUImageFilter(); 
     
	/**
	 * Current zoom step, written by the zoom bar and by pinch zoom, and read by the zoom readouts.
	 */
	int zoom = 0;
    int maxZoom = 30;
    
    int iMove_start_X = 0;
    
	// Helper
	private CameraHelper mCameraHelper;
	
	
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////////////////////////////////////////////////////////////////////////////////
	

	private void SaveImage(byte[] data, Camera pcamera){
		
		BitmapFactory.Options options = new BitmapFactory.Options();
		// A sample size of 1 decodes the JPEG at full resolution.
		options.inSampleSize = 1;
		Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
		
		Matrix matrix = new Matrix();
		
		// Front camera: tilt 0 turns the bitmap 180 degrees and tilt 180 leaves it unturned; 90
		// and 270 turn by themselves. Back camera: the bitmap is turned by the tilt itself, so
		// tilt 90 turns it 90 degrees.
		if (bCameraDirectionSelfie) { // 전면카메라
				 	if(iAngles == 0)       	matrix.postRotate(180);
					else if(iAngles == 90) 	matrix.postRotate(90);
					else if(iAngles == 180) matrix.postRotate(0);
					else if(iAngles == 270) matrix.postRotate(270);
		} else { // 후면카메라
					if(iAngles == 0) 		matrix.postRotate(0);
					else if(iAngles == 90)  matrix.postRotate(90);
					else if(iAngles == 180) matrix.postRotate(180);
					else if(iAngles == 270) matrix.postRotate(270);
		}
		   
		// The turned copy, made with bilinear filtering, replaces the decoded bitmap.
		bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		
		GLSurfaceView view = (GLSurfaceView) findViewById(R.id.cameraSurfaceView);
		// Rendering switches to on-demand while the save runs and goes back to continuous in the
		// saved callback.
		view.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY); 
		 
		boolean bWithFilter = false;
		// The filter is applied to the saved file when a filter index above 0 is chosen or
		// Util.bWhite_Set is on.
		if(iSelectFilter > 0 || Util.bWhite_Set) bWithFilter =  true;  
		
		String sFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/"+Util.sFolderName+"/"; 
        // The file name is "filter_" plus the current time in milliseconds, with a .jpg extension.
        String timeStamp = String.format("filter_%d.jpg", System.currentTimeMillis());
         
		// GPUImage saves the bitmap into the Util.sFolderName folder and calls back with the new
		// image's uri.
		cameraSurfaceView.saveToPictures(bWithFilter, bitmap, Util.sFolderName, timeStamp,
		        new GPUImage.OnPictureSavedListener() {
		            @Override
		            public void onPictureSaved(Uri uri) {
		            	try{ 
		            		// Stored so a tap on iv_main opens this picture.
		            		uriSaveImage = uri;
		            		Thread_Speed_Handler_Save_after task = new Thread_Speed_Handler_Save_after();
							task.uri = uri;
							task.bAnimation = true;
							task.start();
		            		// The preview stopped with takePicture, so it is restarted here, and
		            		// face detection too when the camera supports it.
		            		pcamera.startPreview();
		            		if(iFaceDetectCnt_Max>0)      pcamera.startFaceDetection();
		            		
						}catch (Exception e) {
							e.printStackTrace();
						}		                  
		                view.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
		            }
		        });
	}
	
 
	boolean bZooming = false;
	 
	@Override
	protected void onPause() {
		// Sensors are unregistered and the camera released, so the camera is free while paused.
		// The shutter sounds are released and the music volume the shutter changed is put back;
		// onResume makes new ones and saves the volume again.
		mSensorManager.unregisterListener(this);
		camera.onPause();
		sound_pool.release();
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
		super.onPause();
	}

	/**
	 * ishutter defaults to 1. A value n above 0 loads the raw resource named "shutter" plus n, so
	 * 2 gives "shutter2". At 0 nothing is loaded.
	 */
	private void initShutterSound(){
		ishutter = Util.getRegistryINT("ishutter", 1);
		if(ishutter>0){
			int id = getResources().getIdentifier("shutter"+Integer.toString(ishutter), "raw", getPackageName());
			sound_correct = sound_pool.load(getBaseContext(), id, 1);
		}
	}
	
	@Override
	protected void onDestroy() {
		 
		// Util keeps these flags in static fields that outlive the activity, so they are reset
		// when the activity is destroyed.
		Util.bWhite_Set = false;
 	    Util.bWhite_Set_back = false;
		Util.bWhite_Set_font = false;
		Util.bTranslate_Set = false;
		Util.iCnt_Trans_Run = 0; 
 	   
		   // Recycles the bitmaps held by the whole view tree, then asks the runtime to collect
		   // garbage.
		   RecycleUtils.recursiveRecycle(getWindow().getDecorView());
		   System.gc();	
		   
		   
		   
		   super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	
		 
		// The accelerometer uses the UI rate so tilt follows the device closely; light events
		// arrive at the normal rate.
		mSensorManager.registerListener(this, mAccSensor, SensorManager.SENSOR_DELAY_UI);  
		mSensorManager.registerListener(this, ligSensor, SensorManager.SENSOR_DELAY_NORMAL); 
		mDegrees = 0f; 
		
		// SoundPool 을 초기화한다.
		sound_pool = new SoundPool(5, AudioManager.STREAM_MUSIC, 0);
		  
    	audio = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
        // The music volume is saved before the shutter can change it, and onPause puts it back.
        currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);       
        iVolumn = Util.getRegistryINT("iVolumn", 2);
        
        // Must come after the SoundPool is created, because it loads the shutter sample into it.
        initShutterSound();

        // The camera is opened before the spinners are filled, because both read its supported
        // sizes.
        camera.onResume();
 	       
		     	    		
		Additem_cmbResolution();
		Additem_cmbResolution2();
		
	   	// The saved filter strength is restored before ApplyImage rebuilds the filter from
	   	// iSelectFilter.
	   	iadjust = Util.getRegistryINT("iadjust", 0);		    		
		ApplyImage(iSelectFilter); 
		
		// These checks run on worker threads and post what they show to the UI thread.
		new Thread(new Runnable() {
			public void run() {
				Check_Server_Add();		
			}
		}).start();
		
		new Thread(new Runnable() {
			public void run() {
				Check_Server_ProVersion();		
			}
		}).start();
		
        
        new Thread(new Runnable() {
            public void run() {
                Check_Server_Version();
            }
        }).start();
		 
		 
	}
	
	   
	
	
	/**
	 * Any width over 800 shows the restriction dialog and returns false; 1024 gives false, and 800
	 * gives true.
	 */
	private boolean  Chk_Pro(int iResol_width_temp){
		boolean bPro = true;
		if( iResol_width_temp > 800 ){
			AlertFreeInfo(); 
			bPro = false;
		}
		return bPro ;
	}
	 
	
	private void AlertFreeInfo(){
    	 
    	 
    	 String sMSG = getString(R.string.msgProversionRestrict, "msgProversionRestrict");
    	 AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		 builder.setMessage(sMSG);
		 builder.setCancelable(false);
		 // "Yes" goes to setupApp; "No" only closes the dialog, which the user cannot cancel any
		 // other way.
		 builder.setPositiveButton("Yes", 
			 new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int which) {
		    	 setupApp(); 
		     } 
		 });
		 builder.setNegativeButton("No", 
		 new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int which) {
		     } 
		 });
		 builder.show();
    }
	

	 
     /**
      * An empty AddURI, meaning no server answer yet or an empty one, shows the coming-soon
      * message; otherwise the URI opens with ACTION_VIEW.
      */
     private void setupApp() {
    	if(AddURI.equalsIgnoreCase("")){
    		String sMSG = getString(R.string.comingsoon, "comingsoon");
        	
    		AlertConfirm(sMSG);
    	}else{
	    	Uri marketUri = Uri.parse(AddURI); 
			Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri); 
			startActivity(marketIntent);
    	} 
    }
	
	
	/**
	 * One-button confirmation; "Yes" only closes it.
	 */
	private void AlertConfirm(String msg){
		AlertDialog.Builder builder = new AlertDialog.Builder(this); 
		builder.setMessage(msg);
		builder.setCancelable(false);
		builder.setPositiveButton("Yes", 
			 new DialogInterface.OnClickListener() {
		     public void onClick(DialogInterface dialog, int which) { 
		     }
		 });
		 
		builder.show();
    }
	
	
	
	
	
	/**
	 * Runs on a worker thread. It downloads and SAX-parses the version XML and compares the first
	 * entry's version with the installed versionCode. A timeout, parse error or bad number is
	 * logged and nothing is shown.
	 */
	public void Check_Server_Version() {
		try{
			XML_GetServerVersion xml_parse = new XML_GetServerVersion();
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			SAXParser saxP = saxPF.newSAXParser();
			XMLReader xmlR = saxP.getXMLReader();
			xmlR.setContentHandler(xml_parse);
			
			String strURL = Util.AppRootURL + "camera_common/getServerVersion.php?app_name=cartoon";
			URL url = new URL(strURL);
			URLConnection con = url.openConnection(); 
			con.setConnectTimeout(Util.iTimeout);
			con.setReadTimeout(Util.iReadTimeout);
			InputStream fXmlFile = con.getInputStream();
			InputSource is = new InputSource(fXmlFile);
			// The stream is closed even when parsing throws.
			try { xmlR.parse(is); } finally { fXmlFile.close(); }
		      
			if(xml_parse.xmlList.size() > 0){ 
				// The handler's list is keyed by index strings, so "0" is the first entry.
				CItem_getVersion obj = xml_parse.xmlList.get(Integer.toString(0));
		        String url2 = obj.url;
		        int Server_version = Integer.parseInt(obj.version);
		        
		        try { 
			        PackageManager manager = this.getPackageManager(); 
			        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0); 
			        int versionCode = info.versionCode;
			        
			        // A newer server version shows the update button; server 12 against installed
			        // 10 shows it, and equal versions do not.
			        if(versionCode < Server_version) {
			        	String subject1 = getString(R.string.newVersion, "newVersion");
			        	// View and field changes are posted to the UI thread because this method
			        	// runs on a worker thread.
			        	runOnUiThread(new Runnable() { public void run() {
			        	VersionURI = url2;
			        	btnVersion.setText(subject1);
			        	lyVersion.setVisibility(View.VISIBLE);
			        	}});
			        }
		        	
		        }catch(NameNotFoundException e) {
		        	Log.d("MY", "MY 1 : "+e.getMessage());
		        	e.printStackTrace();
		        }
		       
			}
			
		}catch(Exception e){
			Log.d("MY", "MY 2 : "+e.getMessage());
			e.printStackTrace();
		}
	}
	
	
	
	/**
	 * Same download and parse as the version check, but the first entry supplies a title and URL
	 * for the pro button. The Korean title is chosen when the network country is "kr".
	 */
	public void Check_Server_ProVersion() {
		try{
			XML_GetServerAdd xml_parse = new XML_GetServerAdd();
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			SAXParser saxP = saxPF.newSAXParser();
			XMLReader xmlR = saxP.getXMLReader();
			xmlR.setContentHandler(xml_parse);
			
			String strURL = Util.AppRootURL + "camera_common/getServerProVersion.php?app_name=cartoon";
			URL url = new URL(strURL);
			URLConnection con = url.openConnection(); 
			con.setConnectTimeout(Util.iTimeout);
			con.setReadTimeout(Util.iReadTimeout);
			InputStream fXmlFile = con.getInputStream();
			InputSource is = new InputSource(fXmlFile);
			try { xmlR.parse(is); } finally { fXmlFile.close(); }
		      
			if(xml_parse.xmlList.size() > 0){
				CItem_getAdd obj = xml_parse.xmlList.get(Integer.toString(0));
				String subject_eng = obj.subject;
		        String subject_kr = obj.subject_kr;
		        String url2 = obj.url;
		        String subject = subject_eng;
		        try { 
			        PackageManager manager = this.getPackageManager(); 
			        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0); 
			        
			        try{
			        	// The network country ISO code is compared without regard to case. Any
			        	// failure, such as a missing telephony service, keeps the English title.
			        	String country = ((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
			        	if(country.equalsIgnoreCase("kr")) subject = subject_kr;
			        }catch(Exception e){
			        	
			        }
			        
			        
		        	final String sSubject = subject;
		        	runOnUiThread(new Runnable() { public void run() {
		        	ProVersionURI = url2; 
					btnProVersion.setText(sSubject); 
		        	
			        // An empty URL from the server hides the pro-version layout, and any other
			        // value shows it.
			        if(ProVersionURI.equalsIgnoreCase("")) lyProVersion.setVisibility(View.GONE);
			        else lyProVersion.setVisibility(View.VISIBLE);   
		        	}});
			        
		        	
		        }catch(NameNotFoundException e) {
		        	e.printStackTrace();
		        }
		       
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Same flow as Check_Server_ProVersion, but it fills AddURI and lyAdd, which setupApp and
	 * btnAdd then use.
	 */
	public void Check_Server_Add() {
		try{
			XML_GetServerAdd xml_parse = new XML_GetServerAdd();
			SAXParserFactory saxPF = SAXParserFactory.newInstance();
			SAXParser saxP = saxPF.newSAXParser();
			XMLReader xmlR = saxP.getXMLReader();
			xmlR.setContentHandler(xml_parse);
			
			String strURL = Util.AppRootURL + "camera_common/getServerAdd.php?app_name=cartoon";
			URL url = new URL(strURL);
			URLConnection con = url.openConnection(); 
			con.setConnectTimeout(Util.iTimeout);
			con.setReadTimeout(Util.iReadTimeout);
			InputStream fXmlFile = con.getInputStream();
			InputSource is = new InputSource(fXmlFile);
			try { xmlR.parse(is); } finally { fXmlFile.close(); }
		      
			if(xml_parse.xmlList.size() > 0){
				CItem_getAdd obj = xml_parse.xmlList.get(Integer.toString(0));
				String subject_eng = obj.subject;
		        String subject_kr = obj.subject_kr;
		        String url2 = obj.url;
		        String subject = subject_eng;
		        try { 
			        PackageManager manager = this.getPackageManager(); 
			        PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0); 
			        
			        try{
			        	String country = ((TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
			        	if(country.equalsIgnoreCase("kr")) subject = subject_kr;
			        }catch(Exception e){
			        	
			        }
			        
			        
		        	final String sSubject = subject;
		        	runOnUiThread(new Runnable() { public void run() {
		        	AddURI = url2; 
					btnAdd.setText(sSubject); 
		        	
			        // An empty URL hides lyAdd, and setupApp then shows the coming-soon message
			        // instead.
			        if(AddURI.equalsIgnoreCase("")) lyAdd.setVisibility(View.GONE);
			        else lyAdd.setVisibility(View.VISIBLE);   
		        	}});
			        
		        	
		        }catch(NameNotFoundException e) {
		        	e.printStackTrace();
		        }
		       
			}
			
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Two passes over the picture sizes: the first counts the matches to size the array, and the
	 * second fills it. Both passes must use the same width and ratio test, or the array is left
	 * too short or with null slots.
	 */
	private void Additem_cmbResolution(){
		
		int iResol_Tot_Cnt = 0;
		 
	    for (Camera.Size csize : camera.mCameraInstance.getParameters().getSupportedPictureSizes()) {
	    	// Only sizes at most 4096 wide whose ratio ImageUtil reports as 4:3 or 16:9 are
	    	// listed.
	    	if(csize.width <= 4096){
	        	String sRate = ImageUtil.getSizeRate(csize.width, csize.height);  
	        	if(sRate.equals("4:3") || sRate.equals("16:9")){

	        		// Keeps the narrowest matching size seen so far, together with its height.
	        		if(iResol_width_min > csize.width){
	        			iResol_width_min = csize.width;
	        			iResol_height_min = csize.height;
	        		}
	        		
 	        		// Width and height are compared crosswise, since sizes are landscape and the
 	        		// screen is portrait. A 1920 by 1080 size covers a 1080 by 1920 screen, and
 	        		// the last covering size in list order wins.
 	        		if(csize.height >= displayWidth && csize.width >= displayHeight ){
	        			iResol_width_for_pixel = csize.width;
		        		iResol_height_for_pixel = csize.height;
	        		}
	        		
	        	    iResol_Tot_Cnt++;
	        	}
	    	}
	    }
	    
		
		
		final mySpinner_Item2[] items = new mySpinner_Item2[iResol_Tot_Cnt] ;

	    int idx = 0;
	    for (Camera.Size csize : camera.mCameraInstance.getParameters().getSupportedPictureSizes()) {
	    	String sSize = Integer.toString(csize.width) + " x " + Integer.toString(csize.height);
	    	
	    	if(csize.width <= 4096){
	        	String sRate = ImageUtil.getSizeRate(csize.width, csize.height);  
	        	if(sRate.equals("4:3") || sRate.equals("16:9")){
	        		// Produces labels such as "1600 x 1200 (4:3)"; the saved selection is matched
	        		// against this text.
	        		sSize += " (" + sRate + ")"; 
	        		items[idx]	= new mySpinner_Item2();
	        		items[idx].setId(idx);
	            	items[idx].setText(sSize); 
	            	items[idx].width = csize.width;
					items[idx].height = csize.height;  
					idx++;
	        	}
	    	}
	    }
		
	    final mySpinAdapter2 m_mySpinAdapter = new mySpinAdapter2(this, android.R.layout.simple_spinner_item, items);
		
		// Display styling only: padding text, font sizes, ARGB colours and typefaces for the list
		// rows and the shown item.
		m_mySpinAdapter.SetPrefixText = "   ";
		m_mySpinAdapter.SetSuffixText = " ";	
		m_mySpinAdapter.SetViewFontSize = 12;	
		m_mySpinAdapter.SetViewFontColor = 0x66000000;
		m_mySpinAdapter.SetViewFontType = Typeface.SERIF;
		
		m_mySpinAdapter.SetShowFontSize = 15;
		m_mySpinAdapter.SetShowFontColor = 0xAA000000;
		m_mySpinAdapter.SetShowBackColor = Color.WHITE;
		m_mySpinAdapter.SetShowFontType = Typeface.SERIF;
		 
		cmbList_Resolution = (Spinner)findViewById(R.id.cmbList_Resolution);
		cmbList_Resolution.setAdapter(m_mySpinAdapter);
		cmbList_Resolution.setPrompt("");

		cmbList_Resolution.setOnTouchListener(new OnTouchListener() { 
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) { 
		        case MotionEvent.ACTION_DOWN: 
		        	Util.VibratorStart();
		        	// A touch clears bComboLoad before the user picks a row.
		        	m_mySpinAdapter.bComboLoad = false;
		            break;  
				} 
				return false;
			}
		});  
		
		 
		cmbList_Resolution.setOnItemSelectedListener(new OnItemSelectedListener(){  
				// There is no bComboLoad check here, so selections set from code also change the
				// picture size that takePicture uses.
				public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id){
					try{
						
							
						mySpinner_Item2 item = m_mySpinAdapter.getItem(position);
						
						 
						
						iResol_width = item.width;
						iResol_height = item.height;
						
						sResuolutionText = item.getText();
						iResuolutionIDX = item.getId();
						Util.saveRegistry("sResuolutionText_filter", sResuolutionText);
						m_mySpinAdapter.bComboLoad = true;


					}catch(Exception e){
						e.toString();
					}
				}
				
				public void onNothingSelected(AdapterView<?> adapter){

				}
		 });
		

		
		// The saved label, or "800 x 600 (4:3)" by default, is looked up by text. Selecting that
		// row triggers onItemSelected, which sets iResol_width and iResol_height.
		sResuolutionText = Util.getRegistry_default("sResuolutionText_filter", "800 x 600 (4:3)");
		int iRow = m_mySpinAdapter.getRow(sResuolutionText);
		cmbList_Resolution.setSelection(iRow);

		
		
	 }
	
	/**
	 * The preview list uses every size up to 4096 wide with no ratio test. The count and fill
	 * loops must use the same test, or the array is sized wrong.
	 */
	private void Additem_cmbResolution2(){
		int iResol_Tot_Cnt = 0;
		 
	    for (Camera.Size csize : camera.mCameraInstance.getParameters().getSupportedPreviewSizes()) {
	    	if(csize.width <= 4096){
	        	iResol_Tot_Cnt++;
	    	}
	    }
		
		
		final mySpinner_Item2[] items = new mySpinner_Item2[iResol_Tot_Cnt] ;

	    int idx = 0;
	    for (Camera.Size csize : camera.mCameraInstance.getParameters().getSupportedPreviewSizes()) {
	    	String sSize = Integer.toString(csize.width) + " x " + Integer.toString(csize.height);
	    	
	    	if(csize.width <= 4096){
	        	String sRate = ImageUtil.getSizeRate(csize.width, csize.height);  
	        	sSize += " (" + sRate + ")"; 
	        	items[idx]	= new mySpinner_Item2();
	        	items[idx].setId(idx);
	            items[idx].setText(sSize); 
	            items[idx].width = csize.width;
				items[idx].height = csize.height;  
				idx++;
	    	}
	    }
		
	    final mySpinAdapter2 m_mySpinAdapter = new mySpinAdapter2(this, android.R.layout.simple_spinner_item, items);
		
		m_mySpinAdapter.SetPrefixText = "   ";
		m_mySpinAdapter.SetSuffixText = " ";	
		m_mySpinAdapter.SetViewFontSize = 13;	
		m_mySpinAdapter.SetViewFontColor = 0x66181818;
		m_mySpinAdapter.SetViewFontType = Typeface.SERIF;
		
		m_mySpinAdapter.SetShowFontSize = 15;
		m_mySpinAdapter.SetShowFontColor = 0xAA000000;
		m_mySpinAdapter.SetShowBackColor = Color.WHITE;
		m_mySpinAdapter.SetShowFontType = Typeface.SERIF;
		 
		cmbList_Resolution2 = (Spinner)findViewById(R.id.cmbList_Resolution2);
		cmbList_Resolution2.setAdapter(m_mySpinAdapter);
		cmbList_Resolution2.setPrompt("");

		cmbList_Resolution2.setOnTouchListener(new OnTouchListener() { 
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				
				switch (event.getAction()) { 
		        case MotionEvent.ACTION_DOWN: 
		        	Util.VibratorStart();
		        	m_mySpinAdapter.bComboLoad = false;
		            break;  
				} 
				return false;
			}
		});  
		
		 
		cmbList_Resolution2.setOnItemSelectedListener(new OnItemSelectedListener(){  
				public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id){
					try{
						
						// The size is applied only while bComboLoad is false, which a touch on the
						// spinner sets. Afterwards it is set back to true, so selections made from
						// code are skipped while it stays true.
						boolean bLoad = m_mySpinAdapter.bComboLoad;  
						if(!bLoad){
							
							mySpinner_Item2 item = m_mySpinAdapter.getItem(position);
							iResol_width_Preview = item.width;
							iResol_height_Preview = item.height; 
							
							
							sResuolutionText_Preview = item.getText();
							iResuolutionIDX_Preview = item.getId();
							Util.saveRegistry("sResuolutionText_Preview", sResuolutionText_Preview);
							
							// The chosen size is saved so setUpCamera applies it again the next
							// time the camera opens.
							Util.saveRegistryINT("iResol_width_Preview", iResol_width_Preview);
							Util.saveRegistryINT("iResol_height_Preview", iResol_height_Preview);
					 	    
							 Camera.Parameters params = camera.mCameraInstance.getParameters();
							 params.setPreviewSize(iResol_width_Preview , iResol_height_Preview);
							 camera.mCameraInstance.setParameters(params); 
							
						 
							m_mySpinAdapter.bComboLoad = true;
	
						}
					}catch(Exception e){
						e.toString();
					}
				}
				
				public void onNothingSelected(AdapterView<?> adapter){
	
				}
		 });
		

		
		// The default label is empty, and getRow's result for it decides the initial row.
		sResuolutionText_Preview = Util.getRegistry_default("sResuolutionText_Preview", "");
		int iRow = m_mySpinAdapter.getRow(sResuolutionText_Preview);
		cmbList_Resolution2.setSelection(iRow); 
		
	 }

	
	
	 /**
	  * Shutter choice: 0 means the camera's own callback, and n above 0 means the raw sound
	  * "shutter" plus n.
	  */
	 int ishutter = 0;
	 boolean bSpeak = true;
	  
	   
	

	
	 private AudioManager audio;
	    int currentVolume=0;
	
	String sResuolutionText = "";
	String sResuolutionText_Preview = "";
	int iResuolutionIDX_Preview = 0;
	/**
	 * Preview and picture sizes keep these defaults until the registry or the spinners replace
	 * them.
	 */
	int iResol_width_Preview = 720; 
	int iResol_height_Preview = 480; 
	
	int iResuolutionIDX = 0;
	int iResol_width = 800; 
	int iResol_height = 600; 
	
	
	/**
	 * Finger spacing at the previous pinch event; handleZoom compares each new spacing against it.
	 */
	float mDist =  0f;
	
	@Override
	public boolean onTouchEvent(MotionEvent e) {
		
		int action = e.getActionMasked(); 
	    // The parameters are read on every touch, so a touch before the camera is open fails here.
	    Camera.Parameters params = camera.mCameraInstance.getParameters();
	    
        if(e.getPointerCount() > 1) {
            switch (action){
	             case MotionEvent.ACTION_POINTER_DOWN : {
	            	 // A second finger going down sets the spacing baseline for the pinch.
	            	 mDist = getFingerSpacing(e);
	                 break;
	             }
	             case MotionEvent.ACTION_MOVE : {
	            	 // Pinch zoom cancels any running autofocus and marks a pinch in progress, so
	            	 // lifting the fingers will not count as a focus tap.
	            	 if(params.isZoomSupported()) {
	                    camera.mCameraInstance.cancelAutoFocus(); 
	                    bZooming = true;
	                    seekbar_zoom.setVisibility(View.VISIBLE);
	    				prompt_zoom.setVisibility(View.VISIBLE);
	    				
	                    handleZoom(e, params);
		            }
	                break;
	             }
            }
         } else { 
            // When the last finger lifts after a pinch, only the zoom readouts are updated;
            // without a pinch, the lift counts as a tap to focus.
            if(action == MotionEvent.ACTION_UP){
            	if(bZooming){
            		if(zoom <= 0){
            			seekbar_zoom.setVisibility(View.INVISIBLE);
    					prompt_zoom.setVisibility(View.INVISIBLE);
    					prompt_zoom_max.setVisibility(View.INVISIBLE);
                    }else{
                    	if(zoom == maxZoom){
                    		prompt_zoom_max.setVisibility(View.VISIBLE);
                    	}else{
                    		prompt_zoom_max.setVisibility(View.VISIBLE);
                    		// This readout shows the raw zoom step, while the zoom bar's listener
                    		// shows a percentage of the maximum.
                    		prompt_zoom_max.setText(Integer.toString(zoom));
                    		
                    	}
                    }
            		bZooming = false;
            	}else{
            		Util.VibratorStart();
        			 
	            	int posX = (int)e.getX();
	            	int posY = (int)e.getY();
	    			
	            	// The worker posts the overlay update, and touchFocus then runs on the UI
	            	// thread within this same event. The message is handled only after this event
	            	// returns, so handler_focus sees the touch_foucs_x that touchFocus just set.
	            	Thread_Speed_Handler_fucus task = new Thread_Speed_Handler_fucus();
	   			    task.posX = posX;
	   			    task.posY = posY;
	   				task.start();
	   				
	            	camera.touchFocus(posX, posY);
            	}
            }
         }
         return true;
	} 
	/**
	 * Zoom moves one step per move event, by the direction of the spacing change, within 0 and the
	 * maximum. At zoom 5, a wider spread gives 6. The local maxZoom shadows the field.
	 */
	private void handleZoom(MotionEvent event, Camera.Parameters params) {
	    int maxZoom = params.getMaxZoom();
	    zoom = params.getZoom();
	    float newDist = getFingerSpacing(event);
	    if (newDist > mDist) {
	    	if(zoom < maxZoom) zoom++;
	    } else if (newDist < mDist) {
	        if(zoom > 0)    		zoom--; 
	    } 
	    mDist = newDist;
	    params.setZoom(zoom);
	    camera.mCameraInstance.setParameters(params);
	    
	}
	/**
	 * Starts autofocus with an empty callback, only when the camera lists auto focus mode.
	 */
	public void handleFocus(MotionEvent event, Camera.Parameters params) {
	    List<String> supportedFocusModes = params.getSupportedFocusModes();
	    if(supportedFocusModes != null 
	            && supportedFocusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
	    	camera.mCameraInstance.autoFocus(new Camera.AutoFocusCallback() {
                @Override
                public void onAutoFocus(boolean b, Camera camera) {
                }
            });
	    } 
	}
	
	/** Determine the space between the first two fingers */
	private float getFingerSpacing(MotionEvent event) {
	    // Straight-line distance between pointers 0 and 1; offsets of 30 and 40 give 50. The event
	    // must carry at least two pointers.
	    float x = event.getX(0) - event.getX(1);
	    float y = event.getY(0) - event.getY(1);
	    return (float) Math.sqrt(x * x + y * y);
	}
  
	private void ApplyImage(int piSelectFilter) { 
				 
		// Stores the index and then builds that filter with AppleyFilterGPU before switching the
		// preview to it.
		iSelectFilter = piSelectFilter;
		
		mFilter = AppleyFilterGPU(iSelectFilter); 
		 
		switchFilterTo(mFilter);
		
	}
	
	private void switchFilterTo(final GPUImageFilter filter) {
		 
		mFilter = filter;
		cameraSurfaceView.setFilter(mFilter);
		 
		// Manage Seekbar Visible
	    mFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(mFilter);
	    if (mFilterAdjuster.canAdjust()) {
	    	seekbar_filter1.setVisibility(View.VISIBLE);
	    } else {
	    	seekbar_filter1.setVisibility(View.GONE);
	    }	    
	}
	  
	/**
	 * Does nothing before the first filter is set.
	 */
	private void setAdjust() {
		if (mFilterAdjuster != null) {
			mFilterAdjuster.adjust(iadjust);
		}
	}	 	
	 
	private void progressStart() {
		progressBar1.setVisibility(View.VISIBLE); 
	}

	private void progressStop() {
		progressBar1.setVisibility(View.GONE); 
	}
	 
	int iAngles = 0;
	int iFaceDetection = 0;
	int iFaceCnt = 0;
	int iFaceCnt_old = 0;
	 
		 
	@Override
	public void onSensorChanged(SensorEvent event) {   
		switch(event.sensor.getType()) {
		case Sensor.TYPE_ACCELEROMETER:
				// The x and y gravity readings are in m/s², with 5 as the threshold.
				float x = event.values[0];
				float y = event.values[1];	

				
				boolean bTemp = false;
				// The branches overlap, so the first that matches wins. x = 9.8 and y = 0 gives
				// iAngles 0; x = 0 and y = 9.8 reaches the third branch and gives 90. A flat
				// device matches none and keeps the last values.
				if(x > 5 && y < 5) {
					mDegrees = 0f;
					bTemp = false;
					iAngles = 0;
					iAngle = 1;
					if(bTemp != bDirectionVertical) {
						bDirectionVertical = bTemp;
					} 
				} else if(x < -5 && y > -5) {
					mDegrees = 180f;
					bTemp = false;
					iAngles = 180;
					iAngle = 1;
					if(bTemp != bDirectionVertical) {
						bDirectionVertical = bTemp;
					} 
				} else if(x > -5 && y > 5) {
					mDegrees = -90f;
					iAngles = 90;
					bTemp = true;
					iAngle = 0;
					if(bTemp != bDirectionVertical) {
						bDirectionVertical = bTemp;
					} 
				} else if(x < 5 && y < -5) {
					mDegrees = 90f;
					bDirectionVertical = true;
					iAngles = 270;
					iAngle = 0;
					bTemp = true;
					if(bTemp != bDirectionVertical) {
						bDirectionVertical = bTemp;
					} 
				}
				// The orientation flag is shared through Util after every accelerometer event.
				Util.bDirectionVertical = bDirectionVertical;
				 
			break;
		// Light readings are received but ignored.
		case Sensor.TYPE_LIGHT:
	
		
			break;
		}
	}
	  
	 
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		 
	}
	
	ViewFocusing mViewFocusing;
	int touch_foucs_x = 0;
	int touch_foucs_y = 0;
	
	/**
	 * Built during field initialisation, so it runs on the UI thread and can update the focusing
	 * overlay.
	 */
	final Handler handler_focus = new Handler(){
		public void handleMessage(Message msg) {  	
			int posX = msg.getData().getInt("posX");
			int posY = msg.getData().getInt("posY"); 

			boolean bSecreenLeft = true; 
			// The label goes on the side away from the touch: with a screen 1080 wide the midpoint
			// is 540, and a touch at 700 counts as the right side.
			int idisp_width = displayWidth /2;
			if(touch_foucs_x > idisp_width){
				bSecreenLeft = false;
			}
			
			
  			mViewFocusing.setDisplayOrientation(90);
			mViewFocusing.bmirror = false;
			mViewFocusing.bSecreenLeft = bSecreenLeft;
			mViewFocusing.bGetPixelColor = bGetPixelColor; 
			mViewFocusing.sColorRGB = "";
			
			mViewFocusing.bISO = true;
			// x and y are swapped into the overlay's label position, to match the 90-degree
			// display orientation set above.
			mViewFocusing.fISO_x = posY;
			mViewFocusing.fISO_y = posX ;  
			mViewFocusing.setISO("Focusing..");
			mViewFocusing.iLux = 0;
			 
			
			
		}
	};
	 
	 
	
	public class Thread_Speed_Handler_fucus extends Thread { 
		
	       int posX = 0;
	       int posY = 0;
	     
	       /**
	        * The thread only posts the touch coordinates to handler_focus.
	        */
	       public void run(){
	    	   Message msg = handler_focus.obtainMessage();
	           Bundle b = new Bundle();
	          
	           b.putInt("posX", posX); 
	           b.putInt("posY", posY);
	           
	           msg.setData(b);
	           handler_focus.sendMessage(msg); 	   
	       }       
	  }
	
	
	/**
	 * Set from the camera in setUpCamera; face detection is started only when it is above 0.
	 */
	int iFaceDetectCnt_Max = 0;
	Camera.FaceDetectionListener faceDetectionListener = new Camera.FaceDetectionListener() {
	    @Override
	    public void onFaceDetection(Camera.Face[] faces, Camera camera) {
	    	// Holds the number of faces in the latest detection callback.
	    	iFaceCnt = faces.length;
	    }
	};
	
}
