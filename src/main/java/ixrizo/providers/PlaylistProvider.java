/*
 * Stores playlist entries in one PlaylistDb table, with FIELD_ID as the integer primary key and
 * the eleven listed fields, open flag first, as its other columns.
 */
package ixrizo.providers;

public class PlaylistProvider extends TableProvider
{
	public PlaylistProvider()
	{
		super(PlaylistDb.DATABASE_NAME, PlaylistDb.DATABASE_TABLE, PlaylistDb.FIELD_ID,
				PlaylistDb.FIELD_FLAG_OPEN, PlaylistDb.FIELD_TYPE, PlaylistDb.FIELD_PROGRAM_NAME,
				PlaylistDb.FIELD_CONTINUE_SEGMENT, PlaylistDb.FIELD_CONTINUE_TIME, PlaylistDb.FIELD_PIC_URL,
				PlaylistDb.FIELD_VIDEO_ID, PlaylistDb.FIELD_FROM_CP, PlaylistDb.FIELD_FROM_PIC_URL,
				PlaylistDb.FIELD_SOURCE_URL, PlaylistDb.FIELD_PROGRAM_URI);
	}
}
