/*
 * Stand-in for the NTP pool that SntpUtil.TIME_HOST names, which can't be reached from here: a small
 * SNTP server on UDP port 123 of the loopback address that answers each request with this machine's
 * own clock. Tests and the example start it and point TIME_HOST at the loopback address.
 */
package ixrizo.stubs;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class SntpServer extends Thread
{
	// seconds from 1900, where NTP time starts, to 1970
	private static final long OFFSET_1900_TO_1970 = 2208988800L;

	private final DatagramSocket mSocket;

	public SntpServer() throws IOException
	{
		mSocket = new DatagramSocket(123, InetAddress.getLoopbackAddress());
		setDaemon(true);
		start();
	}

	public void run()
	{
		byte[] buffer = new byte[48];
		try
		{
			while (true)
			{
				DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
				mSocket.receive(packet);
				long receiveTime = System.currentTimeMillis();
				// leap indicator 0, version 3, mode 4 (server), stratum 1
				buffer[0] = 0x1c;
				buffer[1] = 1;
				// the request's transmit time comes back as the originate time
				System.arraycopy(buffer, 40, buffer, 24, 8);
				putTime(buffer, 32, receiveTime);
				putTime(buffer, 40, System.currentTimeMillis());
				mSocket.send(packet);
			}
		}
		catch (IOException e)
		{
			// closed
		}
	}

	public void close()
	{
		mSocket.close();
	}

	private static void putTime(byte[] buffer, int offset, long millis)
	{
		long time = (millis / 1000 + OFFSET_1900_TO_1970) << 32 | (millis % 1000 << 32) / 1000;
		for (int i = 0; i < 8; i++)
		{
			buffer[offset + i] = (byte) (time >>> (56 - 8 * i));
		}
	}
}
