/*
 * Runs the same insert, query, update and delete sequence against the message and playlist URIs,
 * passing each table's id column, its open flag column and its other columns.
 */
package ixrizo.providers;

import static org.junit.Assert.assertEquals;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest
{
	@Test
	public void messagesAreStoredUpdatedAndDeleted()
	{
		roundTrip(IxrizoProvider.MESSAGE_CONTENT_URI, MessageDb.FIELD_ID, MessageDb.FIELD_FLAG_OPEN,
				MessageDb.FIELD_SERIAL_NUM, MessageDb.FIELD_DATE, MessageDb.FIELD_INTENT_ACTION,
				MessageDb.FIELD_INTENT_DATA, MessageDb.FIELD_MSG_BODY, MessageDb.FIELD_MSG_PIC_URL);
	}

	@Test
	public void playlistIsStoredUpdatedAndDeleted()
	{
		roundTrip(IxrizoProvider.PLAYLIST_CONTENT_URI, PlaylistDb.FIELD_ID, PlaylistDb.FIELD_FLAG_OPEN,
				PlaylistDb.FIELD_TYPE, PlaylistDb.FIELD_PROGRAM_NAME, PlaylistDb.FIELD_CONTINUE_SEGMENT,
				PlaylistDb.FIELD_CONTINUE_TIME, PlaylistDb.FIELD_PIC_URL, PlaylistDb.FIELD_VIDEO_ID,
				PlaylistDb.FIELD_FROM_CP, PlaylistDb.FIELD_FROM_PIC_URL, PlaylistDb.FIELD_SOURCE_URL,
				PlaylistDb.FIELD_PROGRAM_URI);
	}

	// inserts two rows, reads them back, marks the first opened, deletes it and finds the second left
	private void roundTrip(Uri uri, String id, String opened, String... columns)
	{
		ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
		ContentValues row = new ContentValues();
		for (String column : columns)
		{
			// Each column holds its own name, so a value that moves to the wrong column in the
			// read-back shows which one.
			row.put(column, column);
		}
		// The flag is kept out of columns so that it can start at 0 and later pick the row to
		// delete.
		row.put(opened, 0);
		// The id is the last segment of the URI that TableProvider.insert returns.
		String firstId = resolver.insert(uri, row).getLastPathSegment();
		// row now holds the second row's values, which the final check compares against the row
		// that is left.
		row.put(columns[0], "second");
		resolver.insert(uri, row);
		try (Cursor cursor = resolver.query(uri, null, null, null, null))
		{
			// Assumes that each test starts with an empty table.
			assertEquals(2, cursor.getCount());
		}
		ContentValues open = new ContentValues();
		open.put(opened, 1);
		assertEquals(1, resolver.update(uri, open, id + " = ?", new String[] { firstId }));
		assertEquals(1, resolver.delete(uri, opened + " = 1", null));
		// Projecting columns makes cursor index i match columns[i].
		try (Cursor cursor = resolver.query(uri, columns, null, null, null))
		{
			assertEquals(1, cursor.getCount());
			cursor.moveToFirst();
			for (int i = 0; i < columns.length; i++)
			{
				assertEquals(row.getAsString(columns[i]), cursor.getString(i));
			}
		}
	}
}
