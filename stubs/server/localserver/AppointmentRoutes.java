package localserver;

import com.google.gson.JsonObject;

/**
 * The local platform server's appointment route (app/api HouseApi getAppoint, beds/%s/appoint):
 * a tenant's request to view one of the agent's listings (Appoint rows in appointments: uid the
 * tenant, owner_uid the agent, bed_id the listing, status), shown to the agent it was made to.
 */
public class AppointmentRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "beds/%s/appoint", req -> {
            JsonObject appoint = store.need("appointments", req.need("id", "缺少预约"));
            if (!req.uid.equals(Store.text(appoint, "owner_uid")) && !req.uid.equals(Store.text(appoint, "uid"))) {
                throw new Fail(20404, "记录不存在");
            }
            return appoint;
        });
    }
}
