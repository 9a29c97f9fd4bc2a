/*
 * Builds the outgoing credit list request, which carries an auth code and a search name along with
 * its fixed action code. getHttpParams turns getJson's object into text through getJsonString and
 * sends it under the form key "bxjson", encoded by the BxDes singleton when that is enabled. The
 * parserJson methods read the same three keys back, matching them case-insensitively.
 */
package com.bx.bx_promise.entity.creditInfo;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCreditListClient extends ClientBaseEntity{

	private String authCode; 
	private String searchname;
	
	public GetCreditListClient() {
		super();
		
		// The action code set here is the value sent as "action", and a parsed "action" key can
		// replace it.
		this.action = "1003001";
		
		this.authCode = "";
		this.searchname = "";
	}
	
	public String getAuthCode() {
		return authCode;
	}
	public void setAuthCode(String authCode) {
		if(this.authCode != authCode) {
			String item = this.authCode;
			this.authCode = authCode;
			this.triggerAttributeChangeListener("authCode", item, this.authCode);
		}
	}
	public String getSearchname() {
		return searchname;
	}
	public void setSearchname(String searchname) {
		if(this.searchname != searchname) {
			String item = this.searchname;
			this.searchname = searchname;
			this.triggerAttributeChangeListener("searchname", item, this.searchname);
		}
	}
	@Override
	public HttpParams getHttpParams(){
		HttpParams httpParams = null;
		
		String item = getJsonString();
		// getJsonString yields "" when getJson returned null or threw, and in that case no
		// parameters are built at all.
		if(TextUtils.isEmpty(item)){
			httpParams = null;
		}else{
			String desItem = null;
			try {
				if(BxDes.getSingleton().isEnable()){
					desItem = BxDes.getSingleton().encode(item);
				}else{
					desItem = item;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			// The whole request travels as one parameter, so every field reaches the receiver
			// inside that single value rather than as separate form fields.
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
			json.put("searchname", this.searchname);
			
		} catch (JSONException e) {
			e.printStackTrace();
			// Returning null makes getJsonString report "" and getHttpParams return null.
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
						// The key " SearchName " trims and lowercases to "searchname" and fills
						// searchname, and unknown keys are skipped.
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "action")){
							this.action = val.toString();
						}
						if(TextUtils.equals(k, "authcode")){
							this.authCode = val.toString();
						}
						if(TextUtils.equals(k, "searchname")){
							this.searchname = val.toString();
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
