/*
 * Carries a map of draft strings as a JsonModel; the second constructor stores the given map
 * without copying it.
 */
package com.ixsavex.android.imlib.components.draft;

import app.util.JsonModel;

import java.util.Map;

public class IMDraftJson implements JsonModel {
    public Map<String, String> drafts;

    public IMDraftJson() {
    }

    public IMDraftJson(Map<String, String> drafts) {
        this.drafts = drafts;
    }
}
