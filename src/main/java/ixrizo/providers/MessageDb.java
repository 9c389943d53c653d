/*
 * Column, file and table names for the message database, shared so code building and querying it
 * agrees on spelling.
 */
package ixrizo.providers;

public class MessageDb {

	//database fields
	public static final String FIELD_ID = "_id";
	public static final String FIELD_SERIAL_NUM = "SerialNum";
	public static final String FIELD_DATE = "Date";
	public static final String FIELD_INTENT_ACTION = "IntentAction";
	public static final String FIELD_INTENT_DATA = "IntentData";
	public static final String FIELD_MSG_BODY = "MsgBody";
	public static final String FIELD_MSG_PIC_URL = "MsgPicUrl";
	/**
	 * Uses the same column name as PlaylistDb.FIELD_FLAG_OPEN.
	 */
	public static final String FIELD_FLAG_OPEN = "Opened"; 

	//database file
	public static final String DATABASE_NAME = "message.db";
	
	//table name
	public static final String DATABASE_TABLE = "message";
	
}
