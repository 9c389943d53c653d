/*
 * Runs each piece once, as a caller would, and prints the results: a row inserted into and dumped
 * from both provider URIs, a UserProperties sent through a Parcel with only the nickname set, a
 * MessageInfo intent split, the CPU id, and a clock set from the local SntpServer.
 */
package ixrizo;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.Parcel;
import android.os.SystemClock;

import ixrizo.datastruct.MessageInfo;
import ixrizo.datastruct.UserProperties;
import ixrizo.providers.IxrizoProvider;
import ixrizo.stubs.SntpServer;
import ixrizo.util.CpuInfo;
import ixrizo.util.SntpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Uses every job as a caller would: mvn -q test -Dtest=Example
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues row = new ContentValues();
		row.put("MsgBody", "Hello");
		resolver.insert(IxrizoProvider.MESSAGE_CONTENT_URI, row);
		// Cleared so that the playlist row does not also carry MsgBody.
		row.clear();
		row.put("From_source_url", "http://example.com/news");
		resolver.insert(IxrizoProvider.PLAYLIST_CONTENT_URI, row);
		for (Uri uri : new Uri[] { IxrizoProvider.MESSAGE_CONTENT_URI, IxrizoProvider.PLAYLIST_CONTENT_URI })
		{
			try (Cursor rows = resolver.query(uri, null, null, null, null))
			{
				DatabaseUtils.dumpCursor(rows, System.out);
			}
		}

		UserProperties user = new UserProperties();
		user.setNickname("Lin");
		Parcel parcel = Parcel.obtain();
		user.writeToParcel(parcel, 0);
		// The parcel must be rewound before reading, or createFromParcel would start past the
		// written data.
		parcel.setDataPosition(0);
		user = UserProperties.CREATOR.createFromParcel(parcel);
		System.out.println(user.getSex() + " " + user.getAvatarId() + " " + user.getAgeType() + " "
				+ user.getZodiac() + " " + user.getNickname());

		MessageInfo info = new MessageInfo();
		info.setIntent("ixrizo.intent.action.MESSAGE, news");
		System.out.println(info.getIntentAction() + " | " + info.getIntentData());
		System.out.println("cpu id: '" + CpuInfo.getCpuId() + "'");

		SntpServer server = new SntpServer();
		// TIME_HOST is static and must point at the loopback server before setCurrentTime runs.
		SntpUtil.TIME_HOST = "127.0.0.1";
		// After a success, UtilTest expects elapsedRealtime to be within a second of
		// currentTimeMillis.
		System.out.println(SntpUtil.setCurrentTime() + ", clock " + SystemClock.elapsedRealtime());
		server.close();
	}
}
