/*
 * Holds a WeChat Pay order read from a JSON object: the order id plus the app id, partner id,
 * prepay id, nonce string, timestamp and signature. All start as "", and parserJson fills those
 * whose keys appear after trimming and lowercasing. Values are stored as text, so a numeric
 * timestamp such as 1500 becomes "1500".
 */
package com.bx.bx_promise.entity.pay.wx;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A WeChat Pay order as the server made it, with the fields that a PayReq needs.
 */
public class WxpayEntity extends ServiceBaseEntity{

	/**
	 * Read under the key "orderid".
	 */
	private String orderid;
	private String appid;
	private String partnerid;
	private String prepayid;
	private String noncestr;
	/**
	 * Kept as a string even when the server sends a number.
	 */
	private String timestamp;
	private String sign;
	
	public WxpayEntity() {
		super();
		
		// Each field starts as "", so getters return "" for any key that is absent or null.
		this.orderid = "";
		this.appid = "";
		this.partnerid = "";
		this.prepayid = "";
		this.noncestr = "";
		this.timestamp = "";
		this.sign = "";
	}
	
	public String getOrderid() {
		return orderid;
	}
	public String getAppid() {
		return appid;
	}
	public String getPartnerid() {
		return partnerid;
	}
	public String getPrepayid() {
		return prepayid;
	}
	public String getNoncestr() {
		return noncestr;
	}
	public String getTimestamp() {
		return timestamp;
	}
	public String getSign() {
		return sign;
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
					// A null value is skipped, so the field keeps "".
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){
							continue;
						}
						// Keys are compared after trimming and lowercasing, so "PrepayId" fills
						// prepayid.
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "orderid")){
							this.orderid = val.toString();
						}
						if(TextUtils.equals(k, "appid")){
							this.appid = val.toString();
						}
						if(TextUtils.equals(k, "partnerid")){
							this.partnerid = val.toString();
						}
						if(TextUtils.equals(k, "prepayid")){
							this.prepayid = val.toString();
						}
						if(TextUtils.equals(k, "noncestr")){
							this.noncestr = val.toString();
						}
						if(TextUtils.equals(k, "timestamp")){
							this.timestamp = val.toString();
						}
						if(TextUtils.equals(k, "sign")){
							this.sign = val.toString();
						}
					}
				}
				
				// True once every key is read, even if none matched.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}

}
