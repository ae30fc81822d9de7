/*
 * Imitates the platform locally with no network. Login asks for a name in a dialog, keeps it as
 * the user id with a random session id, and reports a code. Init and orientation do nothing, and
 * payment reports back at once without charging.
 */
package com.duoku.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.duoku.platform.entry.DkBaseUserInfo;

/** Stand-in for the Duoku sign-in and billing SDK, which no registry serves. */
public class DkPlatform
{
	private static DkPlatform m_pInstance = new DkPlatform();
	private DkProCallbackListener.OnUserLogoutLister m_pLogoutListener;
	private DkBaseUserInfo m_pUser = null;

	public static DkPlatform getInstance()
	{
		return m_pInstance;
	}

	public void init(Context p_pContext, DkPlatformSettings p_pSettings)
	{
	}

	public void dkSetScreenOrientation(int p_nOrientation)
	{
	}

	public void dkSetOnUserLogoutListener(DkProCallbackListener.OnUserLogoutLister p_pListener)
	{
		m_pLogoutListener = p_pListener;
	}

	public void dkLogin(Activity p_pActivity, final DkProCallbackListener.OnLoginProcessListener p_pListener)
	{
		final EditText pName = new EditText(p_pActivity);
		new AlertDialog.Builder(p_pActivity).setView(pName).setCancelable(false)
			.setPositiveButton("OK", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					String sName = pName.getText().toString();
					if (sName.isEmpty())
					{
						p_pListener.onLoginProcess(1106);
						return;
					}
					m_pUser = new DkBaseUserInfo(sName, java.util.UUID.randomUUID().toString());
					p_pListener.onLoginProcess(1021);
				}
			})
			.setNegativeButton("Cancel", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					p_pListener.onLoginProcess(1106);
				}
			}).show();
	}

	public DkBaseUserInfo dkGetMyBaseInfo(Context p_pContext)
	{
		return m_pUser;
	}

	public void dkLogout(Activity p_pActivity)
	{
		m_pUser = null;
	}

	public void dkAccountManager(Activity p_pActivity)
	{
		new AlertDialog.Builder(p_pActivity).setMessage(m_pUser == null ? "" : m_pUser.getUid())
			.setPositiveButton("Logout", new DialogInterface.OnClickListener()
			{
				public void onClick(DialogInterface dialog, int which)
				{
					m_pUser = null;
					m_pLogoutListener.onUserLogout();
				}
			}).show();
	}

	public void dkUniPayForCoin(Activity p_pActivity, int p_nRate, String p_sCoinName, String p_sOrderSerial, int p_nCoins,
			String p_sProjectName, DkProCallbackListener.OnExitChargeCenterListener p_pListener)
	{
		p_pListener.doOrderCheck(false, p_sOrderSerial);
	}

	public void dkReleaseResource(Activity p_pActivity)
	{
		m_pUser = null;
	}
}
