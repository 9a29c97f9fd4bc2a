/*
 * Parses the reply to an Alipay order: "status", "message", the "results" string and "orderid".
 * Keys match after trimming and lowercasing. Absent or null values keep their defaults.
 */
package com.bx.bx_promise.entity.pay.alipay;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response entity for the Alipay order: the order string to pay and its order id. Until a response
 * is parsed, it reports status "4002002".
 */
public class AlipayServiceEntity extends ServiceBaseEntity{

	/**
	 * Any JSON value under "results" is kept as its toString text.
	 */
	private String results;
	private String orderid;
	
	public AlipayServiceEntity() {
		super();
		
		// This stays as the status when the reply could not be parsed or lacked "status".
		this.status = "4002002";
		this.message = "";
		
		this.results = "";
		// Stays "" if the reply has no "orderid".
		this.orderid = "";
	}
	
	public String getResults() {
		return results;
	}
	public String getOrderid() {
		return orderid;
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
					// Null values are skipped and leave the defaults.
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){
							continue;
						}
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "status")){
							this.status = val.toString();
						}
						if(TextUtils.equals(k, "message")){
							this.message = val.toString();
						}
						if(TextUtils.equals(k, "results")){
							// Even an object or array under "results" is stored as text here.
							this.results = val.toString();
						}
						if(TextUtils.equals(k, "orderid")){
							this.orderid = val.toString();
						}
					}
				}
				
				// True whenever the object was walked without error.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}

}
