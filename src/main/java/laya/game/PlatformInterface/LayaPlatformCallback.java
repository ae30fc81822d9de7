/*
 * Turns platform results into JavaScript calls on the game page: each public method builds a call
 * string, and callPage posts it to the shared WebView. m_pWebView must be set, as LayaMainView
 * does in onCreate, before any callback runs, or callPage throws NullPointerException.
 */
package laya.game.PlatformInterface;

import android.webkit.WebView;

import org.json.JSONObject;

/** Each method runs the game page's JavaScript function of the same name. */
public class LayaPlatformCallback
{
	private static LayaPlatformCallback m_pInstance = new LayaPlatformCallback();
	public WebView m_pWebView = null;

	public static LayaPlatformCallback GetInstance()
	{
		return m_pInstance;
	}

	private void callPage(final String p_sScript)
	{
		// post queues the load on the WebView's UI thread, so callers may be on any thread.
		m_pWebView.post(new Runnable()
		{
			@Override
			public void run()
			{
				m_pWebView.loadUrl("javascript:" + p_sScript);
			}
		});
	}

	public void LP_InitCallback(int p_nCode)
	{
		callPage("LP_InitCallback(" + p_nCode + ")");
	}

	public void LP_LoginCallback(int p_nCode, String p_sMsg, String p_sSid, String p_sUID)
	{
		// JSONObject.quote adds double quotes and escapes, so quotes or backslashes in a message
		// still form a valid JavaScript string literal.
		callPage("LP_LoginCallback(" + p_nCode + "," + JSONObject.quote(p_sMsg) + "," + JSONObject.quote(p_sSid) + "," + JSONObject.quote(p_sUID) + ")");
	}

	public void LP_onRechargeEvent(int p_nCode, String p_sDesc)
	{
		callPage("LP_onRechargeEvent(" + p_nCode + "," + JSONObject.quote(p_sDesc) + ")");
	}

	public void LP_LeavePlatform()
	{
		callPage("LP_LeavePlatform()");
	}
}
