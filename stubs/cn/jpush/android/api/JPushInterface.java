// Stand-in for JPush (not served here): no push service; the registration id is made once per install
// and kept in SharedPreferences.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class JPushInterface {
  private static final String PREFS = "jpush_stand_in";
  private static boolean debug;

  private JPushInterface() {}

  public static void setDebugMode(boolean debugMode) {
    debug = debugMode;
  }

  public static void init(Context context) {
    getRegistrationID(context);
  }

  public static synchronized String getRegistrationID(Context context) {
    SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    String id = prefs.getString("registration_id", null);
    if (id == null) {
      id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
      prefs.edit().putString("registration_id", id).apply();
      if (debug) android.util.Log.d("JPush", "registration id " + id);
    }
    return id;
  }
}
