/*
 * Builds the request for one page of the user's feedback from the action, the auth code and the
 * page number. getJson writes the three fields, getJsonString turns them into text, and
 * getHttpParams sends that text as "bxjson", encoded by BxDes when it is enabled. parserJson reads
 * the fields back, keys matched without regard to case, and parses "pages" as an integer.
 */
package com.bx.bx_promise.entity.getFeed;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request entity for action "1001005": one page of the user's feedback and its replies.
 */
public class FeedbackListClient extends ClientBaseEntity{

	private String authCode;
	private int pages;
	
	public FeedbackListClient() {
		super();
		
		this.action = "1001005";
		
		this.authCode = "";
		// Paging starts at 1, so a request sent without setPages asks for the first page.
		this.pages = 1;
	}
	
	public void setAuthCode(String authCode) {
		if(this.authCode != authCode) {
			String item = this.authCode;
			this.authCode = authCode;
			this.triggerAttributeChangeListener("authCode", item, this.authCode);
		}
	}
	public void setPages(int pages) {
		// Compares ints by value, so setting the same page again notifies no one.
		if(this.pages != pages) {
			int item = this.pages;
			this.pages = pages;
			this.triggerAttributeChangeListener("pages", item, this.pages);
		}
	}
	@Override
	public HttpParams getHttpParams(){
		HttpParams httpParams = null;
		
		String item = getJsonString();
		// getJsonString gives "" only when getJson failed, and then no parameters are returned.
		if(TextUtils.isEmpty(item)){
			httpParams = null;
		}else{
			String desItem = null;
			try {
				// Encoding is used when BxDes is enabled; otherwise the plain JSON text is sent.
				if(BxDes.getSingleton().isEnable()){
					desItem = BxDes.getSingleton().encode(item);
				}else{
					desItem = item;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			httpParams = new HttpParams();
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
			// Written as a JSON number, not a string.
			json.put("pages", this.pages);
			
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
					// Null values are skipped and leave the previous field values.
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){
							continue;
						}
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "action")){
							this.action = val.toString();
						}
						if(TextUtils.equals(k, "authcode")){
							this.authCode = val.toString();
						}
						if(TextUtils.equals(k, "pages")){
							// A value such as "3" gives 3. A non-numeric value throws
							// NumberFormatException out of this method, since only JSONException
							// is caught.
							this.pages = Integer.parseInt(val.toString());
						}
					}
				}
				
				// Reaching here means the whole object was read, even if no key matched.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}
	
}
