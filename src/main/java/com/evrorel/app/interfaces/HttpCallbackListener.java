/*
 * Declares callbacks for returning a network response or its error.
 */
package com.evrorel.app.interfaces;

/**
 * 接口
 * 
 */
public interface HttpCallbackListener {

	/**
	 * 得到网络数据成功后通过数据json，链接addredd，返回json
	 * 
	 */
	void onFinish(String response);

	void onError(Exception e);
}
