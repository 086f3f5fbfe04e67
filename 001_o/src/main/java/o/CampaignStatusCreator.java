/*
 * Rebuilds a CampaignStatus from a Parcel in the SafeParcel format. It reads the object header to
 * learn where the object ends, then loops over field headers up to that position. Field 1 is read
 * as the int status, field 2 as the dashboard key string and field 3 as a nested
 * CampaignInfo.ParamValue; any other id is skipped.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CampaignStatusCreator implements Parcelable.Creator
{
@Override
public final Object[] newArray(int size)
{
	return new CampaignStatus[size];
}

@Override
public final Object createFromParcel(Parcel parcel)
{
	// Fields missing from the parcel keep these defaults: a null key, a null value and status 0.
	String dashboardKey = null;
	int end = SafeParcelReader.validateObjectHeader(parcel);
	CampaignInfo.ParamValue paramValue = null;
	int status = 0;

	while (parcel.dataPosition() < end)
	{
		int header = SafeParcelReader.readHeader(parcel);
		int fieldId = SafeParcelReader.getFieldId(header);
		switch (fieldId)
		{
		default:
			SafeParcelReader.skipUnknownField(parcel, header);
			break;
		case 1:
			status = SafeParcelReader.readInt(parcel, header);
			break;
		case 2:
			dashboardKey = SafeParcelReader.createString(parcel, header);
			break;
		case 3:
			Parcelable.Creator creator = CampaignInfo.ParamValue.CREATOR;
			paramValue = (CampaignInfo.ParamValue) SafeParcelReader.createParcelable(parcel, header, creator);
		}
	}

	// Fails if reading did not stop exactly at the end the header gave.
	SafeParcelReader.ensureAtEnd(parcel, end);
	return new CampaignStatus(status, dashboardKey, paramValue);
}
}
