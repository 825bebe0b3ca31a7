/*
 * Builds small views with fixed sizes and margins and runs tween animations on views, all through
 * static methods with no shared state. Most move-and-scale helpers follow one sequence: clear a
 * host LinearLayout, add the view to it, and start an AnimationSet with fill-after so the last
 * frame stays drawn. A listener then clears the host again in its end callback, so the host holds
 * at most one animated view at a time. The fade, zoom and resize helpers work on the view in place
 * and set its visibility before and after the animation. Sizes go through Util.DPtoPX or
 * TypedValue.applyDimension so they scale with screen density.
 */
package com.jaltelin.cameracartoon.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaltelin.cameracartoon.R;

public class CAni {
	/**
	 * Builds a 20x20 button (sizes via Util.DPtoPX) with iResrc as its background, on the
	 * application context.
	 */
	public static Button GenBtn(Context mcontext, int iResrc) {
		// The button is created on the application context, so the caller's activity theme is not
		// applied to it; the given context supplies only the resources for sizing.
		Button btn = new Button(mcontext.getApplicationContext());
		// Every button made here gets the same id 0, so ids cannot tell two of them apart.
		btn.setId(0);

		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				Util.DPtoPX(mcontext.getResources(), 20),
				Util.DPtoPX(mcontext.getResources(), 20));
		layoutparams.setMargins(0, 0, 0, 0);
		btn.setLayoutParams(layoutparams);
		btn.setBackgroundResource(iResrc);
		return btn;
	}

	/**
	 * Single-line text view, 300x50 via Util.DPtoPX, left-aligned, with integer tag 1.
	 */
	public static TextView GenTextView(Context mcontext, String txt,
			float fTextSize, boolean bBOLD, int Color) {
		// Built on the application context like GenBtn; its tag 1 is the same tag the spinner
		// helpers use, so tags alone do not tell these views apart.
		TextView tvSubject = new TextView(mcontext.getApplicationContext());
		tvSubject.setText(txt);
		tvSubject.setTag(1);
		tvSubject.setTextSize(fTextSize);
		tvSubject.setGravity(Gravity.LEFT);
		tvSubject.setTypeface(Typeface.SERIF);
		// Inside this method the int parameter named Color hides android.graphics.Color, so this
		// passes the caller's colour value.
		tvSubject.setTextColor(Color);
		if (bBOLD) {
			// With a null family the TextView falls back to the platform default typeface in bold,
			// so a bold label drops the serif face set just above.
			tvSubject.setTypeface(null, Typeface.BOLD);
		}

		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				Util.DPtoPX(mcontext.getResources(), 300),
				Util.DPtoPX(mcontext.getResources(), 50));

		tvSubject.setLayoutParams(layoutparams);
		// setLines(1) fixes the height to one line of text, and setSingleLine(true) keeps the text
		// on that line instead of wrapping it.
		tvSubject.setLines(1);
		tvSubject.setSingleLine(true);
		return tvSubject;
	}

	/**
	 * Small inverse-style spinner, 20x20 via Util.DPtoPX, with integer tag 1.
	 */
	public static ProgressBar GenProgressBar(Context mcontext) {
		// The third argument picks the small inverse spinner style from the platform attributes
		// instead of the default large spinner.
		ProgressBar progress = new ProgressBar(mcontext.getApplicationContext(),
				null, android.R.attr.progressBarStyleSmallInverse);
		progress.setTag(1);
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				Util.DPtoPX(mcontext.getResources(), 20),
				Util.DPtoPX(mcontext.getResources(), 20));
		progress.setLayoutParams(layoutparams);

		return progress;
	}

	/**
	 * Returns a 65x65 vertical LinearLayout drawn with R.drawable.circle_focus that holds a 30x30
	 * small inverse spinner tagged 1, so callers get the ring and the busy indicator as one view.
	 */
	public static LinearLayout GenForcusControl(Context mcontext) {
		Resources res = mcontext.getResources();

		// Unlike the spinner below, the container uses the given context itself, so it follows
		// that context's theme.
		LinearLayout topLinearLayout = new LinearLayout(mcontext);
		topLinearLayout.setOrientation(LinearLayout.VERTICAL);

		// param setting
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				Util.DPtoPX(res, 65), Util.DPtoPX(res, 65));
		layoutparams.setMargins(Util.DPtoPX(res, 0), Util.DPtoPX(res, 0), 0, 0);
		topLinearLayout.setLayoutParams(layoutparams);
		// Gravity.CENTER on the container centers the spinner inside the 65x65 frame.
		topLinearLayout.setGravity(Gravity.CENTER);
		Drawable drawable1 = res.getDrawable(R.drawable.circle_focus);
		topLinearLayout.setBackgroundDrawable(drawable1);

		ProgressBar progress = new ProgressBar(mcontext.getApplicationContext(),
				null, android.R.attr.progressBarStyleSmallInverse);
		progress.setTag(1);
		LinearLayout.LayoutParams layoutparams2 = new LinearLayout.LayoutParams(
				Util.DPtoPX(mcontext.getResources(), 30),
				Util.DPtoPX(mcontext.getResources(), 30));
		progress.setLayoutParams(layoutparams2);
		topLinearLayout.addView(progress);
		return topLinearLayout;
	}

	/**
	 * Returns an image view showing uri, cropped to fill a centered 250x300 dp frame with 18 px
	 * side margins.
	 */
	public static ImageView GenImageView(Context mcontext, Uri uri,
			int displayWidth) {
		Resources res = mcontext.getResources();
		LayoutParams layoutparams = new LinearLayout.LayoutParams(
				Util.DPtoPX(mcontext.getResources(), displayWidth),
				Util.DPtoPX(res, 368));

		// param setting
		layoutparams.setMargins(Util.DPtoPX(res, 1), Util.DPtoPX(res, 1), 0, 0);

		ImageView imgvMain = new ImageView(mcontext.getApplicationContext());
		// The tag is the creation time in milliseconds, so views made within the same millisecond
		// share a tag.
		imgvMain.setTag(System.currentTimeMillis());
		imgvMain.invalidate();
		imgvMain.setBackgroundColor(Color.TRANSPARENT);
		// CENTER_CROP scales the image to cover the whole frame while keeping its aspect ratio,
		// and trims whatever overflows.
		imgvMain.setScaleType(ScaleType.CENTER_CROP);
		imgvMain.setImageURI(uri);

		// applyDimension multiplies by the display density, e.g. 250 dp at density 2.0 gives 500.0
		// px; the int casts below truncate any fraction.
		float dp_width = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 250, res.getDisplayMetrics());
		float dp_height = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 300, res.getDisplayMetrics());
		layoutparams = new LinearLayout.LayoutParams((int) dp_width,
				(int) dp_height);
		// These margins are raw pixels, not dp, so their visible size changes with screen density.
		layoutparams.setMargins(18, 0, 18, 0);
		layoutparams.gravity = Gravity.CENTER;
		imgvMain.setLayoutParams(layoutparams);

		return imgvMain;
	}

	/**
	 * Same setup as the Uri overload, but shows bitmap in a square 250x250 dp frame.
	 */
	public static ImageView GenImageView(Context mcontext, Bitmap bitmap
			) {
		Resources res = mcontext.getResources();

		LayoutParams layoutparams = new LinearLayout.LayoutParams(
				Util.DPtoPX(mcontext.getResources(), 63),
				Util.DPtoPX(res, 85));

		// param setting
		layoutparams.setMargins(Util.DPtoPX(res, 1), Util.DPtoPX(res, 1), 0, 0);

		ImageView imgvMain = new ImageView(mcontext.getApplicationContext());
		imgvMain.setTag(System.currentTimeMillis());
		imgvMain.invalidate();
		imgvMain.setBackgroundColor(Color.TRANSPARENT);
		imgvMain.setScaleType(ScaleType.CENTER_CROP);
		imgvMain.setImageBitmap(bitmap);

		float dp_width = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 250, res.getDisplayMetrics());
		float dp_height = TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, 250, res.getDisplayMetrics());
		layoutparams = new LinearLayout.LayoutParams((int) dp_width,
				(int) dp_height);
		layoutparams.setMargins(18, 0, 18, 0);
		layoutparams.gravity = Gravity.CENTER;
		imgvMain.setLayoutParams(layoutparams);


		return imgvMain;
	}

	/**
	 * Flies view inside lyAniBg from offset (iStartX, iStartY) to (iEndX, iEndY) while shrinking
	 * it to 10%, bouncing at the end, then clears lyAniBg.
	 */
	public static void moveScaleBounceFromTo_Top(Context mcontext,
			final LinearLayout lyAniBg, final View view, final float iStartX,
			final float iStartY, final float iEndX, final float iEndY,
			final long Duration) {
		lyAniBg.removeAllViews();
		// addView throws if view already has a parent, so callers must pass a detached view here;
		// the _Bottom variants detach it first.
		lyAniBg.addView(view);

		// Passing true makes the children share the set's interpolator, so the bounce applies to
		// both scale and translate; setDuration on the set gives each child the same duration.
		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		animSet.setInterpolator(new BounceInterpolator());

		TranslateAnimation translate = new TranslateAnimation(iStartX, iEndX,
				iStartY, iEndY);
		// A RELATIVE_TO_PARENT pivot of 0 resolves to 0 px, so the view shrinks toward its own
		// top-left corner as it travels.
		ScaleAnimation scale = new ScaleAnimation(1f, 0.1f, 1f, 0.1f,
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
		animSet.addAnimation(scale);
		animSet.addAnimation(translate);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// Removing the view here ends the overlay; without it the shrunken last frame
				// would stay on screen because of fill-after.
				lyAniBg.removeAllViews();
			}

		});
	}
	
	/**
	 * Variant for a captured image: the view shrinks to nothing and fades to 30% while moving,
	 * then bm_thumbnail is shown in iv_preview_save.
	 */
	public static void moveScaleBounceFromTo_Top(Context mcontext,
			final LinearLayout lyAniBg, final ImageView view, final float iStartX,
			final float iStartY, final float iEndX, final float iEndY,
			final long Duration, final ImageView iv_preview_save, final Bitmap bm_thumbnail) {
		lyAniBg.removeAllViews();
		lyAniBg.addView(view);

		// No interpolator is set, so the set uses the default accelerate-decelerate curve instead
		// of a bounce.
		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		TranslateAnimation translate = new TranslateAnimation(iStartX, iEndX,
				iStartY, iEndY);
		ScaleAnimation scale = new ScaleAnimation(1f, 0f, 1f, 0f,
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
				
		animSet.addAnimation(scale);
		animSet.addAnimation(translate);
		
		// The alpha's own duration equals the set's, so all three effects finish together and the
		// view is left at 30% opacity until the host is cleared.
		AlphaAnimation alp = new AlphaAnimation(1.0f, 0.3f);
		alp.setDuration(Duration);
		alp.setStartOffset(0);
		alp.setFillAfter(true);
		animSet.addAnimation(alp);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				lyAniBg.removeAllViews();
				// The thumbnail is set only once the flight finishes, so the preview changes when
				// the image arrives rather than when it leaves.
				iv_preview_save.setImageBitmap(bm_thumbnail);
			}

		});
	}

	/**
	 * Reverse of _Top: the view grows from 10% to full size as it moves with a bounce, and lyAniBg
	 * is cleared at the end.
	 */
	public static void moveScaleBounceFromTo_Bottom(Context mcontext,
			final LinearLayout lyAniBg, final View view, final float iStartX,
			final float iStartY, final float iEndX, final float iEndY,
			final long Duration) {
		ViewGroup vg = (ViewGroup) view.getParent(); // 이미 생성 된 뷰라면 누적되서 쌓임으로 삭제처리함
		if (vg != null) {
			vg.removeView(view);
		}
		// Clearing the host after detaching leaves view as its only child.
		lyAniBg.removeAllViews();
		lyAniBg.addView(view);

		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		animSet.setInterpolator(new BounceInterpolator()); //bounce 효과 일때

		TranslateAnimation translate = new TranslateAnimation(iStartX, iEndX,
				iStartY, iEndY);
		// ScaleAnimation(float fromX, float toX, float fromY, float toY, int
		// pivotXType, float pivotXValue, int pivotYType, float pivotYValue)
		ScaleAnimation scale = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
		scale.setFillAfter(false);
		animSet.addAnimation(scale);
		animSet.addAnimation(translate);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				lyAniBg.removeAllViews();
			}

		});
	}

	/**
	 * Same flight as _Bottom, but txtENG is hidden for the length of the animation and restored at
	 * its end.
	 */
	public static void moveScaleBounceFromTo_Bottom_Show(Context mcontext,
			final LinearLayout lyAniBg, final TextView txtENG, final View view,
			final float iStartX, final float iStartY, final float iEndX,
			final float iEndY, final long Duration) {
		//이미지 애니적용전에는 txt는 안보인후에 보여줌
		txtENG.setVisibility(View.INVISIBLE);

		
		// Detaching first keeps the addView call below from failing when view is still attached
		// elsewhere, for instance after an earlier call.
		ViewGroup vg = (ViewGroup) view.getParent();
		if (vg != null) {
			vg.removeView(view);
		}
		lyAniBg.removeAllViews();
		lyAniBg.addView(view);

		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		animSet.setInterpolator(new BounceInterpolator()); //bounce 효과 일때

		TranslateAnimation translate = new TranslateAnimation(iStartX, iEndX,
				iStartY, iEndY);
		// ScaleAnimation(float fromX, float toX, float fromY, float toY, int
		// pivotXType, float pivotXValue, int pivotYType, float pivotYValue)
		ScaleAnimation scale = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
		scale.setFillAfter(false);
		animSet.addAnimation(scale);
		animSet.addAnimation(translate);
		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				//이미지 애니적용 후에 txt 보여줌
				txtENG.setVisibility(View.VISIBLE);
				lyAniBg.removeAllViews();
			}

		});
	}

	/**
	 * Moves view by the given offsets while shrinking it to 20% toward the point (iEndX, iEndY)
	 * with a bounce, then clears lyAniBg.
	 */
	public static void moveScaleBounceFromTo_Hor_Big_Small(Context mcontext,
			final LinearLayout lyAniBg, final View view, final float iStartX,
			final float iStartY, final float iEndX, final float iEndY,
			final long Duration) {
		lyAniBg.removeAllViews();
		lyAniBg.addView(view);

		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		animSet.setInterpolator(new BounceInterpolator());

		// TranslateAnimation(float fromXDelta, float toXDelta, float
		// fromYDelta, float toYDelta)
		TranslateAnimation translate = new TranslateAnimation(iStartX, iEndX,
				iStartY, iEndY);
		// Here the translate is added before the scale, the reverse of the _Top and _Bottom
		// methods; translate and scale matrices do not commute, so swapping these additions
		// changes the drawn path.
		animSet.addAnimation(translate);

		// ABSOLUTE pivots are pixels in the view's own coordinates, e.g. iEndX 100 and iEndY 50
		// make the view shrink toward the point 100 px right and 50 px down from its top-left
		// corner.
		ScaleAnimation scale = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f,
				Animation.ABSOLUTE, iEndX, Animation.ABSOLUTE, iEndY);
		animSet.addAnimation(scale);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				lyAniBg.removeAllViews();
			}

		});
	}

	/**
	 * Grows view from 10% to full size toward (iEndX, iEndY) while moving it with a bounce,
	 * keeping obj hidden meanwhile so only the animated view shows.
	 */
	public static void moveScaleBounceFromTo_Hor_Small_Big(Context mcontext,
			final LinearLayout lyAniBg, final View obj, final View view,
			final float iStartX, final float iStartY, final float iEndX,
			final float iEndY, final long Duration) {
		//자연스러운 animation을 위해 obj 보이지 않게함
		obj.setVisibility(View.INVISIBLE);

		lyAniBg.removeAllViews();
		lyAniBg.addView(view);

		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		animSet.setInterpolator(new BounceInterpolator());

		// TranslateAnimation(float fromXDelta, float toXDelta, float
		// fromYDelta, float toYDelta)
		TranslateAnimation translate = new TranslateAnimation(iStartX, iEndX,
				iStartY, iEndY);
		animSet.addAnimation(translate);

		ScaleAnimation scale = new ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f,
				Animation.ABSOLUTE, iEndX, Animation.ABSOLUTE, iEndY);
		animSet.addAnimation(scale);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				// obj is shown again in the same callback that removes the overlay, so both
				// changes reach the screen on the same frame.
				obj.setVisibility(View.VISIBLE);
				lyAniBg.removeAllViews();
			}

		});
	}

	/**
	 * After a 1000 ms pause, moves view from offset (iEndX, iEndY) to (iStartX, iStartY) while
	 * shrinking it to 20%, then clears lyAniBg.
	 */
	public static void moveScaleBounceFromTo_Hor2(Context mcontext,
			final LinearLayout lyAniBg, final View view, final float iStartX,
			final float iStartY, final float iEndX, final float iEndY,
			final long Duration) {
		lyAniBg.removeAllViews();
		lyAniBg.addView(view);

		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		animSet.setInterpolator(new BounceInterpolator());

		ScaleAnimation scale = new ScaleAnimation(1.0f, 0.2f, 1.0f, 0.2f,
				Animation.ABSOLUTE, 1f, Animation.ABSOLUTE, 1f);
		// The start offset delays each child by 1000 ms, so the whole run lasts 1000 ms plus
		// Duration, e.g. 1500 ms for a Duration of 500.
		scale.setStartOffset(1000);
		animSet.addAnimation(scale);

		// The arguments run from the iEnd values to the iStart values, the opposite direction to
		// the other move helpers in this class.
		TranslateAnimation trans = new TranslateAnimation(Animation.ABSOLUTE,
				iEndX, Animation.ABSOLUTE, iStartX, Animation.ABSOLUTE, iEndY,
				Animation.ABSOLUTE, iStartY);
		trans.setStartOffset(1000);
		animSet.addAnimation(trans);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				lyAniBg.removeAllViews();
			}

		});
	}

	/**
	 * Fades view from opaque to transparent over Duration, then sets it GONE so it no longer takes
	 * layout space.
	 */
	public static void fade_out_gone(final View view, final long Duration) {
		AnimationSet animSet = new AnimationSet(true);
		// Fill-after keeps the view at zero alpha between the last animation frame and the
		// visibility change.
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);

		AlphaAnimation alp = new AlphaAnimation(1.0f, 0.0f);
		alp.setDuration(Duration);
		alp.setStartOffset(0);
		alp.setFillAfter(true);
		animSet.addAnimation(alp);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.GONE);
			}

		});
	}
	
	/**
	 * Same fade as fade_out_gone, but ends INVISIBLE, so the view keeps its space in the layout.
	 */
	public static void fade_out_invisible(final View view, final long Duration) {
		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);

		AlphaAnimation alp = new AlphaAnimation(1.0f, 0.0f);
		alp.setDuration(Duration);
		alp.setStartOffset(0);
		alp.setFillAfter(true);
		animSet.addAnimation(alp);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.INVISIBLE);
			}

		});
	}
	
	public static void fade_in(final View view, final long Duration) {
		// Visibility is set before startAnimation because a view that is not visible is not drawn
		// and would show no fade.
		view.setVisibility(View.VISIBLE);
		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);

		AlphaAnimation alp = new AlphaAnimation(0.0f, 1.0f);
		alp.setDuration(Duration);
		alp.setStartOffset(0);
		alp.setFillAfter(true);
		animSet.addAnimation(alp);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				view.setVisibility(View.VISIBLE);
			}

		});
	}
	
	/**
	 * Makes view visible, fades it in while scaling it from startSize to endSize about its center,
	 * then sets it GONE, so it appears, grows and disappears.
	 */
	public static void zoom_in(final View view, final float startSize, final float endSize, final long Duration) {
		view.setVisibility(View.VISIBLE);
        AnimationSet animSet = new AnimationSet(true);
        animSet.setFillAfter(true);
		animSet.setDuration(Duration);
        
        AlphaAnimation alp = new AlphaAnimation(0.0f, 1.0f);
        alp.setDuration(Duration);
        alp.setStartOffset(0);
        alp.setFillAfter(true);
        animSet.addAnimation(alp);

        // RELATIVE_TO_SELF 0.5 puts the pivot at the view's center, e.g. a 100 px view with
        // startSize 0.5 and endSize 1.5 goes from 50 to 150 px wide, spreading equally both ways.
        ScaleAnimation scaleAnimation = new ScaleAnimation(startSize, endSize, startSize, endSize, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(Duration);
        animSet.addAnimation(scaleAnimation);
        
        view.startAnimation(animSet);
        animSet.setAnimationListener(new AnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
        		view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            @Override
            public void onAnimationStart(Animation animation)
            {
            }
        });
	}

	/**
	 * Places view in lyAniBg at offset (iStartX, iStartY) and fades it out over Duration, then
	 * clears lyAniBg.
	 */
	public static void zoom_in_gone(Context mcontext,
			final LinearLayout lyAniBg, final View view, final float iStartX,
			final float iStartY, final float startSize, final float endSize, final long Duration) {
		lyAniBg.removeAllViews();
		lyAniBg.addView(view);

		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);
		
		// Equal from and to values hold the view at one fixed offset for the whole run instead of
		// moving it.
		TranslateAnimation translate = new TranslateAnimation(iStartX, iStartX,
				iStartY, iStartY);
		animSet.addAnimation(translate);

		AlphaAnimation alp = new AlphaAnimation(1.0f, 0.0f);
		alp.setDuration(Duration);
		alp.setStartOffset(0);
		alp.setFillAfter(true);
		animSet.addAnimation(alp);

		view.startAnimation(animSet);

		animSet.setAnimationListener(new AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				lyAniBg.removeAllViews();
			}

		});
	}

	/**
	 * Shows view and slides it from (iStartX, iStartY) to (iEndX, iEndY) while fading it in, then
	 * sets it GONE.
	 */
	public static void resize_right_left(final View view, final float iStartX,
			final float iStartY, final float iEndX, final float iEndY, final long Duration) {
		
		view.setVisibility(View.VISIBLE);
        AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(Duration);

		TranslateAnimation translate = new TranslateAnimation(iStartX, iEndX,
				iStartY, iEndY);
		translate.setDuration(Duration);
		animSet.addAnimation(translate);
		
        AlphaAnimation alp = new AlphaAnimation(0.0f, 1.0f);
        alp.setDuration(Duration);
        alp.setStartOffset(0);
        alp.setFillAfter(true);
        animSet.addAnimation(alp);
        
        view.startAnimation(animSet);
		
        animSet.setAnimationListener(new AnimationListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
        		view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation)
            {
            }

            @Override
            public void onAnimationStart(Animation animation)
            {
            }
        });
	}

	/**
	 * Moves view between fixed pixel offsets (3, 3) and (800, 1900) while shrinking it to nothing
	 * over 1000 ms with a bounce; these values do not adapt to screen size or density.
	 */
	public static void moveViewToScreenCenter4(View view) {
		float iStartX = 800.0f;
		float iStartY = 1900.0f;
		float iEndX = 3.0f;
		float iEndY = 3.0f;

		AnimationSet animSet = new AnimationSet(true);
		animSet.setFillAfter(true);
		animSet.setDuration(1000);
		animSet.setInterpolator(new BounceInterpolator());

		// side slide
		TranslateAnimation translate = new TranslateAnimation(iEndX, iStartX,
				iEndY, iStartY);
		animSet.addAnimation(translate);

		// downScale 1f, 0f, 1f, 0f
		ScaleAnimation scale = new ScaleAnimation(1.0f, 0f, 1.0f, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
		animSet.addAnimation(scale);

		// No listener is attached, so with fill-after the view stays drawn at zero scale until
		// another animation replaces this one or the animation is cleared.
		view.startAnimation(animSet);
	}

}
