/*
 * Builds the Alipay order request from the action, the auth code and the amount as a string.
 * getJson collects these, getJsonString turns them into text, and getHttpParams sends the text
 * under "bxjson", encoded by BxDes when it is enabled. parserJson can read the same fields back.
 */
package com.bx.bx_promise.entity.pay.alipay;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request entity for action "1002002": an Alipay order for the amount to pay.
 */
public class AlipayClientEntity extends ClientBaseEntity{

	private String authCode;
	/**
	 * Kept and sent as a string, so its format is passed to the server unchanged.
	 */
	private String paymoney;
	
	public AlipayClientEntity() {
		super();
		
		// Fixed here, but replaceable by an "action" key in parserJson.
		this.action = "1002002";
		
		this.authCode = "";
		this.paymoney = "";
	}
	
	public void setAuthCode(String authCode) {
		if(this.authCode != authCode) {
			String item = this.authCode;
			this.authCode = authCode;
			this.triggerAttributeChangeListener("authCode", item, this.authCode);
		}
	}
	public void setPaymoney(String paymoney) {
		// Notifies the change listener only when the new string is not the same reference as the
		// old one.
		if(this.paymoney != paymoney) {
			String item = this.paymoney;
			this.paymoney = paymoney;
			this.triggerAttributeChangeListener("paymoney", item, this.paymoney);
		}
	}
	@Override
	public HttpParams getHttpParams(){
		HttpParams httpParams = null;
		
		String item = getJsonString();
		// Empty text means getJson returned null, so no parameters are built.
		if(TextUtils.isEmpty(item)){
			httpParams = null;
		}else{
			String desItem = null;
			try {
				// Encodes the JSON when BxDes is enabled; otherwise the plain text is sent.
				if(BxDes.getSingleton().isEnable()){
					desItem = BxDes.getSingleton().encode(item);
				}else{
					desItem = item;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			httpParams = new HttpParams();
			// The whole request travels as this single parameter.
			httpParams.put("bxjson", desItem);
		}
		
		return httpParams;
	}
	@Override
	public String getJsonString() {
		String jsonStr = "";
		
		try{
			JSONObject json = this.getJson();
			jsonStr = (json == null) ? "" : json.toString();
		}catch(Exception e){
		}
		
		return jsonStr;
	}

	@Override
	public JSONObject getJson() {
		JSONObject json = null;
		
		try {
			json = new JSONObject();
			json.put("action", this.action);
			json.put("authCode", this.authCode);
			// Written as a JSON string, not a number.
			json.put("paymoney", this.paymoney);
			
		} catch (JSONException e) {
			e.printStackTrace();
			json = null;
		}
		
		return json;
	}

	@Override
	public boolean parserJson(String jsonStr) {
		boolean flag = false;
		
		if(!TextUtils.isEmpty(jsonStr)){
			try {
				JSONObject json = new JSONObject(jsonStr);
				flag = parserJson(json);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		return flag;
	}

	@Override
	public boolean parserJson(JSONObject json) {
		boolean flag = false;
		
		if(json != null){
			try{
				for(Iterator keys=json.keys();keys.hasNext();){
					String key = keys.next().toString();
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){
							continue;
						}
						// Matching ignores case and surrounding spaces, so "PayMoney" also fills
						// paymoney.
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "action")){
							this.action = val.toString();
						}
						if(TextUtils.equals(k, "authcode")){
							this.authCode = val.toString();
						}
						if(TextUtils.equals(k, "paymoney")){
							this.paymoney = val.toString();
						}
					}
				}
				
				// Only a null input or a JSONException makes this false.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}
	
}
