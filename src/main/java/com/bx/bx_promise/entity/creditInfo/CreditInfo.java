/*
 * Holds one credit entry made of three text fields, an id, a UI click flag and a list of CaseInfo
 * records. parserJson fills the text fields from JSON. It also turns each object in a "caseinfo"
 * array into a CaseInfo parsed by that class and appends it to the list. GetCreditCodeListService
 * creates one CreditInfo for each element of its results array.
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

public class CreditInfo extends ServiceBaseEntity{

	/**
	 * clickFlag is local state only: parsing ignores it, and its setter assigns without notifying
	 * listeners.
	 */
	private boolean clickFlag = false;
	
	private String name;
	private String creditnum;
	private String creditcount;
	
	/**
	 * The list starts empty and parsing appends to it, so parsing twice into one object keeps the
	 * cases from both passes.
	 */
	private List<CaseInfo> CaseInfo = new ArrayList<>();

	private String creditid ;
	
	public CreditInfo() {
		super();
		
		this.name = "";
		this.creditnum = "";
		this.creditcount = "";
		
		this.creditid = "";
	}
	
	public boolean getClickFlag() {
		return clickFlag;
	}

	public void setClickFlag(boolean clickFlag) {
		this.clickFlag = clickFlag;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		if(this.name != name) {
			String item = this.name;
			this.name = name;
			this.triggerAttributeChangeListener("name", item, this.name);
		}
	}
	
	public String getCreditnum() {
		return creditnum;
	}
	public void setCreditnum(String creditnum) {
		if(this.creditnum != creditnum) {
			String item = this.creditnum;
			this.creditnum = creditnum;
			this.triggerAttributeChangeListener("creditnum", item, this.creditnum);
		}
	}
	
	public String getCreditcount() {
		return creditcount;
	}
	public void setCreditcount(String creditcount) {
		if(this.creditcount != creditcount) {
			String item = this.creditcount;
			this.creditcount = creditcount;
			this.triggerAttributeChangeListener("creditcount", item, this.creditcount);
		}
	}
	
	public List<CaseInfo> getCaseInfo() {
		return CaseInfo;
	}
	public void setCaseInfo(List<CaseInfo> CaseInfo) {
		// Replacing the list swaps the reference and reports the old and new list objects. The
		// caller's list then becomes the one that later parsing appends to.
		if(this.CaseInfo != CaseInfo) {
			List<CaseInfo> item = this.CaseInfo;
			this.CaseInfo = CaseInfo;
			this.triggerAttributeChangeListener("CaseInfo", item, this.CaseInfo);
		}
	}
	public String getCreditid() {
		return creditid ;
	}
	public void setCreditid(String creditid ) {
		if(this.creditid  != creditid ) {
			String item = this.creditid ;
			this.creditid  = creditid ;
			this.triggerAttributeChangeListener("creditid", item, this.creditid );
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
						if(TextUtils.equals(k, "name")){
							this.name = val.toString();
						}
						if(TextUtils.equals(k, "creditnum")){
							this.creditnum = val.toString();
						}
						if(TextUtils.equals(k, "creditcount")){
							this.creditcount = val.toString();
						}
						if(TextUtils.equals(k, "caseinfo")){
							// A "caseinfo" value that is not an array is ignored, and the list is
							// left unchanged.
							if(val instanceof JSONArray){
								JSONArray jas = (JSONArray)val;
								for(int i = 0, count = jas.length();i<count;i++){
									// getJSONObject throws JSONException for an element that is
									// not an object. That ends the whole parse with false, and the
									// cases added before it stay in the list.
									JSONObject joi = jas.getJSONObject(i);
									CaseInfo citem = new CaseInfo();
									// The nested parse result is ignored, so a case object with no
									// matching keys is still added, with all fields empty.
									citem.parserJson(joi);
									this.CaseInfo.add(citem);
								}
							}
						}
						if(TextUtils.equals(k, "creditid")){
							this.creditid  = val.toString();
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
