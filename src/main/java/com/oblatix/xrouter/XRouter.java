/*
 * Builds a map from path to activity once, in init, then turns each navigator call into an
 * activity start. init scans the manifest's activities and gets each path from routePath, which
 * parses the class file's bytes. create wraps a navigator interface in a dynamic proxy whose calls
 * go to navigate, which looks the path up, fills extras through putExtra and starts the screen.
 * init must run before any navigator call, because navigate reads mRoutes and starts from
 * mContext.
 */
package com.oblatix.xrouter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Parcelable;

import com.oblatix.xrouter.annotation.Extra;
import com.oblatix.xrouter.annotation.Route;
import com.videogo.common.ActivityStack;
import com.videogo.util.LogUtil;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's router: create(SomeNavigator.class) gives a navigator whose calls start the activity
 * registered at the method's @Route path, with each @Extra argument put under its key. Activities
 * register by the ARouter @Route(path) they carry, read from the manifest's activities at start.
 */
public class XRouter {

    private static final String TAG = "XRouter";
    /**
     * Descriptor of the ARouter Route annotation as it is stored in the constant pool, compared
     * with annotation type names in routePath.
     */
    private static final String AROUTER_ROUTE = "Lcom/alibaba/android/arouter/facade/annotation/Route;";

    private static XRouter sRouter;

    /**
     * Maps each path to its activity; a later activity with the same path replaces the earlier
     * one.
     */
    private final Map<String, Class<?>> mRoutes = new HashMap<String, Class<?>>();
    private Context mContext;

    public static synchronized XRouter getRouter() {
        if (sRouter == null) {
            sRouter = new XRouter();
        }
        return sRouter;
    }

    public void init(Application application) {
        mContext = application;
        // Cleared first, so calling init again rebuilds the map instead of keeping old paths.
        mRoutes.clear();
        try {
            ActivityInfo[] activities = application.getPackageManager().getPackageInfo(application.getPackageName(),
                    PackageManager.GET_ACTIVITIES).activities;
            for (ActivityInfo info : activities == null ? new ActivityInfo[0] : activities) {
                // Any failure, whether loading a class or reading its bytes, ends the whole scan:
                // routes found before it stay, and later activities are not read.
                Class<?> cls = Class.forName(info.name);
                String path = routePath(cls);
                if (path != null) {
                    mRoutes.put(path, cls);
                }
            }
        } catch (Exception e) {
            LogUtil.log(TAG, "reading routes failed: " + e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> navigator) {
        return (T) Proxy.newProxyInstance(navigator.getClassLoader(), new Class<?>[] {navigator},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                        // toString, equals and hashCode are answered by the handler object itself,
                        // not routed.
                        if (method.getDeclaringClass() == Object.class) {
                            return method.invoke(this, args);
                        }
                        return navigate(method, args);
                    }
                });
    }

