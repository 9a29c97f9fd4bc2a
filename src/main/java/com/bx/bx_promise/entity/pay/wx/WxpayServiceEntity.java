/*
 * Parses the reply to a WeChat Pay order: "status", "message", and a "results" object that fills
 * the held WxpayEntity. Keys match after trimming and lowercasing. Absent or null values keep the
 * constructor defaults.
 */
package com.bx.bx_promise.entity.pay.wx;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response entity for the WeChat Pay order, whose "results" object is the order to pay. Until a
 * response is parsed, it reports status "4002001".
 */
public class WxpayServiceEntity extends ServiceBaseEntity{

	/**
	 * Created in the constructor and filled in place, so getResults never returns null.
	 */
	private WxpayEntity results;
	
	public WxpayServiceEntity() {
		super();
		
		// Remains the status when the reply is empty, not JSON, or lacks "status".
		this.status = "4002001";
		this.message = "";
		
		this.results = new WxpayEntity();
	}
	
	public WxpayEntity getResults() {
		return results;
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
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "status")){
							this.status = val.toString();
						}
						if(TextUtils.equals(k, "message")){
							this.message = val.toString();
						}
						if(TextUtils.equals(k, "results")){
							// A "results" value that is not an object is ignored, and the entity
							// keeps "" fields.
							if(val instanceof JSONObject){
								// Fills the same entity each time, so a field missing from a later
								// reply keeps its earlier value.
								this.results.parserJson((JSONObject)val);
							}
						}
					}
				}
				
				// True means the object was read, not that the order succeeded.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}

}
