/*
 * Plain Gson model of one consultation: the question, whether and when it was answered, and the
 * room and bed it refers to. The boxed Integer and Boolean fields stay null when the JSON omits
 * them.
 */
package com.ixsavex.android.beans.dto.consult;

import com.google.gson.annotations.SerializedName;

public class ConsultBean {

    @SerializedName("id")
    public Integer id;
    @SerializedName("uid")
    public String  uid;

    @SerializedName("question")
    public String  question;

    @SerializedName("is_answered")
    public Boolean isAnswered;

    @SerializedName("answer")
    public String  answer;

    @SerializedName("answer_time")
    public String  answerTime;

    @SerializedName("create_time")
    public String  createTime;

    @SerializedName("room_id")
    public String  roomId;

    @SerializedName("bed_id")
    public Integer bedId;

}
