/*
 * Builds the outgoing request for one action code, carrying a data flag, an auth code and a
 * payload string, and can also read those same fields back from JSON. getHttpParams calls
 * getJsonString, which calls getJson, so the three fields and the inherited action end up in one
 * JSON text. That text is sent under the single form key "bxjson", and it is encoded by the shared
 * BxDes singleton when that is enabled. Setters notify attribute-change listeners, while parsing
 * assigns fields directly and notifies nobody.
 */
package com.bx.bx_promise.entity.changeInfo;

import android.text.TextUtils;

import com.bx.frame.http.HttpParams;
import com.bx.frame.parser.BxDes;
import com.bx.frame.parser.ClientBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MifPersonalInfoClient extends ClientBaseEntity{

	private int dataflag;
	private String authCode;
	private String mifData;
	
	public MifPersonalInfoClient() {
		super();
		
		// The action code is fixed here and written into every request body, and a parsed JSON
		// "action" key overwrites it.
		this.action = "1001004";
		
		this.dataflag = 1;
		this.authCode = "";
		this.mifData = "";
	}
	
	public int getDataflag() {
		return dataflag;
	}
	public void setDataflag(int dataflag) {
		// The listener fires only when the value differs from the stored one, and it receives the
		// field name, the old value and the new value.
		if(this.dataflag != dataflag) {
			int item = this.dataflag;
			this.dataflag = dataflag;
			this.triggerAttributeChangeListener("dataflag", item, this.dataflag);
		}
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

	public String getMifData() {
		return mifData;
	}
	public void setMifData(String mifData) {
		if(this.mifData != mifData) {
			String item = this.mifData;
			this.mifData = mifData;
			this.triggerAttributeChangeListener("mifData", item, this.mifData);
		}
	}

	@Override
	public HttpParams getHttpParams(){
		HttpParams httpParams = null;
		
		String item = getJsonString();
		// An empty string here comes from getJsonString when getJson failed, and it leads to a
		// null result instead of a parameter set.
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
			
			json.put("dataflag", this.dataflag);
			json.put("authCode", this.authCode);
			json.put("mifData", this.mifData);
			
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
						// Matching ignores case and surrounding whitespace, so the key " AuthCode
						// " trims and lowercases to "authcode" and fills authCode.
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "action")){
							this.action = val.toString();
						}
						if(TextUtils.equals(k, "dataflag")){
							this.dataflag = Integer.parseInt(val.toString());
						}
						if(TextUtils.equals(k, "authcode")){
							this.authCode = val.toString();
						}
						if(TextUtils.equals(k, "mifdata")){
							this.mifData = val.toString();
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
