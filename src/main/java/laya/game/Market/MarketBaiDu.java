/*
 * Adapts the game's platform interface onto the DkPlatform SDK. LP_onCreate must run first: it
 * stores the activity, initialises the SDK with the app ID and key in landscape mode, and
 * registers a logout listener that restarts the app. Login, account manager, user switch, logout,
 * payment and resource release are each posted to m_pHandler rather than run by the caller. SDK
 * results are passed to LayaPlatformCallback through LP_onLoginEvent and LP_onRechargeEvent. Many
 * interface methods are empty no-ops.
 */
package laya.game.Market;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.duoku.platform.DkPlatform;
import com.duoku.platform.DkPlatformSettings;
import com.duoku.platform.DkProCallbackListener;
import com.duoku.platform.entry.DkBaseUserInfo;

import laya.game.PlatformInterface.LayaPlatformCallback;
import laya.game.PlatformInterface.LayaPlatformInterface;
import laya.game.browser.LayaMainView;

public class MarketBaiDu implements LayaPlatformInterface
{
	private String m_sAppID = "YOUR_APP_ID";
	private String m_sAppKey = "YOUR_APP_KEY";
	private Boolean m_bSwitchUser = false;
	/**
	 * Stays null until LP_onCreate runs; it is later cast to Activity for SDK calls and to
	 * LayaMainView on logout.
	 */
	private Context m_pContext = null;
	/**
	 * A Handler built with no Looper argument binds to the Looper of the thread that constructs
	 * this object, so every posted SDK call runs on that thread.
	 */
	private Handler m_pHandler = new Handler();
	
	// 退出充值中心回调
	private DkProCallbackListener.OnExitChargeCenterListener mOnExitChargeCenterListener = new DkProCallbackListener.OnExitChargeCenterListener() {
		// Reports code 0 "payOK" when the charge center closes, whatever needcheck and orderid
		// hold.
		public void doOrderCheck(boolean needcheck, String orderid){
			LP_onRechargeEvent(0, "payOK");
		}
	};
	
	@Override
	public void LP_onCreate(Activity activity) 
	{
		m_pContext = activity;
		DkPlatformSettings appInfo = new DkPlatformSettings();
        appInfo.setGameCategory(DkPlatformSettings.GameCategory.ONLINE_Game);
        appInfo.setmAppid(m_sAppID);
        appInfo.setmAppkey(m_sAppKey);
        
        // The SDK is initialised before the orientation and logout listener are set on the same
        // instance.
        DkPlatform.getInstance().init(m_pContext, appInfo);
		DkPlatform.getInstance().dkSetScreenOrientation(DkPlatformSettings.SCREEN_ORIENTATION_LANDSCAPE);
		DkPlatform.getInstance().dkSetOnUserLogoutListener(new DkProCallbackListener.OnUserLogoutLister() // 设置注销回调，定义接收退出帐号响应的方法
		{
			// Any SDK-side logout restarts the whole app through the LayaMainView activity instead
			// of returning to a login screen.
			public void onUserLogout() 
			{
				((LayaMainView)m_pContext).restartApp();
		    };  
		});
		
		android.util.Log.i("0", "初始化百度市场成功了");
	}	
	
	@Override
	public void LP_Init(Activity activity) 
	{
		// Reports success at once; the SDK itself was already initialised in LP_onCreate.
		LayaPlatformCallback.GetInstance().LP_InitCallback(0);
	}

	private void baiDuLogin()
	{
		DkPlatform.getInstance().dkLogin((Activity)m_pContext, new DkProCallbackListener.OnLoginProcessListener() {
			public void onLoginProcess(int code) 
			{
				switch (code) 
				{
					// On code 1021 the SDK's session id is forwarded as the sid and its uid as the
					// UID.
					case 1021: // 用户登录成功
						DkBaseUserInfo baseInfo = DkPlatform.getInstance().dkGetMyBaseInfo(m_pContext);
						android.util.Log.i("0", "UID == " + baseInfo.getUid());
						LP_onLoginEvent(0, "loginOK", baseInfo.getSessionId(), baseInfo.getUid());
						break;
					case 1106:
					// Code 1106 and every other code report -1 "loginError" with empty sid and
					// uid.
					default:
						LP_onLoginEvent(-1, "loginError", "", "");
						break;
				}
			}
		});
	}
	
	@Override
	public void LP_Login() 
	{
		m_pHandler.post(new Runnable()
		{
			@Override
	        public void run() 
			{
				baiDuLogin();
			}
		});
	}

