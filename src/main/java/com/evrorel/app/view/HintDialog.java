/*
 * Confirmation dialog that PresentPhoneDialog opens when its back key is pressed. Confirm just
 * closes it. Cancel opens a fresh PresentPhoneDialog on the same context and then closes this one,
 * so the user returns to number entry.
 */
package com.evrorel.app.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.evrorel.app.R;

public class HintDialog extends Dialog implements android.view.View.OnClickListener{
	
	private Context context;
	private Button btnFinalConfirm,btnFinalCancel;
	public HintDialog(Context context) {
		super(context, R.style.PresentPhoneDialog);
		this.context = context;
		this.setCancelable(true);
		// The back key closes it, but taps outside the dialog do not.
		this.setCanceledOnTouchOutside(false);
		init();
	}
	
	@SuppressWarnings("deprecation")
	private void init(){
		this.setContentView(R.layout.dialog_hint);
		btnFinalConfirm = (Button)findViewById(R.id.btn_final_confirm);
		btnFinalCancel = (Button)findViewById(R.id.btn_final_cancel);
		btnFinalConfirm.setOnClickListener(this);
		btnFinalCancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		switch (v.getId()) {
		case R.id.btn_final_confirm:
			dialogDismiss();
			break;
		case R.id.btn_final_cancel:
			// A new instance is built each time, so a number typed earlier is not carried over.
			PresentPhoneDialog presentPhone = new PresentPhoneDialog(context);
			presentPhone.show();
			dialogDismiss();
			break;
		default:
			break;
		}
		
	}
	
	/**
	 * The isShowing guard makes a call on an already closed dialog do nothing.
	 */
	public void dialogDismiss(){
		if (this.isShowing()) {
			this.dismiss();
		}
	}

}
