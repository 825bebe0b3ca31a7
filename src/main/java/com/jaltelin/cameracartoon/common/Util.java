/*
 * Holds app-wide state as public static fields and offers static helpers that other classes call
 * directly: string padding and number formatting, color channel arithmetic, vibration feedback,
 * storage directory setup, and reads and writes of one private preferences file. The vibration and
 * preference helpers use mainActivity as their Context, so it must be assigned before any of them
 * runs. initFilePath fills each storage path field once while it is empty, and SaveTextFile builds
 * its path from sFilePath, so it expects initFilePath to have run first. SetDeviceSize records a
 * size class and resets defaults through SetDefaultSettings.
 */
package com.jaltelin.cameracartoon.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Vibrator;
import android.util.TypedValue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class Util {
	
	public static Bitmap bmpTemp;
	
	/**
	 * Resets bVibrator to true; SetDeviceSize calls this, so every device size check turns
	 * vibration back on.
	 */
	public static void SetDefaultSettings(){
		bVibrator = true;
	}
	
	/**
	 * Context used by the vibration and preference helpers, which call methods on it directly, so
	 * it must be set before any of them is called.
	 */
	public static Context mainActivity;
	public static int ChatTheme = 0;
	public static int webView_positionY = 0;
	public static String webView_URL = "";
	
	public static boolean bAppShow = false;
	
	public static int displayWidth;
	
	public static boolean bDebug = true;
	public static  String version = "1.0.0";
	
	public static boolean bUsePRO_INSTALLED = true;
	public static boolean bPRO_INSTALLED = false;
	
	public static boolean bUseGMPBus = true;		//Default = true
	
	public static int iDeviceWidth = 0;
	public static int iDeviceHeight = 0;
	public static String sDeviceSize = "small";
	public static int[] iWhite_RGB;
	public static int ipixelColor;
	
	//Database Path Name
	public static String sFilePath = "";
	public static String sDBPathName = "";
	/**
	 * Vibration lengths in milliseconds handed to Vibrator: the short tap, the alert, and the
	 * on-time of the strong one-shot pattern.
	 */
	public static int VibratorValue = 15;
	public static int VibratorAlertValue = 55;
	public static int VibratorAlertStrongValue = 1000;
	public static int FREE_USE_COUNT = 3;
	public static String VIEW_TRANS = "A";
	public static String dbUpdateError = "";
	
	public static int iGRP_BACKCOLOR = 0;
	public static int[] alternate_colors1 = {0xFFFFFFFF,0x30A1A194};
		
	public static int iTimeout = 5000;
	public static int iReadTimeout = 5000;
	
	public static String AppRootURL = "http://appserver.example/";
	public static String ImageUrlTemp = "CameraFoo/images_temp/";
	public static String ImageUrlProfile ="CameraFoo/images_profile/";
	public static String sImagePathName = "";
	public static String sImagePathNameProfile = "";
	public static String sImagePathName_Save = "";
	public static String getDeviceId = "";
	public static String getDeviceId_Admin = "ADMIN_DEVICE_ID";
	
	
	public static String SENDER_ID = "YOUR_SENDER_ID";
	public static String Noti_registrationId = "";
	
	public static boolean bVibrator = true;
	
	public static int iLimit = 1;
	
	public static boolean bISO_Exist = false;
	
	public static boolean bSaveOrigin = false;
	
	public static String sFolderName = "CameraCartoon";
	public static String sFolderName_Filter = "CameraCartoonFilter";
	
	public static boolean bGrid = true;
	public static boolean bAssist = false;
	public static String sFolderName_origin = "CameraCartoon";
	public static String sFolderName_Temp = "CameraCartoon_Temp";
	
	public static boolean bShake = false;
	
	public static int iCnt_Trans_Run = 0;
	public static String sLanguage = "eng";
	public static boolean bTranslate_Set = false;
	public static boolean bWhite_Set_font = false;
	public static boolean bWhite_Set_back = false;
	public static boolean bWhite_Set = false;
	
	public static String sOCRString = "";
	public static boolean bDirectionVertical = true;
	public static int Color_menubar = 0xFF313131;
	public static int Color_titlebar = 0xFF5B605F;
	
	/**
	 * Returns the text after the last dot, e.g. "photo.v1.jpg" gives "jpg"; null, empty, or a path
	 * with no dot gives "". A dot in a folder name also counts, so "dir.x/file" gives "x/file".
	 */
	public static String Getfile_extention(String full_path){
		String file_extention="";
		
		if( !(full_path == null || full_path.equals("")) ) {
		    int lastIndex = full_path.lastIndexOf(".");
		    if (lastIndex != -1)
		    {
		    	file_extention = full_path.substring(lastIndex+1);
		    }
		}
		
		return file_extention;
	}	
	
	/**
	 * Returns the default time zone's current offset from UTC in whole minutes, daylight saving
	 * included; e.g. an offset of 32400000 ms gives 540. Integer division truncates toward zero,
	 * so western offsets stay negative.
	 */
	public static int GetTimeOffset(){
		TimeZone tz = TimeZone.getDefault();
		Date now = new Date();
		int offset = tz.getOffset(now.getTime());
		int offset_min = offset / 1000 / 60;

		return offset_min;
		
	}
	
	
    /**
     * Prepends chr once per missing character, so with a multi-character chr the result can pass
     * len, e.g. Lpad("7", 3, "ab") gives "abab7". If arg is already len or longer, templen is zero
     * or negative and arg comes back unchanged.
     */
    public static String Lpad(String arg, int len, String chr)
    {
        String result = arg;
        int templen = len - result.length();
 
        for (int i = 0; i < templen; i++) {
            result = chr + result;
        }
        return result;
    } 
 
    /**
     * Same loop as Lpad but appends, e.g. Rpad("ab", 5, " ") gives "ab" followed by three spaces.
     */
    public static String Rpad(String arg, int len, String chr)
    {
        String result = arg;
        int templen = len - result.length();
        for (int i = 0; i < templen; i++) {
            result = result + chr;
        }
        return result;
    }	
	
	public static String getDate(long now) {
		
		Date date = new Date(now);
		// A new formatter per call, using the default locale and time zone; 0 formats as
		// "1970-01-01 00:00:00" only when that zone is UTC.
		SimpleDateFormat CurTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		String strCurTime = CurTimeFormat.format(date);		
		return strCurTime;
	}	

	/**
	 * Parses as double and then rounds half up, so "2.5" gives 3 and "-2.5" gives -2; a null or
	 * non-numeric string makes parseDouble throw.
	 */
	public static int StringToInt(String Arg){
		int iValue = 0;
		
		double dArg = Double.parseDouble(Arg);
		
		iValue = (int)Math.round(dArg);
		return iValue;
	}
	
	public static String intToString(int dArg){
		String sResult = "";
		
		int iValue = Math.round(dArg);
		sResult = Integer.toString(iValue);				
		
		return sResult;
	}	
	
	/**
	 * Rounds half up before formatting, so the fraction is lost; -0.5 gives "0".
	 */
	public static String doubleToString(double dArg){
		String sResult = "";
		//196.5 를 그대로 넘기면 "197" 로 반환됨
		int iValue = (int)Math.round(dArg);
		sResult = Integer.toString(iValue);				
		
		return sResult;
	}
	
	/**
	 * Math.round(float) already returns an int; 2.5f gives "3" and -2.5f gives "-2".
	 */
	public static String floatToString(float fArg){
		String sResult = "";
		
		int iValue = Math.round(fArg);
		sResult = Integer.toString(iValue);				
		
		return sResult;
	}
	
	/**
	 * Accepts only ASCII '0' to '9' (codes 48 to 57), so signs, decimal points and spaces give
	 * false; an empty string gives true because the loop never runs.
	 */
	public static boolean isNumeric(String text) {
		final int len = text.length();
		final char[] source = new char[len];
		text.getChars(0, len, source, 0);
		
		for (int i = 0; i < source.length; i++) {
			if (source[i] < 48 || source[i] > 57)
				return false;		
		}
		return true;
	}

	/**
	 * Uses the same digit check as isNumeric and returns 0 at the first non-digit; input that
	 * passes can still make parseInt throw NumberFormatException when it is empty or above
	 * Integer.MAX_VALUE, e.g. "2147483648".
	 */
	public static int GetNumeric(String text) {
		final int len = text.length();
		final char[] source = new char[len];
		text.getChars(0, len, source, 0);
		
		for (int i = 0; i < source.length; i++) {
			if (source[i] < 48 || source[i] > 57)
				return 0;		
		}
		
		return Integer.parseInt(text);
	}
	
	

	/**
	 * Runs only while bVibrator is true; any exception, including one from a null mainActivity, is
	 * caught and dropped, so the call returns without feedback.
	 */
	public static void VibratorStart() {
		if (bVibrator == true)	{
			try {
				Vibrator vibe = (Vibrator)mainActivity.getSystemService(Context.VIBRATOR_SERVICE);
			    vibe.vibrate(VibratorValue);
			}
			catch(Exception e)
			{
				e.toString();
			}
		}
	}
	
	/**
	 * Same as VibratorStart but with the longer VibratorAlertValue duration.
	 */
	public static void VibratorStart_Alert() {
		if (bVibrator == true)	{
			try {
				Vibrator vibe = (Vibrator)mainActivity.getSystemService(Context.VIBRATOR_SERVICE);
			    vibe.vibrate(VibratorAlertValue);
			}
			catch(Exception e)
			{
				e.toString();
			}
		}
	}	
	
	/**
	 * Unlike the two methods above, this one does not check bVibrator. The pattern waits 0 ms,
	 * then vibrates for VibratorAlertStrongValue ms, and repeat index -1 plays it once.
	 */
	public static void VibratorStart_AlertStrong() {
			try {
				Vibrator vibe = (Vibrator)mainActivity.getSystemService(Context.VIBRATOR_SERVICE);
				long pattern[] = {0, 	VibratorAlertStrongValue};
			    vibe.vibrate(pattern, -1);
			}
			catch(Exception e)
			{
				e.toString();
			}
	}	

	/**
	 * Widths of 720 or more count as "big" and anything smaller as "small", e.g. 1080 gives "big"
	 * and 480 gives "small"; the result is both stored in sDeviceSize and returned.
	 */
	public static String SetDeviceSize(int pdispwidth){
		
		// The static displayWidth is not updated here.
		if (pdispwidth >= 720) {
			sDeviceSize = "big";
		}
		else {
			sDeviceSize = "small";
		}
		
		// Side effect on every call: bVibrator is set back to true, replacing any earlier choice.
		SetDefaultSettings();
		
		return sDeviceSize;
		
	}

	/**
	 * Converts dp to pixels with the display density and truncates; at density 2.0, 10 dp gives 20
	 * px, and at 1.5, 5 dp gives 7 (7.5 cut down). DPtoPX below computes the same value.
	 */
	public static int iDP(Resources res, int dp) {		
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,	dp, res.getDisplayMetrics());
	}	
	
   public static int DPtoPX(Resources res, int iDP)
   {
       int ipx = (int)TypedValue
               .applyDimension(TypedValue.COMPLEX_UNIT_DIP, iDP,
                       res.getDisplayMetrics());
       return ipx;
   }   
   
   
   /**
    * Returns "N" whatever the context; the parameter is not read.
    */
   public static String CheckProInstalled(Context context) {
	
		String sReturn = "N";

		return sReturn;
   }
   
   
   /**
    * Each of the four path fields is set only while it is still empty, so once all are filled,
    * later calls create no folders. A field is assigned whether or not mkdirs succeeds; only an
    * exception leaves it empty, and then the next call tries again.
    */
   public static void  initFilePath(){
		if(Util.sFilePath.equals("")){
			String pathTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraFoo/Database/";
			File path = new File(pathTemp);
			try{
				if (!path.isDirectory()) {
					path.mkdirs();
				}
				
				// sFilePath is the parent of the Database folder made above and sDBPathName is
				// that folder itself; both end in a slash.
				Util.sFilePath=Environment.getExternalStorageDirectory().getAbsolutePath() +"/CameraFoo/";
				Util.sDBPathName=Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraFoo/Database/";
				
			}catch(Exception e){}
		}
		
		///////////// 작업 경로 .nomedia (별도의 캐쉬디렉)
		if(Util.sImagePathName.equals("")){
			String pathTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraFoo/.nomedia/";
			File path = new File(pathTemp);
			try{
				if (!path.isDirectory()) {
					path.mkdirs();
				}
				
				Util.sImagePathName=Environment.getExternalStorageDirectory().getAbsolutePath() +"/CameraFoo/.nomedia/";
				
			}catch(Exception e){}
		}	
		
		if(Util.sImagePathNameProfile.equals("")){
			String pathTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraFoo/.profile/";
			File path = new File(pathTemp);
			try{
				if (!path.isDirectory()) {
					path.mkdirs();
				}
				
				Util.sImagePathNameProfile = Environment.getExternalStorageDirectory().getAbsolutePath() +"/CameraFoo/.profile/";
				
			}catch(Exception e){}
		}	

		
		///////////// 작업 경로 사진 저장용
		if(Util.sImagePathName_Save.equals("")){
			String pathTemp = Environment.getExternalStorageDirectory().getAbsolutePath() + "/CameraFooImage/";
			File path = new File(pathTemp);
			try{
				if (!path.isDirectory()) {
					path.mkdirs();
				}
				
				Util.sImagePathName_Save=Environment.getExternalStorageDirectory().getAbsolutePath() +"/CameraFooImage/";
				
			}catch(Exception e){}
		}			
		
		
   }   
   
   /**
    * Writes Memo to sFilePath + subuject + ".txt", replacing any existing file; an empty Memo
    * writes nothing. Because sFilePath ends in a slash after initFilePath, subuject is used as a
    * bare file name. On IOException the stack trace is printed and the method returns.
    */
   public static void SaveTextFile(String subuject, String Memo) {
       try{
           if ( !Memo.equals("") ){
        	   
        	   String path = sFilePath + subuject + ".txt";
               File gpxfile = new File(path);
               FileWriter writer = new FileWriter(gpxfile);
               
               writer.append(Memo);
               writer.flush();
               writer.close();           	   
           }
       }
       catch(IOException e)
       {
           e.printStackTrace();
       }
   }
   
   //http:// 또는 https:// 로 시작하지 않으면 http:// 를 맨 앞에 붙여주기 
   public static String CheckHTTP(String URL) {
	   
	   String sResult = "";
	   if (URL.toLowerCase().startsWith("http://") == false && URL.toLowerCase().startsWith("https://") == false)  {
		   sResult = "http://" + URL;
	   }
	   else {
		   sResult = URL;
	   }
		
		   
	   return sResult;
	   
	   
   }
   
   /**
    * Keeps the low 24 bits as red, green and blue and forces alpha to 255, e.g. 0x80336699 becomes
    * 0xFF336699.
    */
   public static int GetColorToRGB(int iColor){
	   
	   int iResult = 0;
	   
	   float red = ((iColor) >> 16) & 0x000000FF;
	   float green = ((iColor) >> 8 ) & 0x000000FF;
	   float blue = (iColor  & 0x000000FF);
	   
	   float alpha = 255;
	   
	   iResult = Color.argb((int)alpha, (int)red, (int)green, (int)blue);
	   
	   return iResult;
   }
   
   /**
    * Shift binds tighter than &, so each channel is masked after shifting; 0xFF336699 gives "R51,
    * G102, B153".
    */
   public static String GetColorToRGBStr(int iColor){
	   
	   String sResult = "";
	   
	   int red = iColor >> 16 & 0x000000FF;
	   int green = iColor >> 8 & 0x000000FF;
	   int blue = iColor >> 0 & 0x000000FF;
	   
	   sResult = "R" + Integer.toString(red) + ", G" + Integer.toString(green)+ ", B" + Integer.toString(blue);
	   
	   return sResult;
   }
   
   public static int[] GetColorToRGBArray(int iColor){
	   
	   //iRGB [0] - Red, [1] - Green, [2] - Blue
	   int[] iRGB = new int[3];
	   
	   int red = iColor >> 16 & 0x000000FF;
	   int green = iColor >> 8 & 0x000000FF;
	   int blue = iColor >> 0 & 0x000000FF;
	   
	   iRGB[0]=red;
	   iRGB[1]=green;
	   iRGB[2]=blue;
	   
	   return iRGB;
   }   
 
   /**
    * Subtracts value from each channel and floors it at 0, and Color.rgb makes the result opaque;
    * 0x336699 with value 60 gives red 0, green 42, blue 93.
    */
   public static int GetColorToRGB_Border_Minus(int iColor, int value){
	   
	   int iResult = 0;
	   
	   float red = ((iColor) >> 16) & 0x000000FF;
	   float green = ((iColor) >> 8 ) & 0x000000FF;
	   float blue = (iColor  & 0x000000FF);
	   
	   				  red -= value;
	   if ((int)red < 0)   red = 0;
	   				green -= value;
	   if ((int)green < 0)   green = 0;	   
	   				 blue -= value;
	   if ((int)blue < 0)   blue = 0;
	   
	   iResult = Color.rgb((int)red, (int)green, (int)blue);
	   
	   return iResult;
   }
   
   /**
    * Adds value to each channel and caps it at 255; 0x336699 with value 120 gives red 171, green
    * 222, blue 255.
    */
   public static int GetColorToRGB_Border_Plus(int iColor, int value){
	   
	   
	   int iResult = 0;
	   
	   float red = ((iColor) >> 16) & 0x000000FF;
	   float green = ((iColor) >> 8 ) & 0x000000FF;
	   float blue = (iColor  & 0x000000FF);
	   
	   				  red += value;
	   if ((int)red > 255)   red = 255;
	   				green += value;
	   if ((int)green > 255)   green = 255;	   
	   				 blue += value;
	   if ((int)blue > 255)   blue = 255;
	   
	   iResult = Color.rgb((int)red, (int)green, (int)blue);
	   
	   return iResult;
   }   
   
   /**
    * Same floor-at-0 step as GetColorToRGB_Border_Minus, but on channels passed separately.
    */
   public static int GetColorToBorder_Minus(int red, int green, int blue, int value){
	   int iResult = 0;

	   	  red -= value;
	   if (red < 0)   red = 0;
	   	  green -= value;
	   if (green < 0)   green = 0;	   
	   	 blue -= value;
	   if (blue < 0)   blue = 0;
	   
	   iResult = Color.rgb(red, green, blue);
	   
	   return iResult;
   }
   
   public static int GetColorToBorder_Plus(int red, int green, int blue, int value){
	   
	   
	   int iResult = 0;
	   
	   			red += value;
	   if (red > 255)   red = 255;
	   			green += value;
	   if (green > 255)   green = 255;	   
	   			blue += value;
	   if (blue > 255)   blue = 255;
	   
	   iResult = Color.rgb(red, green, blue);
	   
	   return iResult;
   }   
   
   /**
    * Picks the largest 1024-based unit not above size and formats with one decimal through
    * doulbeToString, e.g. 1536 gives "1.5 Kb" and 1048576 gives "1 Mb". Negative sizes take the
    * first branch and the ranges cover every long, so the "???" return is never reached.
    */
   public static String bytesToGiga(long size) {
       long Kb = 1  * 1024;
       long Mb = Kb * 1024;
       long Gb = Mb * 1024;
       long Tb = Gb * 1024;
       long Pb = Tb * 1024;
       long Eb = Pb * 1024;
       
      if(size <  Kb)                 return  Util.doulbeToString(size)     + " byte";
      if(size >= Kb && size < Mb) 	 return Util.doulbeToString((double)size / Kb)  + " Kb";
      if(size >= Mb && size < Gb)    return Util.doulbeToString((double)size / Mb)  + " Mb";
      if(size >= Gb && size < Tb)    return Util.doulbeToString((double)size / Gb)  + " Gb";
      if(size >= Tb && size < Pb)    return Util.doulbeToString((double)size / Tb)  + " Tb";
      if(size >= Pb && size < Eb)    return Util.doulbeToString((double)size / Pb)  + " Pb";
      if(size >= Eb)                 return Util.doulbeToString((double)size / Eb)  + " Eb";
      
      return "???";
   }
   
   //double 형 반환시 소수점아래 한자리만.
   public static String doulbeToString(double d) {
       // DecimalFormat rounds half-even by default and drops a trailing zero, so 2.25 gives "2.2"
       // and 3.0 gives "3"; the decimal separator follows the default locale.
       DecimalFormat df = new DecimalFormat("#.#");
       return df.format(d);
   }
   
   //Date값으로 ChatKey 생성하기
   public static String genChatKEY(String FROM_USERID){
	   String sResult = "";
	   
	   // Appends a 17-digit local timestamp down to milliseconds after the user id, so two calls
	   // for the same user in the same millisecond give the same key.
	   SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.KOREA);
	   Date currentTime = new Date();
	   sResult = FROM_USERID + formatter.format(currentTime);
	   
	   return sResult;
   }
  
   /**
    * Tries three patterns in order with String.matches, which must match the whole input: letters
    * and digits only (empty included) return input; exactly one of the listed punctuation
    * characters returns it too; a single whitespace character returns one space. Anything else,
    * such as "a b", returns "".
    */
   public static String isAlphaNumeric(String input) {
			String pattern =  "[a-zA-Z0-9]*$";
			String pattern1 = "[,'.<>~]";
			String pattern2 = "\\s";
			String result="";
			if(input.matches(pattern)){
				result = input;
			}else if(input.matches(pattern1)){
				result  = input;
			}else if(input.matches(pattern2)){
				// 공백이 있는 경우 
				result  = " ";	
			}
			return result;
   }	   
   
   
  	 //저장된 환경설정 변수 읽어들이기
  	 public static String getRegistry(String arg1){
		// Every preference helper reads and writes the same file, "pref", in private mode.
		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		// A missing key gives "", the same as a stored empty string. A key stored by
  		// saveRegistryINT or saveRegistry_boolean under the same name makes getString throw
  		// ClassCastException.
  		String value = pref.getString(arg1,"");
  		
  		return value;
  	 }
  	 
  	//저장된 환경설정 변수 읽어들이기
  	 public static String getRegistry_default(String arg1, String defaultValue){
		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
		String value = pref.getString(arg1, defaultValue);
  		
  		return value;
  	 }  	 

  	 
  	 //저장된 환경설정 변수 읽어들이기
  	 public static String getRegistry_radius(String arg1){
		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		// Falls back to "1000" when the key is absent.
  		String value = pref.getString(arg1,"1000");
  		return value;
  	 }
  	 
  	 
  	 //환경설정 변수 저장시키기
  	 public static void saveRegistry(String arg1, String arg2){
  		// commit writes to storage before returning, on the calling thread.
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		SharedPreferences.Editor editor = pref.edit();
  		editor.putString(arg1, arg2);
  		editor.commit();
  	 }
  	 
  	 //저장된 환경설정 변수 읽어들이기.. 널값일 때 0 을 기본값으로 세팅.
  	 public static int getRegistryINT(String arg1){
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		int value = pref.getInt(arg1, 0);
  		return value;
  	 }
  	 //default 로 특정값 지정
  	 public static int getRegistryINT(String arg1, int DefaultValue){
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		int value = pref.getInt(arg1, DefaultValue);
  		return value;
  	 }  	 
  	 
 
  	 //환경설정 변수 저장시키기
  	 public static void saveRegistryINT(String arg1, int arg2){
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		SharedPreferences.Editor editor = pref.edit();
  		editor.putInt(arg1, arg2);
  		editor.commit();
  	 }  
  	 
  	 //환경설정 boolean 값 읽기
  	 public static boolean getRegistry_boolean(String arg1){
  		// Gives the same result as getRegistry_boolean_default_false; both default to false.
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		return pref.getBoolean(arg1, false);	 
  	 }

  	 public static boolean getRegistry_boolean_default_true(String arg1){
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		return pref.getBoolean(arg1, true);
  	 }  	 
  	 
  	 public static boolean getRegistry_boolean_default_false(String arg1){
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		return pref.getBoolean(arg1, false);
  	 }   
  	 
  	 /**
  	  * Reads through the given Context, because the parameter hides the static field of the same
  	  * name, so this overload works before Util.mainActivity is set.
  	  */
  	 public static boolean getRegistry_boolean_default_false(Context mainActivity, String arg1){
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		return pref.getBoolean(arg1, false);
  	 }	   	 
  	 
  	 
  	 public static void saveRegistry_boolean(String arg1, boolean arg2){
  		SharedPreferences pref = mainActivity.getSharedPreferences("pref", Context.MODE_PRIVATE);
  		SharedPreferences.Editor editor = pref.edit();
  		editor.putBoolean(arg1, arg2);
  		editor.commit();
  	 }  	 
  	 
  
}
