package localserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The local platform server's task routes (app/api TaskApi): the platform asks the agent to
 * confirm the state of listings (tasks rows with house_id, the houses table) and of sale houses
 * (sale_id, the sales table). A task stays open until its listing's state is confirmed after the
 * task was made (the listing's maintain_time, set when its state is saved, is later than the
 * task's create_time), or it is finished (task/%s/finish); a list sets each task's status (0 open,
 * 1 done), which the workbench counts.
 */
public class TaskRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "task/%s", req -> page(store, req, "house_id", "houses", "house"));
        server.on("GET", "task/%s/sale", req -> page(store, req, "sale_id", "sales", "sale"));
        server.on("POST", "task/%s/finish", req -> {
            JsonObject task = store.find("tasks", "task_id", req.need("task_id", "缺少任务"));
            if (task == null || !req.uid.equals(Store.text(task, "uid"))) {
                throw new Fail("任务不存在");
            }
            task.addProperty("finish_time", Store.now());
            return true;
        });
    }

    static boolean open(Store store, JsonObject task, String key, String table) {
        JsonObject item = store.find(table, Store.text(task, key));
        String confirmed = Store.text(item, "maintain_time");
        return item != null && task.get("finish_time") == null
                && (confirmed == null || confirmed.compareTo(Store.text(task, "create_time")) < 0);
    }

    /** A TaskPageResult of the agent's open tasks of one kind, each with its listing. */
    static JsonObject page(Store store, Req req, String key, String table, String name) {
        List<JsonObject> mine = store.rows("tasks", t -> req.uid.equals(Store.text(t, "uid")) && t.has(key));
        List<JsonObject> items = new java.util.ArrayList<>();
        for (JsonObject task : mine) {
            task.addProperty("status", open(store, task, key, table) ? 0 : 1);
            if (Store.number(task, "status") == 0) {
                JsonObject item = new JsonObject();
                item.addProperty("task_id", Store.text(task, "task_id"));
                item.addProperty("remark", Store.text(task, "remark"));
                item.add(name, store.find(table, Store.text(task, key)));
                items.add(item);
            }
        }
        JsonObject page = Store.page(items, req);
        page.addProperty("pending_task_count", items.size());
        page.addProperty("my_finish_task_count", mine.size() - items.size());
        page.addProperty("other_finish_task_count", 0);
        return page;
    }
}
