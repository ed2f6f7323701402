/*
 * Holds web page links from the init settings and passes them between Android components as a
 * Parcelable. The four strings are written and read in the same order: checkin, house see, sign,
 * then agent service.
 */
package com.ixsavex.android.beans.dto.init;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class WebPageSetting implements Parcelable {

    @SerializedName("checkin_instruction")
    public String checkinInstruction;

    /**
     * Only this field and signInstruction have defaults. Gson keeps a default when the JSON omits
     * the key, because it builds the object through the no-argument constructor.
     */
    @SerializedName("house_see_instruction")
    public String houseSeeInstruction = "https://clause.rental.example/agency/visit";

    @SerializedName("sign_instruction")
    public String signInstruction = "https://clause.rental.example/agency/contract";

    @SerializedName("agent_service_instruction")
    public String agentServiceInstruction;

    public WebPageSetting() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.checkinInstruction);
        dest.writeString(this.houseSeeInstruction);
        dest.writeString(this.signInstruction);
        dest.writeString(this.agentServiceInstruction);
    }

    /**
     * Every field is read from the parcel, so the defaults above are replaced even when the
     * written value was null.
     */
    public WebPageSetting(Parcel in) {
        this.checkinInstruction = in.readString();
        this.houseSeeInstruction = in.readString();
        this.signInstruction = in.readString();
        this.agentServiceInstruction = in.readString();
    }

    public static final Creator<WebPageSetting> CREATOR = new Creator<WebPageSetting>() {
        @Override
        public WebPageSetting createFromParcel(Parcel source) {
            return new WebPageSetting(source);
        }

        @Override
        public WebPageSetting[] newArray(int size) {
            return new WebPageSetting[size];
        }
    };
}
