/* Part of the backend stand-in (see Backend): platform data for the start and main screens. */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class Platform {

    /** MainApi.getAd / homePoster: the first active ad (status 1000) of the place, platform and ad type; rtncode 30001 if none. */
    static JsonElement ad(Call call) {
        JsonObject best = null;
        for (JsonElement row : call.table("ads")) {
            JsonObject ad = row.getAsJsonObject();
            if (call.matches(ad, "place", "platformtype", "adtype") && ad.get("status").getAsInt() == 1000
                    && (best == null || ad.get("seqencing").getAsInt() < best.get("seqencing").getAsInt())) {
                best = ad;
            }
        }
        return best == null ? Account.result(30001, "暂无广告") : best;
    }

    /** MainApi.queryBaseData: the platform parameters. */
    static JsonElement baseData(Call call) {
        return call.backend.db.get("parameters");
    }

    /** MainApi.queryAppVersion: the newest version of the app type. */
    static JsonElement appVersion(Call call) {
        JsonObject newest = new JsonObject();
        for (JsonElement row : call.table("appversions")) {
            JsonObject version = row.getAsJsonObject();
            if (call.matches(version, "apptype") && (!newest.has("versionname")
                    || compare(version.get("versionname").getAsString(), newest.get("versionname").getAsString()) > 0)) {
                newest = version;
            }
        }
        return newest;
    }

    /** MineApi.auditingApp: the review status of the app type's version, "1000" once released. */
    static JsonElement auditingApp(Call call) {
        JsonObject auditing = new JsonObject();
        auditing.addProperty("apptype", call.num("apptype", 0));
        auditing.addProperty("versionname", call.str("versionname"));
        auditing.addProperty("status", "1000");
        for (JsonElement row : call.table("auditing")) {
            if (call.matches(row.getAsJsonObject(), "apptype", "versionname")) {
                auditing.add("status", row.getAsJsonObject().get("status"));
            }
        }
        return auditing;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = (i < x.length ? Integer.parseInt(x[i]) : 0) - (i < y.length ? Integer.parseInt(y[i]) : 0);
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }
}
