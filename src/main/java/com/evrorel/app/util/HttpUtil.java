/*
 * Both public methods end in request: GET passes a null form and POST passes an encoded body, and
 * a non-null form is what switches the connection to POST. Any exception, or any status other than
 * 200, yields null, and the connection is disconnected on every path.
 */
package com.evrorel.app.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 网络请求：GET 与表单 POST，返回响应正文，失败时返回 null
 */
public class HttpUtil {

	/**
	 * Milliseconds, applied separately to connecting and to reading.
	 */
	private static final int TIMEOUT = 8000;

	public static String getHttpRequest(String address) {
		return request(address, null);
	}

	/**
	 * Posts each value as its toString() in a UTF-8 form body.
	 */
	public static String postHttpRequest(String address, Map<String, Object> params) {
		StringBuilder body = new StringBuilder();
		try {
			// Pairs follow the map's iteration order; for a=1 and b="x y" the body is a=1&b=x+y. A
			// null value becomes the text null, and an empty map gives an empty body that is still
			// posted. A null map throws inside the try, and the method returns null.
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
			}
		} catch (Exception e) {
			return null;
		}
		return request(address, body.toString());
	}

	private static String request(String address, String form) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(address).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			if (form != null) {
				connection.setRequestMethod("POST");
				connection.setDoOutput(true);
				connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = connection.getOutputStream();
				out.write(form.getBytes("UTF-8"));
				out.close();
			}
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = in.read(buffer)) != -1) {
				bytes.write(buffer, 0, n);
			}
			in.close();
			return bytes.toString("UTF-8");
		} catch (Exception e) {
			return null;
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
