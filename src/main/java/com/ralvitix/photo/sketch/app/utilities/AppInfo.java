/*
 * Fetches the whole response body into memory, decodes it as UTF-8 JSON, and turns each array
 * element into an immutable name and package pair for the other-apps grids.
 */
package com.ralvitix.photo.sketch.app.utilities;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * One app of the other-apps list.
 */
public class AppInfo {
    public final String name;
    public final String packageName;

    public AppInfo(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    /** Reads the JSON list at url, an array of objects with "name" and "package". */
    public static ArrayList<AppInfo> load(String url) throws Exception {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = new URL(url).openStream();
        try {
            byte[] buffer = new byte[4096];
            // read returns -1 at the end of the stream, and the loop stops on any count that is
            // not positive.
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        } finally {
            // The stream closes even when reading throws, and the exception still reaches the
            // caller.
            in.close();
        }
        // Malformed JSON, an element that is not an object, or a missing name or package key
        // throws JSONException, so one bad entry fails the whole load.
        JSONArray list = new JSONArray(body.toString("UTF-8"));
        ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject app = list.getJSONObject(i);
            apps.add(new AppInfo(app.getString("name"), app.getString("package")));
        }
        // An empty array gives an empty list rather than an error.
        return apps;
    }
}
