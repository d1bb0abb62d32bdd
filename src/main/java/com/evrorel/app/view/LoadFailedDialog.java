/*
 * Modal notice that loading failed. Pressing the confirm button or the back key both close the
 * dialog and finish the Activity passed in, so the user leaves the screen that failed. The context
 * only supplies the theme and layout; the separate activity reference is what gets finished.
 */
package com.evrorel.app.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.evrorel.app.R;

@SuppressWarnings("deprecation")
public class LoadFailedDialog extends Dialog implements android.view.View.OnClickListener {

	private Button btnLoadConfirm;
	private Context context;
	private Activity activity;
	public LoadFailedDialog(Context context,Activity activity) {
		super(context, R.style.PresentPhoneDialog);
		this.context = context;
		this.activity = activity;
		this.setCancelable(true);
		// Outside taps are ignored, so only the button or the back key can leave the dialog, and
		// both end the Activity.
		this.setCanceledOnTouchOutside(false);
		init();
		
	}

	private void init(){
		this.setContentView(R.layout.dialog_load_failed);
		btnLoadConfirm = (Button)findViewById(R.id.btn_load_failed_confirm);
		btnLoadConfirm.setOnClickListener(this);
		
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_load_failed_confirm:
			dialogDismiss();
			activity.finish();
			break;

		default:
			break;
		}
		
	}
	public void dialogDismiss(){
		if (this.isShowing()) {
			this.dismiss();
		}
	}
	
	@Override
	public void onBackPressed() {
		// The default handler already cancels the dialog because it is cancelable, so
		// dialogDismiss finds it not showing and does nothing before the activity is finished.
		super.onBackPressed();
		dialogDismiss();
		activity.finish();
		
	}
	

}
