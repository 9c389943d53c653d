/*
 * Asks an SNTP server for its time over UDP and keeps the answer as a pair: the server's time in
 * milliseconds since 1970, and the elapsedRealtime tick at which that time held. requestTime
 * builds a 48-byte client packet, sends it, blocks for the reply and corrects for the round trip.
 * readTimeStamp and writeTimeStamp convert between milliseconds and the packet's 64-bit time
 * stamps. The getters mean something only after requestTime has returned true.
 */
package ixrizo.net;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * SNTP client: the server's time, corrected for the round trip.
 */
public class SntpClient
{
	private static final String TAG = "SntpClient";
	private static final int NTP_PORT = 123;
	private static final int NTP_PACKET_SIZE = 48;
	private static final int ORIGINATE_TIME_OFFSET = 24;
	private static final int RECEIVE_TIME_OFFSET = 32;
	private static final int TRANSMIT_TIME_OFFSET = 40;
	// seconds from 1900, where NTP time starts, to 1970
	private static final long OFFSET_1900_TO_1970 = 2208988800L;

	/**
	 * Both stay 0 until a request succeeds, and a failed request leaves the last pair in place;
	 * the current time is mNtpTime plus the ticks elapsed since mNtpTimeReference.
	 */
	private long mNtpTime;
	private long mNtpTimeReference;

	public boolean requestTime(String host, int timeout)
	{
		try (DatagramSocket socket = new DatagramSocket())
		{
			socket.setSoTimeout(timeout);
			byte[] buffer = new byte[NTP_PACKET_SIZE];
			// leap indicator 0, version 3, mode 3 (client)
			buffer[0] = 0x1b;
			// The response time is built from the monotonic tick count, so a wall-clock change
			// during the round trip does not skew it.
			long requestTime = System.currentTimeMillis();
			long requestTicks = SystemClock.elapsedRealtime();
			writeTimeStamp(buffer, TRANSMIT_TIME_OFFSET, requestTime);
			socket.send(new DatagramPacket(buffer, NTP_PACKET_SIZE, InetAddress.getByName(host), NTP_PORT));
			socket.receive(new DatagramPacket(buffer, NTP_PACKET_SIZE));
			long responseTicks = SystemClock.elapsedRealtime();
			long responseTime = requestTime + (responseTicks - requestTicks);

			long originateTime = readTimeStamp(buffer, ORIGINATE_TIME_OFFSET);
			long receiveTime = readTimeStamp(buffer, RECEIVE_TIME_OFFSET);
			long transmitTime = readTimeStamp(buffer, TRANSMIT_TIME_OFFSET);
			// offset of the server's clock from ours, the round trip's two halves averaged
			long clockOffset = ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2;
			// Example: originate 1000, receive 1600, transmit 1700 and response 1200 give ((600) +
			// (500)) / 2 = 550, so the server is 550 ms ahead and mNtpTime is 1750.
			mNtpTime = responseTime + clockOffset;
			mNtpTimeReference = responseTicks;
			return true;
		}
		catch (Exception e)
		{
			Log.w(TAG, "request to " + host + " failed: " + e);
			return false;
		}
	}

	public long getNtpTime(){ return mNtpTime; }
	public long getNtpTimeReference(){ return mNtpTimeReference; }

	// NTP time stamp: seconds since 1900, then the fraction of a second, 32 bits each
	private static long readTimeStamp(byte[] buffer, int offset)
	{
		long seconds = 0;
		long fraction = 0;
		for (int i = 0; i < 4; i++)
		{
			seconds = seconds << 8 | buffer[offset + i] & 0xff;
			fraction = fraction << 8 | buffer[offset + 4 + i] & 0xff;
		}
		// The & 0xff keeps each byte unsigned; a fraction of 0x80000000 becomes 500 ms.
		return (seconds - OFFSET_1900_TO_1970) * 1000 + fraction * 1000 / 0x100000000L;
	}

	private static void writeTimeStamp(byte[] buffer, int offset, long time)
	{
		long seconds = time / 1000 + OFFSET_1900_TO_1970;
		// Example: 1500 ms gives 1 plus the offset as seconds, and 500 * 2^32 / 1000 = 0x80000000
		// as the fraction.
		long fraction = time % 1000 * 0x100000000L / 1000;
		for (int i = 0; i < 4; i++)
		{
			buffer[offset + i] = (byte) (seconds >> (24 - 8 * i));
			buffer[offset + 4 + i] = (byte) (fraction >> (24 - 8 * i));
		}
	}
}
