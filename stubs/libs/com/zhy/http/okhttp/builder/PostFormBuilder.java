// Stand-in for com.zhy.http.okhttp.builder.PostFormBuilder (okhttputils, not served by Maven Central):
// collects text fields and files; build() makes a multipart POST when files are added, else a form POST.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Collects a URL, text fields kept in the order they were added, and file parts, then build()
 * turns them into an OkHttp POST: a url-encoded form when no file was added, otherwise a multipart
 * form whose file parts get a MIME type guessed from the file name, falling back to
 * application/octet-stream.
 */
public class PostFormBuilder {

    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder addParams(String key, String value) {
        params.put(key, value);
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    /** Adds each file under the same form key, sent under its own file name. */
    public PostFormBuilder files(String key, List<File> files) {
        if (files != null) {
            for (File file : files) {
                this.files.add(new FileInput(key, file.getName(), file));
            }
        }
        return this;
    }

    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> e : params.entrySet()) {
                form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                multipart.addPart(Headers.of("Content-Disposition", "form-data; name=\"" + e.getKey() + "\""),
                        RequestBody.create(null, e.getValue()));
            }
            for (FileInput input : files) {
                RequestBody fileBody = RequestBody.create(MediaType.parse(guessMimeType(input.filename)), input.file);
                multipart.addFormDataPart(input.key, input.filename, fileBody);
            }
            body = multipart.build();
        }
        Request.Builder request = new Request.Builder().url(url).post(body);
        return new RequestCall(request.build());
    }

    private static String guessMimeType(String path) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String type = null;
        try {
            type = fileNameMap.getContentTypeFor(path);
        } catch (Exception ignored) {
        }
        return type != null ? type : "application/octet-stream";
    }

    private static final class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
