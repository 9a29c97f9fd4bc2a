/*
 * Holds the reply to a credit list query: a status code, a message and a list of CreditInfo built
 * from the "results" array. Status and message start at preset values, a status code and a failure
 * message. They stay in place unless the JSON carries those keys.
 */
package com.bx.bx_promise.entity.creditInfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetCreditCodeListService extends ServiceBaseEntity{

	private List<CreditInfo> results;
	
	public GetCreditCodeListService() {
		super();
		
		this.status = "4003001";
		this.message = "查询失败";
		
		// results starts empty, so callers can iterate it even when the reply had no results key.
		// Parsing appends to whatever list is held.
		this.results = new ArrayList<>();
	}
	
	public List<CreditInfo> getResults() {
		return results;
	}
	public void setResults(List<CreditInfo> results) {
		if(this.results != results) {
			List<CreditInfo> item = this.results;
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
							if(val instanceof JSONArray){
								JSONArray jas = (JSONArray)val;
								for(int i = 0, count = jas.length();i<count;i++){
									// An array element that is not an object throws JSONException.
									// Parsing then stops and returns false, keeping the entries
									// added before it.
									JSONObject joi = jas.getJSONObject(i);
									CreditInfo citem = new CreditInfo();
									citem.parserJson(joi);
									this.results.add(citem);
								}
							}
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
