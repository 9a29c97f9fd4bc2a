/*
 * Recharges query credits: the user picks one of three service tiers, whose counts and prices come
 * from the login state, and pays for it through an order the server creates. Picking a tier sets
 * paymoney and flag, and the recharge button calls pay, which branches on payT to the Alipay or
 * WeChat request. Each request posts the auth code and amount. On its own success status it either
 * hands the returned order string to the Alipay SDK on a worker thread, whose result comes back
 * through mHandler, or builds a WeChat PayReq from the returned fields. If no tier was tapped, the
 * first tier's price is used.
 */
package com.bx.bx_promise.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alipay.sdk.app.PayTask;
import com.bx.bx_promise.R;
import com.bx.bx_promise.activity.base.BaseActivity;
import com.bx.bx_promise.entity.pay.alipay.AlipayClientEntity;
import com.bx.bx_promise.entity.pay.alipay.AlipayServiceEntity;
import com.bx.bx_promise.entity.pay.wx.WxpayClientEntity;
import com.bx.bx_promise.entity.pay.wx.WxpayEntity;
import com.bx.bx_promise.entity.pay.wx.WxpayServiceEntity;
import com.bx.bx_promise.util.BxUtil;
import com.bx.bx_promise.util.MyBxHttp;
import com.bx.bx_promise.wxapi.PayResult;
import com.bx.frame.http.HttpCallBack;
import com.bx.frame.parser.Parser;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayActivity extends BaseActivity{
    @Bind(R.id.tv_putong_anniu)
    TextView tvPutonganniu;
	@Bind(R.id.tv_qiye_anniu)
	TextView tvqiyeanniu;
	@Bind(R.id.tv_zhuanye_anniu)
	TextView tvzhuanyeanniu;
	@Bind(R.id.tvRequire)
	TextView mTvRequire;
	@Bind(R.id.zhifubao_tubiao)
	TextView mZhifubaoTubiao;
	@Bind(R.id.tv_zhifubao_anniu)
	TextView mTvZhifubaoAnniu;
	@Bind(R.id.rl_zhifubao)
	RelativeLayout mRlZhifubao;
	@Bind(R.id.view_xian)
	View mViewXian;
	@Bind(R.id.rl_putong)
	RelativeLayout mRlputong;
	@Bind(R.id.rl_qiye)
	RelativeLayout mRlqiye;
	@Bind(R.id.rl_zhuanye)
	RelativeLayout mRlZhuanye;
	@Bind(R.id.btn_chongzhi)
	Button mBtnChongzhi;
	@Bind(R.id.oc)
	TextView mTvoc;
	@Bind(R.id.of)
	TextView mTvof;
	@Bind(R.id.cc)
	TextView mTvcc;
	@Bind(R.id.cf)
	TextView mTvcf;
	@Bind(R.id.mf)
	TextView mTvmf;
	@Bind(R.id.mc)
	TextView mTvmc;

	private int userType;
	private int payT=0;//判断支付方式（0为支付宝,1微信）
	/**
	 * The last chosen tier: 2, 3 or 4 for the three rows. clears runs only on a tap, so this
	 * default does not set paymoney by itself.
	 */
	private int Tag=2;
	//微信下单接口的实体结果
	private WxpayEntity results;
	private IWXAPI api;
	/**
	 * Order string from the server, written in the response callback and read by payRunnable on
	 * its own thread.
	 */
	private String orderInfo="";
	private String orderid="";
	/**
	 * Empty until a tier is tapped; both pay methods then fall back to the first tier's price.
	 */
	private String paymoney="";
	/**
	 * 1, 2 or 3 for the tier whose price is in paymoney; always set together with it.
	 */
	private int flag=0;

	 private static final int SDK_PAY_FLAG = 1;  //支付宝的支付标记


	@Override
	public void setRootView() {
		super.setRootView();
		setContentView(R.layout.activity_pay);
	}

	@Override
	public void initData() {
		super.initData();
		setTitle("服务充值");
		userType=app.getLoginState().getUsertype();
		// The counts and prices for the three tiers come straight from the login state; clears
		// later copies these same prices into paymoney.
		mTvoc.setText("可查询"+app.getLoginState().getOriginalcount()+"次");
		mTvof.setText(app.getLoginState().getOriginalfree()+"元");
		mTvcc.setText("可查询"+app.getLoginState().getCompancount()+"次");
		mTvcf.setText(app.getLoginState().getCompanyfree()+"元");
		mTvmc.setText("可查询"+app.getLoginState().getMajorcount()+"次");
		mTvmf.setText(app.getLoginState().getMajorfree()+"元");
	}

	@Override
	public void initWidget() {
		super.initWidget();
		// All these views route their clicks to widgetClick, with this activity as the listener.
		mRlZhifubao.setOnClickListener(this);
		mRlputong.setOnClickListener(this);
		mRlqiye.setOnClickListener(this);
		mRlZhuanye.setOnClickListener(this);
		mBtnChongzhi.setOnClickListener(this);
		mTvRequire.setOnClickListener(this);
	}

	@Override
	public void widgetClick(View v) {
		super.widgetClick(v);
		switch(v.getId()){
			case R.id.rl_putong:
				Tag=2;
				clears(Tag);
				break;
			case R.id.rl_qiye:
				Tag=3;
				clears(Tag);
				break;
			case R.id.rl_zhuanye:
				Tag=4;
				clears(Tag);
				break;
			case R.id.rl_zhifubao:  //支付宝
				payT=0;
				clear(payT);
				break;
			case R.id.tvRequire:
				Intent intent =new Intent(this, MyWebViewActivity.class);
				intent.putExtra("url",app.getLoginState().getAgreement());
				intent.putExtra("title","平台免责协议");
				startActivity(intent);
				break;
			case R.id.btn_chongzhi:
				pay();
				break;
		}
	}

	//选中的时候将其它没有选中的改背景，为了选中的可以显示状态
	private void clears(int Tag) {
		// All three tier labels are reset to the unselected image before one is highlighted. For
		// example, Tag 3 highlights tvqiyeanniu, takes the company price and sets flag 2; any
		// value other than 2 or 3 selects the third tier.
		tvPutonganniu.setBackgroundResource(R.mipmap.xuanze03);
		tvqiyeanniu.setBackgroundResource(R.mipmap.xuanze03);
		tvzhuanyeanniu.setBackgroundResource(R.mipmap.xuanze03);
		if(Tag==2){
			tvPutonganniu.setBackgroundResource(R.mipmap.xuanze04);
			paymoney=app.getLoginState().getOriginalfree();
			flag=1;
		}else if(Tag==3){
			tvqiyeanniu.setBackgroundResource(R.mipmap.xuanze04);
			paymoney=app.getLoginState().getCompanyfree();
			flag=2;
		}else{
			tvzhuanyeanniu.setBackgroundResource(R.mipmap.xuanze04);
			paymoney=app.getLoginState().getMajorfree();
			flag=3;
		}
	}

	/**
	 * Same reset-then-highlight pattern for the single Alipay option; any payTag other than 0
	 * leaves it unselected.
	 */
	private void clear(int payTag) {
		mTvZhifubaoAnniu.setBackgroundResource(R.mipmap.xuanze03);
		if(payTag==0){
			mTvZhifubaoAnniu.setBackgroundResource(R.mipmap.xuanze04);
		}
	}
	
	/**
	 * Dispatches on payT: 0 goes to Alipay, 1 to WeChat, and any other value sends nothing.
	 */
	private void pay() {
		if(payT==0){
			pay_zhifubao();
		}else if(payT==1){
			pay_wx();
		}
	}

	//微信支付
	private void pay_wx() {
		if("".equals(paymoney)){
			paymoney=app.getLoginState().getOriginalfree();
			flag=1;
		}

		WxpayClientEntity wxpayClientEntity = new WxpayClientEntity();
		wxpayClientEntity.setAuthCode(app.getLoginState().getAuthCode());
		wxpayClientEntity.setPaymoney(paymoney);
		// The WeChat order request also carries the device's IP address from BxUtil.
		wxpayClientEntity.setIpaddress(BxUtil.getHostIP());

		MyBxHttp.getBXhttp().post("https://service.example:8082/credit_service/payAction/service.do",wxpayClientEntity.getHttpParams(),new HttpCallBack(){
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				WxpayServiceEntity wxpayServiceEntity = Parser.getSingleton().getParserServiceEntity(WxpayServiceEntity.class, t);
				if(wxpayServiceEntity!=null){
					Log.v("wxpayServiceEntity",wxpayServiceEntity.getStatus()+"");
					// Only this status stores the order fields and launches WeChat; otherwise the
					// server's message is shown. wx_office reads results, so it must run after
					// that assignment.
					if(wxpayServiceEntity.getStatus().equals("2002001")){
						results = wxpayServiceEntity.getResults();
						orderid=results.getOrderid();
						wx_office();
					}else{
						showMessage(wxpayServiceEntity.getMessage());
					}
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);

			}
		});
	}

	//微信的支付方法
	private void wx_office() {
		//微信的支付判断
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID",false);
		api.registerApp("YOUR_WX_APP_ID");
		PayReq payReq = new PayReq();
		payReq.appId = results.getAppid();
		payReq.partnerId = results.getPartnerid();
		payReq.prepayId = results.getPrepayid();
		payReq.nonceStr = results.getNoncestr();
		payReq.timeStamp = results.getTimestamp();
		// Fixed package value; every other field is copied unchanged from the server response held
		// in results.
		payReq.packageValue = "Sign=WXPay";
		payReq.sign = results.getSign();
		api.sendReq(payReq);
	}

	//支付宝支付
	private void pay_zhifubao() {
		if("".equals(paymoney)){
			paymoney=app.getLoginState().getOriginalfree();
			flag=1;
		}

		AlipayClientEntity alipayClientEntity = new AlipayClientEntity();
		alipayClientEntity.setPaymoney(paymoney);
		alipayClientEntity.setAuthCode(app.getLoginState().getAuthCode());

		MyBxHttp.getBXhttp().post("https://service.example:8082/credit_service/payAction/service.do",alipayClientEntity.getHttpParams(),new HttpCallBack(){
			@Override
			public void onSuccess(String t) {
				super.onSuccess(t);
				AlipayServiceEntity alipayServiceEntity = Parser.getSingleton().getParserServiceEntity(AlipayServiceEntity.class, t);
				if(alipayServiceEntity!=null){
					Log.v("alipayServiceEntity",alipayServiceEntity.getStatus()+"");
					// On this status the returned order string and id are kept and payment starts
					// on a new thread; any other status shows the server's message.
					if(alipayServiceEntity.getStatus().equals("2002002")){
						orderInfo=alipayServiceEntity.getResults();
						orderid=alipayServiceEntity.getOrderid();
						// payV2 blocks until the user finishes in Alipay, so it runs off the main
						// thread.
						Thread payThread = new Thread(payRunnable);
						payThread.start();
					}else{
						showMessage(alipayServiceEntity.getMessage());
					}
				}
			}

			@Override
			public void onFailure(int errorNo, String strMsg) {
				super.onFailure(errorNo, strMsg);
			}
		});
	}

	//支付宝支付判断逻辑
	Runnable payRunnable = new Runnable() {
		@Override
		public void run() {
			// 构造PayTask 对象
			PayTask alipay = new PayTask(PayActivity.this);
			// 调用支付接口，获取支付结果
			Map<String, String> result = alipay.payV2(orderInfo,true);
			Message msg = new Message();
			msg.what = SDK_PAY_FLAG;
			msg.obj = result;
			// mHandler was created on the main thread along with the activity, so the result is
			// handled there, where showMessage and startActivity can touch the UI.
			mHandler.sendMessage(msg);
		}
	};

	private Handler mHandler = new Handler() {
		@Override
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG: {
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((Map<String, String>) msg.obj);
				String resultInfo = payResult.getResult();
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					showMessage("支付成功");
					// After a successful payment the main screen is opened; this activity is not
					// finished here.
					Intent intent=new Intent(PayActivity.this, MainActivity.class);
					startActivity(intent);
				} else {
					showMessage("支付失败");
				}
				break;
			}
			// Other message codes are ignored.
			default:
				break;
			}
		};
	};
}
