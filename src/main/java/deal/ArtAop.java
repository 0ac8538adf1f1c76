/*
 * Tracks the device's connection as NONE, WIFI or MOBILE in static state and, on each broadcast
 * that changes it, calls the @NetWork methods of every registered object with the new value. A
 * single receiver is registered on the first init; objects join and leave through the register
 * calls, and dispatch works on a copy of the map so callbacks may unregister themselves.
 */
package deal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import annotation.NetWork;

/**
 * 网络变化监听：注册的对象中标了 @NetWork 的 void x(int status) 方法在网络状态变化时被调用
 */
public class ArtAop {
    public static final int NONE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    private static Context appContext;
    private static int status = NONE;
    private static final Map<Object, List<Method>> listenners = new HashMap<>();

    public static void init(Context context) {
        if (appContext == null) {
            initNetworkListenner(context.getApplicationContext());
        }
    }

    public static void initNetworkListenner(Context context) {
        // Only the first call registers; appContext must be set before currentStatus, which reads
        // it, and the status read here is the baseline, so only a later change is dispatched.
        if (appContext != null) {
            return;
        }
        appContext = context;
        status = currentStatus();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                int now = currentStatus();
                if (now != status) {
                    status = now;
                    dispatch(now);
                }
            }
        };
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The three-argument overload with the export flag exists only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public static void regiestNetworkListenner(Object object) {
        List<Method> methods = new ArrayList<>();
        // getMethods yields public methods, inherited ones included; only those annotated and
        // taking exactly one int are kept, whatever they return. A second registration of the same
        // object replaces its list, and an object with no such method is not stored.
        for (Method method : object.getClass().getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (method.isAnnotationPresent(NetWork.class) && types.length == 1 && types[0] == int.class) {
                methods.add(method);
            }
        }
        if (!methods.isEmpty()) {
            synchronized (listenners) {
                listenners.put(object, methods);
            }
        }
    }

    public static void unRegiestNetworkListenner(Object object) {
        synchronized (listenners) {
            listenners.remove(object);
        }
    }

    private static int currentStatus() {
        ConnectivityManager manager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NONE;
        }
        // A connected Wi-Fi network gives WIFI; any other connected type counts as MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? WIFI : MOBILE;
    }

    private static void dispatch(int status) {
        Map<Object, List<Method>> copy;
        synchronized (listenners) {
            copy = new HashMap<>(listenners);
        }
        for (Map.Entry<Object, List<Method>> entry : copy.entrySet()) {
            for (Method method : entry.getValue()) {
                try {
                    // A failing listener is logged and the rest still run; calls follow the
                    // HashMap's order, which is not fixed.
                    method.invoke(entry.getKey(), status);
                } catch (Exception e) {
                    Log.e("ArtAop", "network listener failed", e);
                }
            }
        }
    }
}
