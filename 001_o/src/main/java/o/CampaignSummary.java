/*
 * A parcelable summary of a campaign: an id, a name and a list of CampaignItem entries. Entries
 * come either as a ready list or from a map of key to file status. Serialization writes the three
 * fields as numbered safe-parcel fields, and CREATOR handles reading them back.
 */
package o;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class CampaignSummary extends BaseParcelable {
    final int id;
    final String name;
    final ArrayList items;

    CampaignSummary( final int id, final String name, final ArrayList items ) {
        this.id = id;
        this.name = name;
        this.items = items;
    }

    @Override
    public final void writeToParcel( final Parcel parcel, final int n ) {
        final int id = this.id;
        // beginObjectHeader returns the header position, which finishObjectHeader needs to patch
        // in the final object length, so every field write must fall between the two.
        final int n2 = SafeParcelWriter.beginObjectHeader( parcel );
        // Field numbers 1 to 3 identify the fields, so the creator must read them with the same
        // numbers.
        SafeParcelWriter.writeInt( parcel, 1, id );
        SafeParcelWriter.writeString( parcel, 2, this.name, false );
        SafeParcelWriter.writeList( parcel, 3, this.items, false );
        SafeParcelWriter.finishObjectHeader( parcel, n2 );
    }

    CampaignSummary( final String name, final Map map ) {
        // The map-based constructor always sets the id to 1.
        this.id = 1;
        this.name = name;
        ArrayList<CampaignItem> items;
        // A null map yields null items, not an empty list.
        if ( map == null ) {
            items = null;
        }
        else {
            items = new ArrayList<CampaignItem>();
            // One CampaignItem is created per key, in the map's key iteration order.
            for ( final String key : (Set<String>) map.keySet() ) {
                items.add( new CampaignItem( key, (CampaignFiles.FileStatus) map.get( key ) ) );
            }
        }
        this.items = items;
    }

    public static final Parcelable.Creator<CampaignSummary> CREATOR = new CampaignSummaryCreator();
}
