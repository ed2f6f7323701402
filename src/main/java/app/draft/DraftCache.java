/*
 * Keeps draft texts in a map keyed by imid, loaded once from the imDraft preference entry when the
 * shared instance is built. Each save updates the map and rewrites the whole map as JSON under
 * that same entry.
 */
package app.draft;

import android.text.TextUtils;

import app.im.ImPreferences;

import app.json.JsonUtils;

import com.ixsavex.android.imlib.components.draft.IMDraftJson;

import java.util.HashMap;
import java.util.Map;

public class DraftCache {
    public Map<String, String> drafts = new HashMap<>();

    public static final DraftCache INSTANCE = new DraftCache();

    public static DraftCache getInstance(){
        return INSTANCE;
    }

    public static void preload(){
        DraftCache.getInstance();
    }

    /**
     * An empty entry, a null parse result or a null drafts field leaves the initial empty map in
     * place.
     */
    public DraftCache(){
        String json = ImPreferences.getString2("imDraft");
        if(!TextUtils.isEmpty(json)){
            IMDraftJson draft = JsonUtils.fromJson(json, IMDraftJson.class);
            if (draft !=null && draft.drafts !=null) {
                drafts = draft.drafts;
            }
        }
    }

    public String getDraft(String imid){
        return this.drafts.get(imid);
    }

    public  void saveDraft(String imid, String text){
        drafts.put(imid, text);
        ImPreferences.putString2("imDraft", JsonUtils.toJson(new IMDraftJson(drafts)));
    }
}
