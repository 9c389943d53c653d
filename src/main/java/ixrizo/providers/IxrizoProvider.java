/*
 * Content URIs addressing the message and playlist providers' tables.
 */
package ixrizo.providers;

import android.net.Uri;

public class IxrizoProvider {

	public static final Uri MESSAGE_CONTENT_URI = Uri.parse("content://MessageProvider/msgs");
	public static final Uri PLAYLIST_CONTENT_URI = Uri.parse("content://PlaylistProvider/playlist");
}
