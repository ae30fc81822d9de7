/*
 * Declares what a platform adapter in laya.game.Market must provide. LayaMainView loads the
 * adapter named in config, calls LP_onCreate, exposes it to page JavaScript as LayaPlatform, calls
 * LP_Init after a page finishes loading and calls LP_OnDestroy on teardown. Results go back to the
 * page through LayaPlatformCallback.
 */
package laya.game.PlatformInterface;

import android.app.Activity;
import android.content.Intent;

public interface LayaPlatformInterface
{
	/**
	 * Runs in onCreate before the WebView exists, while LP_Init waits for onPageFinished, which
	 * fires for each page load, not just the first.
	 */
	void LP_onCreate(Activity activity);
	void LP_Init(Activity activity);
	/**
	 * In the tests, LP_Login and LP_SwitchUser both answer with a javascript:LP_LoginCallback
	 * call.
	 */
	void LP_Login();
	void LP_setRechargeInfo(String p_sAccessToken, String p_sPlatformUserId, float p_fMoney, int p_nExchangeRate,
			String p_sProductName, String p_sProductId, String p_sUrl, String p_sAppName, String p_sUserName,
			String p_sAppUserId, String p_sAppOrderId, String p_sMark);
	void LP_onPause();
	Boolean LP_onExit();
	void LP_onLoginEvent(int p_nCode, String p_sMsg, String p_sSid, String p_sUID);
	void LP_onRechargeEvent(int p_nCode, String p_sDesc);
	void LP_onGameEvent(String p_sEvent);
	void LP_handleActivityResult(int requestCode, int resultCode, Intent intent);
	void LP_enterAccountMgr();
	void LP_enterBBS();
	void LP_enterFeedback();
	void LP_SwitchUser();
	void LP_Logout();
	void LP_UniPayForCoin(String OrderSerial, float needPayCoins, String sProjectName);
	void LP_buyProps(String orderid, String productid, int num, float money, String uid, String uninUserID,
			String sessionID, String callbackUrl, String serverid, String vserverid, String info);
	void LP_enterShareAndFeed(String p_sName, String p_sLink, String p_sDesc, String p_sPicture);
	void LP_enterInvite(String p_sMessage, String p_sFilters, String p_sData);
	void LP_OnDestroy();
	void LP_EnterPlatform();
	void LP_LeavePlatform();
}
