/*
 * Parses the reply to adding feedback, reading only "status" and "message". Keys match after
 * trimming and lowercasing. Values that are missing or null leave the defaults set in the
 * constructor.
 */
package com.bx.bx_promise.entity.feedback;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response entity for adding feedback. Until a response is parsed, it reports status "4001006".
 */
public class FeedbackAddService extends ServiceBaseEntity{

	public FeedbackAddService() {
		super();
		
		// This status stays in place when the reply is empty, not JSON, or has no "status" key.
		this.status = "4001006";
		this.message = "";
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
					// Skips JSON null values, so "message" stays "" when the server sends null.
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
					}
				}
				
				// True means the object was walked, not that the server reported success.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}

}