    private Object navigate(Method method, Object[] args) throws Exception {
        Route route = method.getAnnotation(Route.class);
        // A method without @Route, or whose path no activity registered, is only logged and
        // returns null.
        Class<?> target = route == null ? null : mRoutes.get(route.path());
        if (target == null) {
            LogUtil.log(TAG, "no route found for " + (route == null ? method.getName() : route.path()));
            return null;
        }
        if (method.getReturnType() != void.class) {
            // A non-void method starts no screen: it gets a new target made by the no-argument
            // constructor when the return type accepts it, and null otherwise.
            return method.getReturnType().isAssignableFrom(target) ? target.newInstance() : null;
        }
        Activity top = ActivityStack.getInstance().getTopActivity();
        // For example, requestCode 3 with a top activity starts from that activity for code 3; the
        // default of -1, or no top activity, starts from the application without a result.
        boolean forResult = route.requestCode() >= 0 && top != null;
        Intent intent = new Intent(forResult ? top : mContext, target);
        Annotation[][] annotations = method.getParameterAnnotations();
        // args is null for a method with no parameters; only parameters marked @Extra are copied,
        // each under its own key.
        for (int i = 0; args != null && i < args.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Extra) {
                    putExtra(intent, ((Extra) annotation).value(), args[i]);
                }
            }
        }
        intent.addFlags(route.flags());
        if (forResult) {
            top.startActivityForResult(intent, route.requestCode());
        } else {
            // Android requires this flag when an activity is started from a context that is not an
            // activity, such as the application.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }
        return null;
    }

    /**
     * Order matters: Integer and String are also Serializable, so they are caught first and stored
     * as typed extras, and a value that is both Parcelable and Serializable goes in as Parcelable.
     * Null and other types, such as Float, are dropped silently.
     */
    private static void putExtra(Intent intent, String key, Object value) {
        if (value instanceof Integer) {
            intent.putExtra(key, (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (Boolean) value);
        } else if (value instanceof Double) {
            intent.putExtra(key, (Double) value);
        } else if (value instanceof Long) {
            intent.putExtra(key, (Long) value);
        } else if (value instanceof String) {
            intent.putExtra(key, (String) value);
        } else if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        }
    }

    /**
     * The ARouter @Route is kept in the class file only, so its path is read from there.
     */
    static String routePath(Class<?> cls) throws IOException {
        // The class's own bytes are read back as a resource; when the loader cannot supply them,
        // the activity gets no route.
        InputStream stream = cls.getClassLoader().getResourceAsStream(cls.getName().replace('.', '/') + ".class");
        if (stream == null) {
            return null;
        }
        DataInputStream in = new DataInputStream(stream);
        try {
            // Skips the magic number and the minor and major versions.
            in.skipBytes(8);
            int count = in.readUnsignedShort();
            String[] utf8 = new String[count];
            // Pool indexes start at 1; UTF-8 names are kept by index so the attribute and
            // annotation indexes read later can be resolved.
            for (int i = 1; i < count; i++) {
                int tag = in.readUnsignedByte();
                if (tag == 1) {
                    utf8[i] = in.readUTF();
                } else if (tag == 5 || tag == 6) {
                    in.skipBytes(8);
                    i++;
                } else {
                    // Class, String, MethodType, Module and Package entries hold one index,
                    // MethodHandle a kind byte and an index, and the rest four bytes.
                    in.skipBytes(tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : tag == 15 ? 3 : 4);
                }
            }
            // Access flags, this class and super class, then two bytes for each interface.
            in.skipBytes(6);
            in.skipBytes(2 * in.readUnsignedShort());
            // The first pass skips the fields and the second the methods; each has flags, name and
            // descriptor before its attributes.
            for (int members = 0; members < 2; members++) {
                for (int n = in.readUnsignedShort(); n > 0; n--) {
                    in.skipBytes(6);
                    skipAttributes(in);
                }
            }
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                String name = utf8[in.readUnsignedShort()];
                int length = in.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(name)) {
                    in.skipBytes(length);
                    continue;
                }
                for (int a = in.readUnsignedShort(); a > 0; a--) {
                    // Pairs are walked even for other annotations, so the stream stays aligned for
                    // the next one.
                    boolean route = AROUTER_ROUTE.equals(utf8[in.readUnsignedShort()]);
                    for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                        boolean path = route && "path".equals(utf8[in.readUnsignedShort()]);
                        int tag = in.readUnsignedByte();
                        if (path) {
                            // The path is a constant element, so right after its tag comes the
                            // pool index of the string.
                            return utf8[in.readUnsignedShort()];
                        }
                        skipElementValue(in, tag);
                    }
                }
            }
            return null;
        } finally {
            in.close();
        }
    }

    /**
     * Each attribute is a two-byte name index and a four-byte length, followed by that many bytes.
     */
    private static void skipAttributes(DataInputStream in) throws IOException {
        for (int n = in.readUnsignedShort(); n > 0; n--) {
            in.skipBytes(2);
            in.skipBytes(in.readInt());
        }
    }

    /**
     * Moves past one element value whose tag byte is already read, recursing into nested
     * annotations and arrays.
     */
    private static void skipElementValue(DataInputStream in, int tag) throws IOException {
        if (tag == 'e') {
            in.skipBytes(4);
        } else if (tag == '@') {
            in.skipBytes(2);
            for (int pairs = in.readUnsignedShort(); pairs > 0; pairs--) {
                in.skipBytes(2);
                skipElementValue(in, in.readUnsignedByte());
            }
        } else if (tag == '[') {
            for (int n = in.readUnsignedShort(); n > 0; n--) {
                skipElementValue(in, in.readUnsignedByte());
            }
        } else {
            // Constants and class literals hold a single pool index.
            in.skipBytes(2);
        }
    }
}
