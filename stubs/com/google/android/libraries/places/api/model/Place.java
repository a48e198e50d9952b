// Stand-in for the Places SDK for Android (com.google.android.libraries.places:places), which no registry here serves.
package com.google.android.libraries.places.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** A place picked in the autocomplete screen: id, name, address and position. */
public final class Place implements Parcelable {
    /** The fields a request asks for. */
    public enum Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS, TYPES }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final List<String> types;

    private Place(String id, String name, String address, LatLng latLng, List<String> types) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.types = types;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public List<String> getPlaceTypes() {
        return types;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only these five fields are written; the real Place carries many more.
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeInt(latLng != null ? 1 : 0);
        if (latLng != null) {
            dest.writeDouble(latLng.latitude);
            dest.writeDouble(latLng.longitude);
        }
        dest.writeStringList(types);
    }

    public static final Creator<Place> CREATOR = new Creator<Place>() {
        @Override
        public Place createFromParcel(Parcel in) {
            String id = in.readString();
            String name = in.readString();
            String address = in.readString();
            LatLng latLng = in.readInt() == 1 ? new LatLng(in.readDouble(), in.readDouble()) : null;
            List<String> types = new ArrayList<>();
            in.readStringList(types);
            return new Place(id, name, address, latLng, types);
        }

        @Override
        public Place[] newArray(int size) {
            return new Place[size];
        }
    };

    public static final class Builder {
        private String id;
        private String name;
        private String address;
        private LatLng latLng;
        private List<String> types = new ArrayList<>();

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setAddress(String address) {
            this.address = address;
            return this;
        }

        public Builder setLatLng(LatLng latLng) {
            this.latLng = latLng;
            return this;
        }

        public Builder setPlaceTypes(List<String> types) {
            this.types = new ArrayList<>(types);
            return this;
        }

        public Place build() {
            return new Place(id, name, address, latLng, types);
        }
    }
}
