/*
 * Holds one case record made of ten text fields, such as filing date, case number, court and
 * publish date. Each field defaults to "" and is read from a JSON object by parserJson. CreditInfo
 * builds one CaseInfo for each element of its "caseinfo" array and calls parserJson(JSONObject) on
 * it directly, ignoring the boolean it returns. Setters notify attribute-change listeners with the
 * old and new value, while parsing assigns fields directly without notification.
 */
package com.bx.bx_promise.entity.creditInfo;

import android.text.TextUtils;

import com.bx.frame.parser.ServiceBaseEntity;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class CaseInfo extends ServiceBaseEntity{

	private String filingdate;
	private String caseno;
	private String baseonno;
	private String baseonorg;
	private String court;
	private String province;
	private String duty;
	private String performance;
	private String description;
	private String pubdate;
	
	/**
	 * All ten fields start as empty strings, so a getter returns null only after a setter has been
	 * passed null.
	 */
	public CaseInfo() {
		super();
		
		this.filingdate = "";
		this.caseno = "";
		this.baseonno = "";
		this.baseonorg = "";
		this.court = "";
		this.province = "";
		this.duty = "";
		this.performance = "";
		this.description = "";
		this.pubdate = "";
	}
	
	public String getFilingdate() {
		return filingdate;
	}
	public void setFilingdate(String filingdate) {
		// The listener fires only when the new value differs from the stored one, and it receives
		// the field name, the old value and the new value.
		if(this.filingdate != filingdate) {
			String item = this.filingdate;
			this.filingdate = filingdate;
			this.triggerAttributeChangeListener("filingdate", item, this.filingdate);
		}
	}
	
	public String getCaseno() {
		return caseno;
	}
	public void setCaseno(String caseno) {
		if(this.caseno != caseno) {
			String item = this.caseno;
			this.caseno = caseno;
			this.triggerAttributeChangeListener("caseno", item, this.caseno);
		}
	}
	
	public String getBaseonno() {
		return baseonno;
	}
	public void setBaseonno(String baseonno) {
		if(this.baseonno != baseonno) {
			String item = this.baseonno;
			this.baseonno = baseonno;
			this.triggerAttributeChangeListener("baseonno", item, this.baseonno);
		}
	}
	
	public String getBaseonorg() {
		return baseonorg;
	}
	public void setBaseonorg(String baseonorg) {
		if(this.baseonorg != baseonorg) {
			String item = this.baseonorg;
			this.baseonorg = baseonorg;
			this.triggerAttributeChangeListener("baseonorg", item, this.baseonorg);
		}
	}
	
	public String getCourt() {
		return court;
	}
	public void setCourt(String court) {
		if(this.court != court) {
			String item = this.court;
			this.court = court;
			this.triggerAttributeChangeListener("court", item, this.court);
		}
	}
	
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		if(this.province != province) {
			String item = this.province;
			this.province = province;
			this.triggerAttributeChangeListener("province", item, this.province);
		}
	}
	
	public String getDuty() {
		return duty;
	}
	public void setDuty(String duty) {
		if(this.duty != duty) {
			String item = this.duty;
			this.duty = duty;
			this.triggerAttributeChangeListener("duty", item, this.duty);
		}
	}
	
	public String getPerformance() {
		return performance;
	}
	public void setPerformance(String performance) {
		if(this.performance != performance) {
			String item = this.performance;
			this.performance = performance;
			this.triggerAttributeChangeListener("performance", item, this.performance);
		}
	}
	
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		if(this.description != description) {
			String item = this.description;
			this.description = description;
			this.triggerAttributeChangeListener("description", item, this.description);
		}
	}
	
	public String getPubdate() {
		return pubdate;
	}
	public void setPubdate(String pubdate) {
		if(this.pubdate != pubdate) {
			String item = this.pubdate;
			this.pubdate = pubdate;
			this.triggerAttributeChangeListener("pubdate", item, this.pubdate);
		}
	}

	/**
	 * An empty or null string returns false without touching any field, and malformed JSON is
	 * caught and also returns false.
	 */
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
					// JSON null values are skipped, so a "court": null entry keeps the previous
					// court rather than setting the text "null".
					if(!json.isNull(key)){
						Object val = json.get(key);
						if(val == null){
							continue;
						}
						// Keys are trimmed and lowercased, so " CaseNo" becomes "caseno" and fills
						// caseno. Every comparison below runs for each key, and at most one of
						// them matches.
						String k = key.trim().toLowerCase();
						if(TextUtils.equals(k, "filingdate")){
							// Non-string JSON values are stored in their string form, so a caseno
							// sent as the number 42 is stored as "42".
							this.filingdate = val.toString();
						}
						if(TextUtils.equals(k, "caseno")){
							this.caseno = val.toString();
						}
						if(TextUtils.equals(k, "baseonno")){
							this.baseonno = val.toString();
						}
						if(TextUtils.equals(k, "baseonorg")){
							this.baseonorg = val.toString();
						}
						if(TextUtils.equals(k, "court")){
							this.court = val.toString();
						}
						if(TextUtils.equals(k, "province")){
							this.province = val.toString();
						}
						if(TextUtils.equals(k, "duty")){
							this.duty = val.toString();
						}
						if(TextUtils.equals(k, "performance")){
							this.performance = val.toString();
						}
						if(TextUtils.equals(k, "description")){
							this.description = val.toString();
						}
						if(TextUtils.equals(k, "pubdate")){
							this.pubdate = val.toString();
						}
					}
				}
				
				// This line is reached only when no JSONException occurred. Fields assigned before
				// an exception stay set even though false is returned.
				flag = true;
			}catch(JSONException e){
			}
		}
		
		return flag;
	}
	
}
