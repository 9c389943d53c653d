/*
 * Column, file and table names for the playlist database, together with the enum telling local
 * from remote sources.
 */
package ixrizo.providers;

public class PlaylistDb {

	//database fields
	public static final String FIELD_ID = "_id";
	/**
	 * Uses the same column name as MessageDb.FIELD_FLAG_OPEN.
	 */
	public static final String FIELD_FLAG_OPEN = "Opened"; 
	public static final String FIELD_TYPE = "Type";
	public static final String FIELD_PROGRAM_NAME = "Name";
	public static final String FIELD_CONTINUE_SEGMENT = "Continue_segment";
	public static final String FIELD_CONTINUE_TIME = "Continue_time";
	public static final String FIELD_PIC_URL = "Pic_url";
	public static final String FIELD_VIDEO_ID = "Video_id";
	public static final String FIELD_FROM_CP = "From_cp";
	public static final String FIELD_FROM_PIC_URL = "From_pic_url";
	/**
	 * The constant's name differs from its column name, so queries must go by the string
	 * From_source_url.
	 */
	public static final String FIELD_SOURCE_URL = "From_source_url";
	public static final String FIELD_PROGRAM_URI = "Uri";
	
	//database file
	public static final String DATABASE_NAME = "playlist.db";
	
	//table name
	public static final String DATABASE_TABLE = "playlist";
	
	//video type
	public enum SourceType
	{
		/**
		 * The two kinds of video source, local or remote.
		 */
		Local,
		Remote,
	}
}
