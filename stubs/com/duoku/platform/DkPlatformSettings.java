package com.duoku.platform;

/** Stand-in for the Duoku SDK, which no registry serves. */
public class DkPlatformSettings
{
	public static final int SCREEN_ORIENTATION_LANDSCAPE = 0;

	public enum GameCategory
	{
		ONLINE_Game
	}

	public void setGameCategory(GameCategory p_pCategory)
	{
	}

	public void setmAppid(String p_sAppid)
	{
	}

	public void setmAppkey(String p_sAppkey)
	{
	}
}
