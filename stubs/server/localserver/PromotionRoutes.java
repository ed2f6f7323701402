package localserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local platform server's promotion charges (app/api PromotionApi): what promoting the agent's
 * listings cost, one promotion_charges row a charge (DayCheckDetail-shaped plus uid), listed by day
 * (feecheck: the days charged with their sum) and within a day (daycheck). A seeded charge says
 * how many days ago it fell (days_ago); its create_time is set from today when the server starts.
 */
public class PromotionRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        for (JsonObject charge : store.rows("promotion_charges", c -> c.has("days_ago"))) {
            Calendar day = Calendar.getInstance();
            day.add(Calendar.DAY_OF_MONTH, -Store.number(charge, "days_ago"));
            String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
            charge.addProperty("create_time", date + " " + Store.text(charge, "time"));
            charge.addProperty("format_create_time", Store.text(charge, "time").substring(0, 5));
            charge.remove("days_ago");
        }
        server.on("GET", "promotion/%s/feecheck", req -> {
            Map<String, Double> days = new LinkedHashMap<>();
            for (JsonObject charge : charges(store, req.uid, null)) {
                days.merge(Store.text(charge, "create_time").substring(0, 10), BankRoutes.amount(charge, "money"), Double::sum);
            }
            List<JsonObject> rows = new ArrayList<>();
            days.forEach((date, sum) -> {
                JsonObject row = new JsonObject();
                row.addProperty("consume_date", date);
                row.addProperty("payment_amount", String.format("%.2f", sum));
                rows.add(row);
            });
            return Store.page(rows, req);
        });
        server.on("GET", "promotion/%s/daycheck", req -> {
            String day = req.q("promotion_time") != null ? req.q("promotion_time") : Store.today();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject charge : charges(store, req.uid, day)) {
                JsonObject row = charge.deepCopy();
                row.add("customer", store.user(Store.text(charge, "customer_uid")));
                rows.add(row);
            }
            return BankRoutes.sequencePage(rows, req.q("sequence"));
        });
    }

    /** The uid's charges, of one day ("yyyy-MM-dd") or all, newest first. */
    static List<JsonObject> charges(Store store, String uid, String day) {
        List<JsonObject> rows = store.rows("promotion_charges", c -> uid.equals(Store.text(c, "uid"))
                && (day == null || Store.text(c, "create_time").startsWith(day)));
        rows.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
        return rows;
    }
}
