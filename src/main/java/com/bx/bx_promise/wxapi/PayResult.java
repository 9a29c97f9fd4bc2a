package com.bx.bx_promise.wxapi;

import java.util.Map;

/**
 * The answer of an Alipay payment: its status ("9000" is paid) and its result text.
 */
public class PayResult {
	private String resultStatus;
	private String result;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
	}

	public String getResultStatus() {
		return resultStatus;
	}

	public String getResult() {
		return result;
	}
}
