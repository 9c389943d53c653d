/*
 * Checks setCurrentTime against the local SntpServer and against silence, and that getCpuId
 * returns the text after the Serial label without leaking file descriptors.
 */
package ixrizo.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;

import ixrizo.stubs.SntpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UtilTest
{
	@Test
	public void setCurrentTimeTakesTheServersClock() throws Exception
	{
		SntpUtil.TIME_HOST = "127.0.0.1";
		SntpServer server = new SntpServer();
		try
		{
			assertTrue(SntpUtil.setCurrentTime());
		}
		finally
		{
			server.close();
		}
		assertEquals(System.currentTimeMillis(), SystemClock.elapsedRealtime(), 1000);
	}

	@Test
	public void setCurrentTimeFailsAfterTwoTriesWithoutAnswer()
	{
		SntpUtil.TIME_HOST = "127.0.0.1";
		// No server runs, so each try waits out the full 300 ms, and at least 600 ms elapsed shows
		// that two tries were made.
		SntpUtil.TIME_TIMEOUT = 300;
		long start = System.nanoTime();
		assertFalse(SntpUtil.setCurrentTime());
		assertTrue(System.nanoTime() - start >= 2 * 300 * 1000000L);
	}

	@Test
	public void cpuIdIsWhatFollowsTheSerialEntry() throws Exception
	{
		String cpuinfo = String.join("", Files.readAllLines(Paths.get("/proc/cpuinfo")));
		int serial = cpuinfo.indexOf("Serial\t\t: ");
		int fds = new File("/proc/self/fd").list().length;
		// 10 is the length of "Serial\t\t: "; the lines are joined without separators, so the
		// expected id is everything after the label to the end of the file.
		assertEquals(serial < 0 ? "" : cpuinfo.substring(serial + 10), CpuInfo.getCpuId());
		// An unchanged count shows that getCpuId closes what it opens.
		assertEquals(fds, new File("/proc/self/fd").list().length);
	}
}
