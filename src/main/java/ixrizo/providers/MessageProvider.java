/*
 * Stores messages in one MessageDb table, with FIELD_ID as the integer primary key and the listed
 * fields as its other columns, in this order.
 */
package ixrizo.providers;

public class MessageProvider extends TableProvider
{
	public MessageProvider()
	{
		super(MessageDb.DATABASE_NAME, MessageDb.DATABASE_TABLE, MessageDb.FIELD_ID,
				MessageDb.FIELD_SERIAL_NUM, MessageDb.FIELD_DATE, MessageDb.FIELD_INTENT_ACTION,
				MessageDb.FIELD_INTENT_DATA, MessageDb.FIELD_MSG_BODY, MessageDb.FIELD_MSG_PIC_URL,
				MessageDb.FIELD_FLAG_OPEN);
	}
}
