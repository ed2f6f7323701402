/*
 * Describes an identity document for verification: the holder's name, a numeric card type and the
 * document number. The card type is mapped from a displayed label in the constructors. The object
 * can be sent as JSON through Gson, and it can be passed between Android components as a
 * Parcelable, with a flag telling whether to submit.
 */
package com.ixsavex.android.api.params.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IdentifyParamBuilder implements Parcelable {

    /**
     * The constructors shown never assign this value, because unknown labels map to TYPE_ID. It
     * can only come from a parcel or a direct field write.
     */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_ID = 1;//身份证
    public static final int TYPE_PASSPORT = 2;//护照
    public static final int TYPE_HONGKONG = 3;//港澳居民来往内地通行证
    public static final int TYPE_TAIWAN = 4;//台湾居民来往内地通行证

    @SerializedName("identity_username")
    public String identityUsername;
    @SerializedName("identity_card_type")
    public int identityCardType;
    @SerializedName("identity_number")
    public String identityNumber;

    /**
     * This field has no SerializedName and is not transient, so Gson also writes it, under the key
     * submit.
     */
    public boolean submit = true; // 默认提交

    public IdentifyParamBuilder(String identityUsername, String cardType,  String identityNumber) {
        this.identityUsername = identityUsername;
        // Default falls through into the ID-card case, so an unlisted label such as Passport in
        // English yields TYPE_ID (1), not TYPE_PASSPORT. A null cardType throws
        // NullPointerException.
        switch (cardType) {
            default:
            case "身份证":
                this.identityCardType = TYPE_ID;
                break;
            case "护照":
                this.identityCardType = TYPE_PASSPORT;
                break;
            case "港澳居民来往内地通行证":
                this.identityCardType = TYPE_HONGKONG;
                break;
            case "台湾居民来往内地通行证":
                this.identityCardType = TYPE_TAIWAN;
                break;
        }
        this.identityNumber = identityNumber;
    }

    /**
     * This constructor maps the label the same way as the three-argument constructor. That one
     * keeps submit at true, while this one lets callers pass false.
     */
    public IdentifyParamBuilder(String identityUsername, String cardType, String identityNumber, boolean submit) {
        this.identityUsername = identityUsername;
        switch (cardType) {
            default:
            case "身份证":
                this.identityCardType = TYPE_ID;
                break;
            case "护照":
                this.identityCardType = TYPE_PASSPORT;
                break;
            case "港澳居民来往内地通行证":
                this.identityCardType = TYPE_HONGKONG;
                break;
            case "台湾居民来往内地通行证":
                this.identityCardType = TYPE_TAIWAN;
                break;
        }
        this.identityNumber = identityNumber;
        this.submit = submit;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Changing one side without
     * the other scrambles the values.
     */
    public IdentifyParamBuilder(Parcel in) {
        identityUsername = in.readString();
        identityCardType = in.readInt();
        identityNumber = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false.
        submit = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(identityUsername);
        dest.writeInt(identityCardType);
        dest.writeString(identityNumber);
        dest.writeByte((byte) (submit ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable contract requires this creator, which rebuilds instances from a Parcel and
     * allocates typed arrays.
     */
    public static final Creator<IdentifyParamBuilder> CREATOR = new Creator<IdentifyParamBuilder>() {
        @Override
        public IdentifyParamBuilder createFromParcel(Parcel in) {
            return new IdentifyParamBuilder(in);
        }

        @Override
        public IdentifyParamBuilder[] newArray(int size) {
            return new IdentifyParamBuilder[size];
        }
    };
}
