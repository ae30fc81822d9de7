/*
 * Robolectric tests drive LayaMainView through the object it exposes as LayaPlatform, answer the
 * DkPlatform dialogs and check the javascript: URL the WebView loaded last. Callbacks are posted
 * to the main looper, so each helper idles the looper before it reads the URL or the latest
 * dialog.
 */
package laya.game.browser;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.duoku.platform.DkPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import laya.game.PlatformInterface.LayaPlatformInterface;
import laya.game.config.config;

@RunWith(RobolectricTestRunner.class)
public class LayaMainViewTest
{
	/**
	 * setup() in start takes the activity from create through resume.
	 */
	private ActivityController<LayaMainView> m_pController = Robolectric.buildActivity(LayaMainView.class);
	private WebView m_pWebView;
	private LayaPlatformInterface m_pPage;

	@Before
	public void start()
	{
		// setContentView put the WebView as the only child of the content frame.
		m_pWebView = (WebView)((ViewGroup)m_pController.setup().get().findViewById(android.R.id.content)).getChildAt(0);
		// The shadow gives back the registered adapter, so tests call it as page JavaScript would.
		m_pPage = (LayaPlatformInterface)shadowOf(m_pWebView).getJavascriptInterface("LayaPlatform");
	}

	private String pageGot()
	{
		// Runs the Runnable that callPage posted; without it the last URL would still be the
		// earlier one.
		idleMainLooper();
		return shadowOf(m_pWebView).getLastLoadedUrl();
	}

	private AlertDialog dialog()
	{
		idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private String answerLogin(String p_sName)
	{
		AlertDialog pDialog = dialog();
		((EditText)shadowOf(pDialog).getView()).setText(p_sName);
		pDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		return pageGot();
	}

	private void assertLoginOK(String p_sName, String p_sGot)
	{
		// The session id is read after login, because DkPlatform makes a random UUID for each
		// login.
		assertEquals("javascript:LP_LoginCallback(0,\"loginOK\",\"" + DkPlatform.getInstance().dkGetMyBaseInfo(null).getSessionId() + "\",\"" + p_sName + "\")", p_sGot);
	}

	private void login(String p_sName)
	{
		m_pPage.LP_Login();
		assertLoginOK(p_sName, answerLogin(p_sName));
	}

	@Test
	public void startInitsPage()
	{
		assertEquals(config.g_strURL, pageGot());
		shadowOf(m_pWebView).getWebViewClient().onPageFinished(m_pWebView, config.g_strURL);
		assertEquals("javascript:LP_InitCallback(0)", pageGot());
	}

	@Test
	public void loginAndSwitchUser()
	{
		login("alice");
		m_pPage.LP_SwitchUser();
		assertLoginOK("bob", answerLogin("bob"));
		// An empty name and the Cancel button both reach the page as code -1 with empty strings.
		String sError = "javascript:LP_LoginCallback(-1,\"loginError\",\"\",\"\")";
		m_pPage.LP_Login();
		assertEquals(sError, answerLogin(""));
		m_pPage.LP_Login();
		dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals(sError, pageGot());
	}

	@Test
	public void logoutAndDestroyEndSession()
	{
		login("alice");
		m_pPage.LP_Logout();
		idleMainLooper();
		// A null user from dkGetMyBaseInfo shows the session ended, here after logout and below
		// after destroy.
		assertNull(DkPlatform.getInstance().dkGetMyBaseInfo(null));
		login("bob");
		m_pController.destroy();
		idleMainLooper();
		assertNull(DkPlatform.getInstance().dkGetMyBaseInfo(null));
	}

	@Test
	public void accountCentreLogoutRestarts()
	{
		login("alice");
		m_pPage.LP_enterAccountMgr();
		dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idleMainLooper();
		// Logging out in the account dialog must finish this activity and start a new
		// LayaMainView.
		assertTrue(m_pController.get().isFinishing());
		assertEquals(LayaMainView.class.getName(), shadowOf(m_pController.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void payAndLeave()
	{
		m_pPage.LP_UniPayForCoin("order1", 10, "gold");
		// dkUniPayForCoin calls doOrderCheck at once with needcheck false, which the page receives
		// as code 0 and payOK.
		assertEquals("javascript:LP_onRechargeEvent(0,\"payOK\")", pageGot());
		m_pPage.LP_LeavePlatform();
		assertEquals("javascript:LP_LeavePlatform()", pageGot());
	}
}
