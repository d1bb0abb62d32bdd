/*
 * Checks whether a newer build is published and tells the user. The constructor starts a
 * background task that fetches a JSON record from VERSION_ADDRESS through HttpUtil. Back on the
 * main thread, its versionCode is compared with the installed package's. A higher number opens a
 * dialog offering the record's downloadUrl, and an equal or lower one shows a toast. Any exception
 * while parsing or comparing ends in a failure toast instead.
 */
package com.evrorel.app.util;

import org.json.JSONObject;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

/**
 * 检查版本更新：后台取服务器最新版本，比本应用的 versionCode 新则提示下载，否则提示已是最新
 */
public class UpdataApp {

	private static final String VERSION_ADDRESS = "http://www.decor-site.example/app/version";

	private Activity activity;

	public UpdataApp(Activity activity) {
		this.activity = activity;
		// The check starts as soon as the object is built, so every new instance runs one more
		// check.
		new CheckVersion().execute();
	}

	private class CheckVersion extends AsyncTask<Void, Void, String> {

		@Override
		protected String doInBackground(Void... params) {
			return HttpUtil.getHttpRequest(VERSION_ADDRESS);
		}

		@Override
		protected void onPostExecute(String result) {
			try {
				JSONObject version = new JSONObject(result);
				// Only a strictly higher versionCode on the server counts as an update.
				int localCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
				if (version.getInt("versionCode") > localCode) {
					showUpdateDialog(version.getString("versionName"), version.getString("downloadUrl"));
				} else {
					Toast.makeText(activity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
				}
			} catch (Exception e) {
				Toast.makeText(activity, "检查更新失败，请检查网络", Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void showUpdateDialog(String versionName, final String downloadUrl) {
		new AlertDialog.Builder(activity)
				.setTitle("发现新版本")
				.setMessage("新版本 " + versionName + " 可以下载，是否现在更新？")
				.setPositiveButton("下载", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The download button hands the URL to an activity that handles
						// ACTION_VIEW for it; nothing is downloaded here.
						activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
					}
				})
				.setNegativeButton("以后再说", null)
				.show();
	}
}
