package com.duoku.platform.entry;

/** Stand-in for the Duoku SDK, which no registry serves. */
public class DkBaseUserInfo
{
	private String m_sUid;
	private String m_sSessionId;

	public DkBaseUserInfo(String p_sUid, String p_sSessionId)
	{
		m_sUid = p_sUid;
		m_sSessionId = p_sSessionId;
	}

	public String getUid()
	{
		return m_sUid;
	}

	public String getSessionId()
	{
		return m_sSessionId;
	}
}
