/*
 * Plain mutable record of one message, whose intent action and data are split by setIntent out of
 * one string.
 */
package ixrizo.datastruct;

public class MessageInfo 
{
	private int mSN;
	private String mDate;
	private String mContent;
	private String mImgUrl;
	private String mIntentAction;
	private String mIntentData;
	
	public MessageInfo()
	{
		
	}
	
	public int getSN(){ return mSN; }
	public String getDate(){ return mDate; }
	public String getContent(){ return mContent; }
	public String getImgUrl(){ return mImgUrl; }
	public String getIntentAction(){ return mIntentAction; }
	public String getIntentData(){ return mIntentData; }
	
	public void setSN(int sn){ mSN = sn; }
	public void setDate(String date){ mDate = date; }
	public void setContent(String content){ mContent = content; }
	public void setImgUrl(String url){ mImgUrl = url; }

	// expects "action, data"
	public void setIntent(String intent)
	{
		try
		{
			// Only the first two pieces are kept, so "a.b, x" gives action "a.b" and data "x";
			// with no separator parts[1] throws after the action is set, and null throws first,
			// both caught below.
			String[] parts = intent.split(", ");
			mIntentAction = parts[0];
			mIntentData = parts[1];
		}catch(Exception e){
			e.printStackTrace();
		}	
	}
	

}
