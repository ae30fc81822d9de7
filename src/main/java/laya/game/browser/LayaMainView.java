/*
 * Hosts the game in one WebView. onCreate builds the platform adapter by reflection, exposes it to
 * the page, registers the view with LayaPlatformCallback and only then loads the configured URL.
 * onDestroy passes teardown to the adapter.
 */
package laya.game.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import laya.game.PlatformInterface.LayaPlatformCallback;
import laya.game.PlatformInterface.LayaPlatformInterface;
import laya.game.config.config;

public class LayaMainView extends Activity
{
	private LayaPlatformInterface m_pPlatform = null;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			// A missing class, or one without an accessible no-argument constructor, aborts launch
			// with a RuntimeException.
			m_pPlatform = (LayaPlatformInterface)Class.forName("laya.game.Market." + config.g_platform_classname).newInstance();
		}
		catch (Exception e)
		{
			throw new RuntimeException(e);
		}
		m_pPlatform.LP_onCreate(this);
		WebView pWebView = new WebView(this);
		pWebView.getSettings().setJavaScriptEnabled(true);
		pWebView.addJavascriptInterface(m_pPlatform, "LayaPlatform");
		pWebView.setWebViewClient(new WebViewClient()
		{
			@Override
			public void onPageFinished(WebView view, String url)
			{
				m_pPlatform.LP_Init(LayaMainView.this);
			}
		});
		// Set before loadUrl, so a callback triggered by the page finds the view.
		LayaPlatformCallback.GetInstance().m_pWebView = pWebView;
		setContentView(pWebView);
		pWebView.loadUrl(config.g_strURL);
	}

	@Override
	protected void onDestroy()
	{
		m_pPlatform.LP_OnDestroy();
		super.onDestroy();
	}

	public void restartApp()
	{
		finish();
		// The new instance reruns onCreate, which gives a fresh adapter and WebView.
		startActivity(new Intent(this, LayaMainView.class));
	}
}
