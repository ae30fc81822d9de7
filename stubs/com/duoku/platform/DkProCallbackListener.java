package com.duoku.platform;

/** Stand-in for the Duoku SDK, which no registry serves. */
public class DkProCallbackListener
{
	public interface OnLoginProcessListener
	{
		void onLoginProcess(int code);
	}

	public interface OnUserLogoutLister
	{
		void onUserLogout();
	}

	public interface OnExitChargeCenterListener
	{
		void doOrderCheck(boolean needcheck, String orderid);
	}
}
