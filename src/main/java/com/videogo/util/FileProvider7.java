/*
 * Builds Uris through which other apps can open local files, choosing by platform version: from
 * API 24 a FileProvider content Uri under AUTHORITY, and below that a plain file Uri.
 * getSharedFileUri returns only the Uri. setFileDataAndType writes it into an intent with grant
 * flags. grantUriToResolvers grants a given Uri to each package whose activity can handle an
 * intent. All three take their Context from the LocalInfo singleton, so that context must be set
 * before any call.
 */
package com.videogo.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.List;

/**
 * 文件 Uri 工具类，Android 7.0 及以上通过 FileProvider 生成 Uri
 */
public class FileProvider7 {

    /**
     * FileProvider.getUriForFile looks up the provider by this authority, so it must equal the
     * authority declared for the app's FileProvider.
     */
    private static final String AUTHORITY = "com.safirecctv.safirehome.provider";

    /**
     * 获取文件对应的 Uri
     *
     * @param file
     * @return
     */
    public static Uri getSharedFileUri(File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(LocalInfo.getInstance().context, AUTHORITY, file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }

    /**
     * 设置文件数据和类型
     *
     * @param intent
     * @param mimeType
     * @param file
     */
    public static void setFileDataAndType(Intent intent, String mimeType, File file) {
        // From API 24 a file Uri sent in an intent raises FileUriExposedException, so the content
        // Uri is used, with read and write grant flags. The older branch needs no grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(LocalInfo.getInstance().context, AUTHORITY, file);
            intent.setDataAndType(uri, mimeType);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(file), mimeType);
        }
    }

    /**
     * 为所有能处理该 intent 的 Activity 授予 Uri 读写权限
     *
     * @param intent
     * @param uri
     */
    public static void grantUriToResolvers(Intent intent, Uri uri) {
        Context context = LocalInfo.getInstance().context;
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // MATCH_DEFAULT_ONLY keeps only activities that startActivity could pick. Each match's
        // package gets an explicit read and write grant, for example two camera apps resolving
        // means two grants. An empty list grants nothing.
        List<ResolveInfo> resolves = context.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : resolves) {
            context.grantUriPermission(info.activityInfo.packageName,
                    uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
    }
}
