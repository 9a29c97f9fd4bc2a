/*
 * Parses one page of the feedback list: "status", "message", and a "results" array whose elements
 * each become a RecordInfo. Keys match after trimming and lowercasing. Results are appended to the
 * list held by this object.
 */
package com.bx.bx_promise.entity.getFeed;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response entity for the feedback list. Until a response is parsed, it reports status "4001005".
 */
public class FeedbackListService extends ServiceBaseEntity{

	/**
	 * Never null: made empty in the constructor and only appended to.
	 */
	private List<RecordInfo> results;
	
	public FeedbackListService() {
		super();
		
		// This status remains when nothing could be parsed or the reply lacked "status".
		this.status = "4001005";
		this.message = "";
		
		this.results = new ArrayList<>();
	}
	
	public List<RecordInfo> getResults() {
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
							// A "results" value that is not an array is ignored, and the list
							// stays as it was.
							if(val instanceof JSONArray){
								JSONArray jas = (JSONArray)val;
								for(int i = 0, count = jas.length();i<count;i++){
									// An element that is not an object throws JSONException.
									// Elements added before it stay in the list, and the method
									// returns false.
									JSONObject joi = jas.getJSONObject(i);
									RecordInfo citem = new RecordInfo();
									citem.parserJson(joi);
									// Appends without clearing, so parsing twice into the same
									// object doubles the rows.
									this.results.add(citem);
								}
							}
						}
					}
				}
				
				// True even if "results" was absent or empty.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}

}
