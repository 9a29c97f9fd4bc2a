/*
 * Holds one feedback item read from a JSON object: the time it was added, its state, its content
 * and the reply. Fields start as "". parserJson fills them from keys matched after trimming and
 * lowercasing.
 */
package com.bx.bx_promise.entity.getFeed;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One feedback from a "results" array element: when it was added, its state, the text and the reply.
 */
public class RecordInfo extends ServiceBaseEntity{

	/**
	 * Named and read under the key "addtiime" as spelled.
	 */
	private String addtiime;
	private String state;
	private String content;
	private String replaycontent;
	
	public RecordInfo() {
		super();
		
		// Every field starts as "", so getters never return null before parsing.
		this.addtiime = "";
		this.state = "";
		this.content = "";
		this.replaycontent = "";
	}
	
	public String getAddtiime() {
		return addtiime;
	}
	public String getState() {
		return state;
	}
	public String getContent() {
		return content;
	}
	public String getReplaycontent() {
		return replaycontent;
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
					// JSON null values are skipped, which leaves the field as "".
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){
							continue;
						}
						// For example, " ReplayContent" is normalized to "replaycontent" and
						// matched.
						String k = key.trim().toLowerCase();
						// Each value is stored through toString, so a number such as 2 becomes
						// "2".
						if(TextUtils.equals(k, "addtiime")){
							this.addtiime = val.toString();
						}
						if(TextUtils.equals(k, "state")){
							this.state = val.toString();
						}
						if(TextUtils.equals(k, "content")){
							this.content = val.toString();
						}
						if(TextUtils.equals(k, "replaycontent")){
							this.replaycontent = val.toString();
						}
					}
				}
				
				// True once the keys are walked, whether or not any matched.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}

}
