/*
 * Wraps a Dialog that shows a rotating image and a message while work is in progress. The
 * constructor builds the dialog once. All showProgress overloads end in the int-state version,
 * which shows the dialog only for LOADING. dismissProgress stops the rotation and then hides the
 * dialog.
 */
package com.ixronia.walk_sport.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixronia.walk_sport.R;

public class LoadingDialog {
   
	private Dialog dialog;
	
	private TextView loadingMsgText;
	private ImageView loadingImage;
	
	public static final int SUCCESS = 513;
	public static final int ERR = 514;
	public static final int LOADING = 512;
	
	private Context context;
	
	public LoadingDialog(Context context){
		this.context = context;
		this.init(context);
	}
	
	private void init(Context context){
		
		// Building the dialog here means the other methods can use dialog, loadingImage and
		// loadingMsgText without creating them again.
		dialog = new Dialog(context,R.style.loading);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		View rootView = inflater.inflate(R.layout.dialog_loading_layout, null);
		
		loadingImage = (ImageView)rootView.findViewById(R.id.loading_image); 

		loadingMsgText = (TextView) rootView.findViewById(R.id.loading_msg_text);
		
		dialog.setContentView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
		
		// The dialog starts out non-cancelable, but showProgress(msg) passes true, so the
		// one-argument form lets the back key close it.
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		
	}
	
	private void startAnimation(){
		
		// Turns the image a full 360 degrees about its own centre every 1500 ms, at a steady
		// speed, repeating until stopAnimation clears it.
		RotateAnimation loadinganimation = new RotateAnimation(0, 360,
			    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		loadinganimation.setInterpolator(new LinearInterpolator());
		loadinganimation.setDuration(1500);
		loadinganimation.setRepeatCount(Animation.INFINITE);
		loadinganimation.setFillAfter(true);
		loadinganimation.setStartOffset(10);
		// setAnimation only attaches the animation, and the view starts it when it is drawn, which
		// happens once dialog.show() runs.
		loadingImage.setAnimation(loadinganimation);
		
	}
	
	private void stopAnimation(){
		loadingImage.clearAnimation();
	}
	
	public void showProgress(String msg){
		showProgress(msg, true);
	}
	
	public void showProgress(String msg, boolean cancelable){
		dialog.setCancelable(cancelable);
		showProgress(msg, LOADING);
	}


	public void showProgress(String msg, int state){
		if (dialog == null)
			return;
		// Only 512, the value of LOADING, shows anything; SUCCESS, ERR or any other state leave
		// the dialog as it was.
		switch (state) {
		case(512):
			loadingImage.setImageResource(R.drawable.loading_progress_grey);
			loadingMsgText.setText(msg);
			startAnimation();
			dialog.show();
			break;
		default:
			break;
		}
	}
	
	public boolean isShowing(){
		return dialog.isShowing();
	}
	
	public void dismissProgress(){
		// Any exception thrown while dismissing is swallowed, so the caller never sees a failure
		// here.
		try {
			if(null != dialog && dialog.isShowing()){
				stopAnimation();
				dialog.dismiss();
			}
		} catch (Exception e) {
			// ignored
		}
	}
}
