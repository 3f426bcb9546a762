/*
 * Keeps one Volley RequestQueue for the whole process, created lazily from the application context
 * of the first caller's context.
 */
package cn.jk.huarongdao.util;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

//Volley的使用和管理(单例+维护)
public class VolleySingleton {

    private RequestQueue requestQueue;
    private static VolleySingleton instance;
    private static Context appContext;


    private VolleySingleton(Context appContext) {
        // The context goes into a static field, so the queue is always built from the first
        // caller's context.
        this.appContext = appContext;
        requestQueue = getRequestQueue();
    }

    /**
     * Synchronized, so concurrent first calls create only one instance; later calls ignore their
     * context argument.
     */
    public static synchronized VolleySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new VolleySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(appContext.getApplicationContext());
        }
        return requestQueue;
    }

}