	@Override
	public void LP_setRechargeInfo(String p_sAccessToken, String p_sPlatformUserId, float p_fMoney, int p_nExchangeRate,
			String p_sProductName, String p_sProductId, String p_sUrl, String p_sAppName, String p_sUserName,
			String p_sAppUserId, String p_sAppOrderId, String p_sMark) 
	{

	}

	@Override
	public void LP_onPause() 
	{

	}

	@Override
	public Boolean LP_onExit() 
	{
		// Returns false in every case, and the SDK is not asked about exiting.
		return false;
	}

	@Override
	public void LP_onLoginEvent(int p_nCode, String p_sMsg, String p_sSid, String p_sUID) 
	{
		LayaPlatformCallback.GetInstance().LP_LoginCallback(p_nCode, p_sMsg, p_sSid, p_sUID);
	}

	@Override
	public void LP_onRechargeEvent(int p_nCode, String p_sDesc) 
	{
		LayaPlatformCallback.GetInstance().LP_onRechargeEvent(p_nCode, p_sDesc);
	}

	@Override
	public void LP_onGameEvent(String p_sEvent) 
	{ 
	
	}

	@Override
	public void LP_handleActivityResult(int requestCode, int resultCode, Intent intent)
	{
		
	}

	private void baiDuEnterAccountMgr()
	{
		DkPlatform.getInstance().dkAccountManager((Activity)m_pContext);
	}
	
	@Override
	public void LP_enterAccountMgr() 
	{
		m_pHandler.post(new Runnable()
		{
			@Override
	        public void run() 
			{
				baiDuEnterAccountMgr();
			}
		});
	}
	
	@Override
	public void LP_enterBBS() 
	{

	}

	@Override
	public void LP_enterFeedback() 
	{
		
	}

	@Override
	public void LP_SwitchUser() 
	{
		m_bSwitchUser = true;
		// The logout and the fresh login share one runnable, so the logout is issued before the
		// login prompt opens.
		m_pHandler.post(new Runnable()
		{
			@Override
	        public void run() 
			{
				baiDuLogout();
				baiDuLogin();
			}
		});
	}

	private void baiDuLogout()
	{
		DkPlatform.getInstance().dkLogout((Activity)m_pContext);
	}
	
	@Override
	public void LP_Logout() 
	{
		m_pHandler.post(new Runnable()
		{
			@Override
	        public void run() 
			{
				baiDuLogout();
			}
		});
	}

	private void baiDuUniPayForCoin(String OrderSerial,float needPayCoins,String sProjectName)
	{
		// The float amount is truncated toward zero by the int cast, so 9.7 coins becomes 9.
		DkPlatform.getInstance().dkUniPayForCoin((Activity)m_pContext,100,"金币",OrderSerial,(int)needPayCoins,sProjectName,mOnExitChargeCenterListener);
	}
	
	@Override
	public void LP_UniPayForCoin(String OrderSerial,float needPayCoins,String sProjectName) 
	{
		m_pHandler.post(new Runnable()
		{
			@Override
	        public void run() 
			{
				baiDuUniPayForCoin(OrderSerial,needPayCoins,sProjectName);
				// Reports "payOK" as soon as the pay call returns. The exit listener also reports
				// code 0 when the charge center closes, so one payment can raise this event twice.
				LP_onRechargeEvent(0, "payOK");
			}
		});
	}

	@Override
	public void LP_buyProps(String orderid, String productid, int num, float money, String uid, String uninUserID,
			String sessionID, String callbackUrl, String serverid, String vserverid, String info) 
	{
		
	}

	@Override
	public void LP_enterShareAndFeed(String p_sName,String p_sLink, String p_sDesc, String p_sPicture) 
	{

	}

	@Override
	public void LP_enterInvite(String p_sMessage, String p_sFilters, String p_sData) 
	{

	}

	@Override
	public void LP_OnDestroy()
	{
		m_pHandler.post(new Runnable()
		{
			@Override
	        public void run() 
			{
				// Resource release is posted like the other SDK calls, so it runs after any calls
				// already queued on the handler.
				DkPlatform.getInstance().dkReleaseResource((Activity)m_pContext);
			}
		});
	}

	@Override
	public void LP_EnterPlatform() 
	{
		
	}

	@Override
	public void LP_LeavePlatform() 
	{
		// Only forwards the leave notice; the SDK is not called here.
		LayaPlatformCallback.GetInstance().LP_LeavePlatform();
	}
}
