/*
 * Checks that UserProperties keeps every field through a Parcel, that AgeType.getAge turns each
 * getValue string back into its constant, and that MessageInfo.setIntent splits its text into an
 * action and data.
 */
package ixrizo.datastruct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import ixrizo.datastruct.UserProperties.AgeType;
import ixrizo.datastruct.UserProperties.Sex;
import ixrizo.datastruct.UserProperties.Zodiac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataStructTest
{
	@Test
	public void userPropertiesSurviveAParcel()
	{
		UserProperties properties = new UserProperties();
		properties.setSex(Sex.female);
		properties.setAvatarId(7);
		properties.setAgeType(AgeType.ninety);
		properties.setZodiac(Zodiac.leo);
		properties.setNickname("Lin");
		Parcel parcel = Parcel.obtain();
		properties.writeToParcel(parcel, 0);
		// Rewound so that reading starts at the first written byte.
		parcel.setDataPosition(0);
		UserProperties copy = UserProperties.CREATOR.createFromParcel(parcel);
		assertEquals(Sex.female, copy.getSex());
		assertEquals(7, copy.getAvatarId());
		assertEquals(AgeType.ninety, copy.getAgeType());
		assertEquals(Zodiac.leo, copy.getZodiac());
		assertEquals("Lin", copy.getNickname());
	}

	@Test
	public void getAgeInvertsGetValue()
	{
		for (AgeType age : AgeType.values())
		{
			assertEquals(age, AgeType.getAge(age.getValue()));
		}
		// A string that no AgeType gives from getValue yields null, not an exception.
		assertNull(AgeType.getAge("40s"));
	}

	@Test
	public void setIntentSplitsActionAndData()
	{
		MessageInfo info = new MessageInfo();
		// The text after the comma becomes the data, with the space after the comma dropped.
		info.setIntent("ixrizo.intent.action.MESSAGE, http://example.com/1");
		assertEquals("ixrizo.intent.action.MESSAGE", info.getIntentAction());
		assertEquals("http://example.com/1", info.getIntentData());
	}
}
