/*
 * Collects a mobile number, checks it, and posts it to a server in the background, reporting the
 * result with a toast. A TextWatcher copies the EditText contents into inputNumber after every
 * edit, and onClick reads that copy rather than the field. A valid number is wrapped by
 * organizeData, handed to the PresentPhone AsyncTask, and the dialog closes at once while the
 * request runs. Backing out opens HintDialog instead.
 */
package com.evrorel.app.view;

import android.app.Dialog;
import android.content.Context;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.evrorel.app.R;
import com.evrorel.app.util.HttpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class PresentPhoneDialog extends Dialog implements
		android.view.View.OnClickListener {

	private Context context;
	private Button btnPresent;
	/**
	 * Copy of the field's text, refreshed by getPhoneNumber; it starts as the field's initial text
	 * because init calls getPhoneNumber before any edit.
	 */
	private String inputNumber;
	private EditText edtNumber;
	
	public PresentPhoneDialog(Context context) {
		super(context, R.style.PresentPhoneDialog);
		this.context = context;
		this.setCancelable(true);
		this.setCanceledOnTouchOutside(false);
		init();
	}

	private void init() {
		this.setContentView(R.layout.dialog_present);
		btnPresent = (Button) findViewById(R.id.btn_sure);
		edtNumber = (EditText) findViewById(R.id.edt_phone_number);
		btnPresent.setOnClickListener(this);
	
		// Seeding inputNumber here keeps onClick from seeing null if the button is tapped before
		// any typing.
		getPhoneNumber();	
		edtNumber.addTextChangedListener(new TextWatcher() {
			
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				getPhoneNumber();
			}
		});
	}


	private void getPhoneNumber(){
		try{
				if (edtNumber.getText().toString() != null) {
					inputNumber = edtNumber.getText().toString();

				}

		}catch(NumberFormatException e){
			e.printStackTrace();
		}
	}
	
	@Override
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.btn_sure:

			// The length test and the regex both require 11 characters. For example, "13812345678"
			// is sent, while "1381234567" or "15412345678" only shows the prompt toast.
			if (inputNumber.length() == 11
					&& isMobileNO(inputNumber)) {

				PresentPhone phone = new PresentPhone();
				phone.execute(organizeData(inputNumber));
				// The dialog closes right after execute; the task still holds the context, so its
				// toast appears after the dialog is gone.
				dialogDismiss();				
			}else{
				Toast.makeText(context, "请输入电话号码", Toast.LENGTH_SHORT).show();
			}

			break;

		default:
			break;
		}

	}
	
	/**
	 * Accepts only strings that start with 13, 14 or 18 followed by any digit, or 15 followed by
	 * any digit except 4, and then exactly eight more digits.
	 */
	public boolean isMobileNO(String mobiles) {
		Pattern p = Pattern
				.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
		Matcher m = p.matcher(mobiles);
		return m.matches();
	}

	/**
	 * doInBackground runs off the main thread and returns the server's reply string. onPostExecute
	 * runs on the main thread and shows a centered long toast, choosing the success text only when
	 * the reply equals "success".
	 */
	class PresentPhone extends AsyncTask<Map<String, Object>, Void, String> {

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			Toast successToast = Toast.makeText(context, "提交成功", Toast.LENGTH_LONG);
			Toast failureToast = Toast.makeText(context, "提交失败", Toast.LENGTH_LONG);

			if (result.equals("success")) {
				successToast.setGravity(Gravity.CENTER, 0, 0);
				successToast.show();
			} else {
				failureToast.setGravity(Gravity.CENTER, 0, 0);
				failureToast.show();
			}

		}

		@Override
		protected String doInBackground(Map<String, Object>... params) {
			
			String calculatorPresentPhone = "http://www.homeapp.example/app/register/caculatorRegister";
			return HttpUtil.postHttpRequest(calculatorPresentPhone, params[0]);
		}

	}
	
	
	/**
	 * Builds {"phoneNumber": {"number": inputNumber}}, with the inner value stored as a JSONObject
	 * rather than a string; if put throws, the map is returned empty.
	 */
	private Map<String,Object> organizeData(String inputNumber){
		
		Map<String, Object> phoneNumber = new HashMap<String, Object>();
		JSONObject json = new JSONObject();
		try {
			json.put("number",inputNumber);
			phoneNumber.put("phoneNumber", json);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return phoneNumber;
	}

	@Override
	public void onBackPressed() {
		// HintDialog's cancel button can reopen a new copy of this dialog.
		super.onBackPressed();
		HintDialog dialog= new HintDialog(context);
		dialog.show();
	}

	public void dialogDismiss() {
		if (this.isShowing()) {
			this.dismiss();
		}
	}
}
