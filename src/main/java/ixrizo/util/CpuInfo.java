/*
 * Reads the CPU serial text from /proc/cpuinfo.
 */
package ixrizo.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class CpuInfo {

	// returns everything after the "Serial" entry of /proc/cpuinfo, or "" if there is none
	public static String getCpuId()
	{
		String result = "";
		String line = "";
		try (BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
			do 
			{
				// Lines are joined with no separators, starting from the empty line, so the text
				// after Serial runs on through every later line of the file.
				result += line;
				line = br.readLine();
			}while( line != null);
			
			String SERIAL = "Serial\t\t: ";
			int begin = result.indexOf(SERIAL);
			if( begin == -1 )
			{
				return "";
			}
			result = result.substring(begin + SERIAL.length());
			
		} catch (IOException e) {
			e.printStackTrace();
		}	
		return result;
	}
}
