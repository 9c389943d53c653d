/*
 * Queries an NTP server, retrying once on failure, and sets the system wall clock from the reply.
 */
package ixrizo.util;

import android.os.SystemClock;
import android.util.Log;

import ixrizo.net.SntpClient;

public class SntpUtil 
{
	static public String TIME_HOST = "cn.pool.ntp.org";
	static public int TIME_TIMEOUT = 2000;
	static public boolean setCurrentTime()
	{
		boolean res;
		SntpClient client = new SntpClient();
		res = client.requestTime( TIME_HOST, TIME_TIMEOUT );
		if (!res)
		{
			res = client.requestTime( TIME_HOST, TIME_TIMEOUT );
		}
		
		if( res )
		{
			Log.d("Sntp client", client.getNtpTime() + "");
			// Adds how far elapsedRealtime has moved past getNtpTimeReference: an NTP time of
			// 1,000,000 ms with reference 500 ms, read at 700 ms, gives 1,000,200 ms.
			long now = client.getNtpTime() + SystemClock.elapsedRealtime() - client.getNtpTimeReference();
			// skip times whose seconds would overflow a 32-bit value
			if( (now/1000) < Integer.MAX_VALUE )
			{
				SystemClock.setCurrentTimeMillis( now );
				Log.d("My sntp client", "successful");
				return true;
			}
		}
		return false;
	}
}
