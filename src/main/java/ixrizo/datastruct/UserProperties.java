/*
 * Parcelable profile of a user: sex, avatar id, age bracket, zodiac sign and nickname.
 * writeToParcel and the private Parcel constructor must write and read the same five values in the
 * same order. Each enum travels as its ordinal, so reordering or inserting enum constants changes
 * what existing parcels decode to. CREATOR is the hook Android uses to rebuild instances.
 */
package ixrizo.datastruct;

import android.os.Parcel;
import android.os.Parcelable;

public class UserProperties implements Parcelable {

	public enum Sex
	{
		male, 
		female
	}
	public enum AgeType 
	{
		fiftys("50s"),
		sixtys("60s"),
		seventys("70s"),
		eighty("80s"),
		ninety("90s"),
		other("2ks");
		private String value;

	    AgeType(String text) {
	        this.value = text;
	    }

	    public String getValue() {
	        return value;
	    }
	    
	    /**
	     * Reverse of getValue: maps a bracket label back to its constant, e.g. "70s" gives
	     * seventys; an unmatched label returns null and a null label throws NullPointerException.
	     */
	    public static AgeType getAge(String age)
	    {
	    	if( age.equals("50s"))
	    	{
	    		return AgeType.fiftys;
	    	}else if( age.equals("60s"))
	    	{
	    		return AgeType.sixtys;
	    	}else if( age.equals("70s"))
	    	{
	    		return AgeType.seventys;
	    	}else if( age.equals("80s"))
	    	{
	    		return AgeType.eighty;
	    	}else if( age.equals("90s"))
	    	{
	    		return AgeType.ninety;
	    	}else if( age.equals("2ks"))
	    	{
	    		return AgeType.other;
	    	}else
	    	{
	    		return null;
	    	}
	    }
	}
	public enum Zodiac
	{
		arie,
	    taurus,
	    gemini,
	    cancer,
	    leo,
	    virgo,
	    libra,
	    scorpio,
	    sagittarius,
	    capricorn,
	    aquarius,
	    pisces
	}
	
	/**
	 * These defaults apply to objects built with the no-argument constructor; an unparcelled
	 * object takes its values from the parcel instead.
	 */
	private Sex mSex=Sex.male;
	private int mAvatarId;
	private AgeType mAgeType=AgeType.fiftys;
	private Zodiac mZodiac=Zodiac.aquarius;
	private String mNickname;
	
	public UserProperties(){}
	
	private UserProperties(Parcel in) {
		// An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
		mSex = Sex.values()[in.readInt()];
		mAvatarId = in.readInt();
		mAgeType = AgeType.values()[in.readInt()];
		mZodiac = Zodiac.values()[in.readInt()];
		mNickname = in.readString();
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		
		// Each enum field must be non-null here, since ordinal() is called on it.
		dest.writeInt(mSex.ordinal());
		dest.writeInt(mAvatarId);
		dest.writeInt(mAgeType.ordinal());
		dest.writeInt(mZodiac.ordinal());
		dest.writeString(mNickname);
	}
	
	public static final Parcelable.Creator<UserProperties> CREATOR = new Parcelable.Creator<UserProperties>() {
		public UserProperties createFromParcel(Parcel in) {
			return new UserProperties( in );
			
		}

		public UserProperties[] newArray(int size) {
			return new UserProperties[size];
		}
	};
	
	public Sex getSex(){ return mSex; }
	public int getAvatarId(){ return mAvatarId; }
	public AgeType getAgeType(){ return mAgeType; }
	public Zodiac getZodiac(){ return mZodiac; }
	public String getNickname(){ return mNickname; }
	
	public void setSex( Sex sex ){ mSex = sex; }
	public void setAvatarId( int id ){ mAvatarId = id; }
	public void setAgeType( AgeType type ){ mAgeType = type; }
	public void setZodiac( Zodiac z ){ mZodiac = z; }
	public void setNickname( String name ){ mNickname = name; }
}
