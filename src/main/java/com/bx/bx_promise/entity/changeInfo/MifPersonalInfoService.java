/*
 * Holds a server reply for the personal-info change request: a status code, a message and a
 * results string, all filled from JSON by parserJson. Its status starts at a preset code that a
 * parsed "status" key replaces.
 */
package com.bx.bx_promise.entity.changeInfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MifPersonalInfoService extends ServiceBaseEntity{

	private String results;
	
	public MifPersonalInfoService() {
		super();
		
		this.status = "4001004";
		this.message = "";
		
		this.results = "";
	}
	
	public String getResults() {
		return results;
	}
	public void setResults(String results) {
		if(this.results != results) {
			String item = this.results;
			this.results = results;
			this.triggerAttributeChangeListener("results", item, this.results);
		}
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
					// JSON null values and absent keys leave the field as it was, so a reply
					// without "results" keeps "".
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){
							continue;
						}
						// Keys are trimmed and lowercased first, so "Results" or "RESULTS" also
						// match.
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "status")){
							this.status = val.toString();
						}
						if(TextUtils.equals(k, "message")){
							this.message = val.toString();
						}
						if(TextUtils.equals(k, "results")){
							this.results = val.toString();
						}
					}
				}
				
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}

}
