package com.ixsavex.android.api.params.letter;

/**
 * Message body without SerializedName keys, so the fields are sent under their camelCase names.
 */
public class LetterRequestBody {
    public String letterType;
    public String content;
    public String targetId;
    public String requestId;
    public String conversationType;
    public String type;
}
