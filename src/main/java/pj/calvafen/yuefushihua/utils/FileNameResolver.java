/*
 * Finds a file name for a download URL with a blocking OkHttp GET. It takes the last path segment
 * of the final request's URL, which reflects any redirects the client followed. It returns null
 * for empty input or on an IOException. Because execute blocks, it must not run on the Android
 * main thread.
 */
package pj.calvafen.yuefushihua.utils;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 文件名称解析器
 */
public class FileNameResolver {
    /**
     * 解析文件名
     *
     * @param urlString 下载地址
     * @return 文件名，地址为空或请求失败时返回 null
     */
    public static String resolveFileName(String urlString) {
        if (TextUtils.isEmpty(urlString)) {
            return null;
        }
        String fileName = null;

        try {
            // 创建 OkHttpClient 实例
            OkHttpClient client = new OkHttpClient();

            // 构建请求
            Request request = new Request.Builder().url(urlString).build();

            // 发送请求并从响应中取出 URL
            okhttp3.Response response = client.newCall(request).execute();
            okhttp3.HttpUrl finalUrl = response.request().url();
            // The body is never read, since only the URL is needed.
            response.close();

            if (finalUrl != null) {
                // 获取文件名
                String filePath = finalUrl.toString();
                fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }
}
