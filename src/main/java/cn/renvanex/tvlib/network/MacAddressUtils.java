/*
 * Finds a MAC address string through up to three fallbacks, and separately checks network
 * availability. getMacAddress first tries an interface named eth0, then an interface with a usable
 * IPv4 address, and then eth0's sysfs address file. Each source formats differently: lowercase
 * colon-separated hex, two-digit hex with the trailing colon trimmed, or uppercase file text cut
 * to 17 characters.
 */
package cn.renvanex.tvlib.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class MacAddressUtils {
	/*
	 * Get local physical address of network interface card (NIC).
	 */
	public static String getMacAddress() {		
		// A null or empty result from each source moves on to the next one.
		String macSerial = getEth0Mac();
		
		if (TextUtils.isEmpty(macSerial)) {
			macSerial = getMacFromNetworkInterfaces();
		}
		
		if (TextUtils.isEmpty(macSerial)) {
			macSerial = getMacFromSysFile();
			if (macSerial != null && macSerial.startsWith("0:")) {
				macSerial = "0" + macSerial;
			}
		}
		
		return macSerial;
	}
	
	private static String byteToHex(final byte b) {
		// Prefixing "00" and keeping the last three characters always gives two hex digits and a
		// colon; e.g. 5 gives "005:" then "05:", and -1 gives "ffffffff" padded and cut to "ff:".
		final String str = "00" + Integer.toHexString(b) + ":";
		return str.substring(str.length() - 3);
	}
	
	/**
	 * Returns null when the file is missing or any read throws; otherwise the whole text,
	 * including any trailing newline.
	 */
	private static String readFile(String filePath) {
		String content = null;
		try {
			if (new File(filePath).exists()) {
				final StringBuffer fileData = new StringBuffer(1000);
				BufferedReader reader = new BufferedReader(new FileReader(
						filePath));
				char[] buf = new char[1024];
				int numRead = 0;
				while ((numRead = reader.read(buf)) != -1) {
					String readData = String.valueOf(buf, 0, numRead);
					fileData.append(readData);
				}
				reader.close();
				content = fileData.toString();
			}
		} catch (Exception e) {
			return content;
		}
		return content;
	}
	
	private static String bytesToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			int b = bytes[i];
			// Three ranges give two digits each: 0 to 15 get a leading zero, 16 to 127 print as
			// they are, and negatives are shifted by 256, e.g. -86 becomes 170 and then "aa".
			if (b >= 0 && b < 16) {
				sb.append("0" + Integer.toHexString(b));
			} else if (b >= 16) {
				sb.append(Integer.toHexString(b));
			} else {
				b = 256 + b;
				sb.append(Integer.toHexString(b));
			}
			if (i != bytes.length - 1) {
				sb.append(":");
			}
		}
		return sb.toString();
	}
	
	/**
	 * Returns false for a null context or no active network; otherwise returns the active
	 * network's isAvailable().
	 */
	public static boolean isNetworkAvailable(Context context) {
		if (context != null) {
			ConnectivityManager connectivity = (ConnectivityManager) context
					.getApplicationContext().getSystemService(
							Context.CONNECTIVITY_SERVICE);
			if (null != connectivity.getActiveNetworkInfo()) {
				return connectivity.getActiveNetworkInfo().isAvailable();
			}
		}
		return false;
	}
	
	@SuppressLint("NewApi")
	public static String getMacFromNetworkInterfaces() {
		String macAddress = null;
		StringBuffer buf = new StringBuffer();
		byte[] hardwareAddress = null;
		NetworkInterface networkInterface = null;
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				networkInterface = en.nextElement();
				for (Enumeration<InetAddress> addresses = networkInterface
						.getInetAddresses(); addresses.hasMoreElements();) {
					InetAddress address = addresses.nextElement();
					if (!address.isAnyLocalAddress()
							&& address instanceof Inet4Address
							&& !address.isLoopbackAddress()) {
						if (address.isSiteLocalAddress()) {
							hardwareAddress = networkInterface.getHardwareAddress();
						} else if (!address.isLinkLocalAddress()) {
							hardwareAddress = networkInterface.getHardwareAddress();
							break;
						}
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}

		if (hardwareAddress != null) {
			for (int i = 0; i < hardwareAddress.length; i++) {
				buf.append(byteToHex(hardwareAddress[i]));
			}
			// Drops the trailing colon left by byteToHex.
			macAddress = buf.substring(0, buf.length() - 1);
		}
		return macAddress;
	}
	
	private static String getEth0Mac() {
		String macString = null;
		try {
			for (Enumeration<NetworkInterface> niEnum = 
					NetworkInterface.getNetworkInterfaces(); niEnum.hasMoreElements();) {
				NetworkInterface ni = niEnum.nextElement();
				// The first interface whose display name is eth0 ends the search, even when it has
				// no hardware address and null is returned.
				if ((ni.getDisplayName() != null) && (ni.getDisplayName().equals("eth0"))) {
					byte[] hardwareAddress = ni.getHardwareAddress();
					macString = (hardwareAddress == null) ? null : bytesToHex(hardwareAddress);
					if (macString != null) {
						if (macString.startsWith("0:")) {
							macString = "0" + macString;
						}
					}
					return macString;
				}
			}
			
			return macString;
		} catch (SocketException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	

	private static String getMacFromSysFile() {
		// An unreadable file yields an empty string; otherwise the text is upper-cased and cut to
		// 17 characters, the length of six two-digit bytes with five colons, which drops e.g. a
		// trailing newline.
		String macSerial = readFile("/sys/class/net/eth0/address");
		if (macSerial == null) {
			macSerial = "";
		} else {
			macSerial = macSerial.toUpperCase(Locale.CHINA);
			if (macSerial.length() > 17)
				macSerial = macSerial.substring(0, 17);
		}
		return macSerial;
	}
	
	
}
