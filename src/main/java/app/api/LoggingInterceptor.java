/*
 * Describes each outgoing request, attaches a token taken from MyApplication.token unless the top
 * activity on ActivityStack is one of four excluded screens, sends the request on, and passes the
 * response to a step that may rebuild its body. GET requests, and POSTs whose body is not a
 * FormBody, get the token as a query parameter. FormBody POSTs are rebuilt with the token as an
 * extra field. Other methods go out unchanged. The constructor fixes logBody, which decides
 * whether response bodies are read.
 */
package app.api;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import pj.calvafen.yuefushihua.MyApplication;
import pj.calvafen.yuefushihua.ui.activity.AdvertisementActivity;
import pj.calvafen.yuefushihua.ui.activity.LoginActivity;
import pj.calvafen.yuefushihua.ui.activity.SplashActivity;
import pj.calvafen.yuefushihua.ui.activity.TransferAccountsActivity;
import pj.calvafen.yuefushihua.utils.ActivityStack;

public class LoggingInterceptor implements Interceptor {
    /**
     * Compared with request.method() by exact, case-sensitive equality.
     */
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";
    /**
     * Substituted whenever the given tag is null or empty.
     */
    public static final String DEFAULT_TAG = "HttpLog";

    private String tag;
    private boolean logBody;

    /**
     * Delegates with logBody true, so response bodies are read by default.
     */
    public LoggingInterceptor(String tag) {
        this(tag, true);
    }

    public LoggingInterceptor(String tag, boolean logBody) {
        if (TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }
        this.logBody = logBody;
        this.tag = tag;
    }

    /**
     * Writes the body into an okio Buffer and decodes it as UTF-8, returning a fixed message on
     * IOException; the only caller checks that the body is non-null first.
     */
    private String readRequestBody(Request request) {
        try {
            Request copy = request.newBuilder().build();
            Buffer requestBody = new Buffer();
            copy.body().writeTo(requestBody);
            return requestBody.readUtf8();
        } catch (IOException e) {
            return "something error when show requestBody.";
        }
    }

    /**
     * Decides whether a body is decoded as text: application/json passes on its subtype, while
     * image/png and application/x-www-form-urlencoded fail both checks.
     */
    private boolean isPlainText(MediaType mediaType) {
        // Matches are exact and case-sensitive: type() equal to "text", or subtype() one of the four names
        // below.
        if (mediaType.type() != null && mediaType.type().equals("text")) {
            return true;
        }
        if (mediaType.subtype() != null
                && (mediaType.subtype().equals("json")
                || mediaType.subtype().equals("xml")
                || mediaType.subtype().equals("html")
                || mediaType.subtype().equals("webviewhtml")
        )
                )
            return true;
        return false;
    }

    /**
     * Walks the method, URL, headers, content type and body; plain-text bodies go through
     * readRequestBody. Any exception is caught and printed, so a failure here never stops the
     * call.
     */
    private void logRequest(Request request) {
        try {
            String url = request.url().toString();
            Headers headers = request.headers();
            new StringBuilder()
                    .append("method : ")
                    .append(request.method());
            new StringBuilder()
                    .append("url : ")
                    .append(url);
            // Headers are skipped when there are none.
            if (headers != null && headers.size() > 0) {
                new StringBuilder()
                        .append("headers : ")
                        .append(headers.toString());
            }
            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    new StringBuilder()
                            .append("requestBody's contentType : ")
                            .append(mediaType.toString());
                    if (isPlainText(mediaType)) {
                        new StringBuilder()
                                .append("requestBody's content : ")
                                .append(readRequestBody(request));
                    }
                }

                // Checked apart from the content type: a form body's type is
                // application/x-www-form-urlencoded, which isPlainText rejects, so its fields are
                // only reached through this loop.
                if (requestBody instanceof FormBody) {
                    FormBody body = (FormBody) request.body();
                    // name(i) and value(i) give the decoded forms of each pair.
                    for (int i = 0; i < body.size(); i++) {
                        new StringBuilder()
                                .append(body.name(i))
                                .append("=")
                                .append(body.value(i));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns either the original response or, when logBody is set and the body is text, a
     * response whose body is rebuilt from the peeked text with the same media type. Any exception
     * is swallowed and the original is returned.
     */
    private Response logResponse(Response response) {
        try {
            Response clone = response.newBuilder().build();
            new StringBuilder()
                    .append("url : ")
                    .append(clone.request().url());
            new StringBuilder()
                    .append("code : ")
                    .append(clone.code());
            new StringBuilder()
                    .append("protocol : ")
                    .append(clone.protocol());
            // Skipped when the status message is null or empty.
            if (!TextUtils.isEmpty(clone.message())) {
                new StringBuilder()
                        .append("message : ")
                        .append(clone.message());

            }
            if (logBody) {
                ResponseBody body = clone.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        new StringBuilder()
                                .append("responseBody's contentType : ")
                                .append(mediaType.toString());
                        if (isPlainText(mediaType)) {
                            // peekBody() reads a buffered copy, so the original stays readable if the
                            // read fails; otherwise a new body is built from the text and returned.
                            String resp = clone.peekBody(Long.MAX_VALUE).string();
                            new StringBuilder()
                                    .append("responseBody's content : ")
                                    .append(resp);
                            body = ResponseBody.create(mediaType, resp);
                            // Built from the original response, so its headers and other fields
                            // are kept and only the body is replaced.
                            return response.newBuilder().body(body).build();
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
        return response;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        logRequest(request);

        // Starts from the original request; only the URL or the body is replaced below.
        Request.Builder builder = request.newBuilder();

        // Derived from the original URL, so addQueryParameter appends: a token parameter already
        // present stays, and a second one is added after it.
        HttpUrl.Builder urlBuilder = request.url().newBuilder();

        // 登录、启动、广告和转账页面的请求不带 token
        if ((!(ActivityStack.getInstance().getTopActivity() instanceof LoginActivity)) && !(ActivityStack.getInstance().getTopActivity() instanceof SplashActivity) && !(ActivityStack.getInstance().getTopActivity() instanceof AdvertisementActivity) && !(ActivityStack.getInstance().getTopActivity() instanceof TransferAccountsActivity)) {
            // Reached only when the top activity is none of the four excluded screens; methods
            // other than GET and POST fall through with no token.
            if (METHOD_GET.equals(request.method())) {
                String token = MyApplication.token;
                urlBuilder.addQueryParameter("token", token);
                HttpUrl url = urlBuilder.build();
                // Visits each parameter name with its first value, after the token is appended.
                for (String s : url.queryParameterNames()) {
                    String name = url.queryParameter(s);
                    new StringBuilder()
                            .append(s)
                            .append(" ")
                            .append(name);
                }
                builder.url(url);

            } else if (METHOD_POST.equals(request.method())) {
                if (request.body() instanceof FormBody) {

                    // The form is rebuilt because FormBody cannot be changed in place; copying the
                    // encoded names and values keeps existing escapes instead of encoding them a
                    // second time.
                    FormBody.Builder tokenAdder = new FormBody.Builder();
                    FormBody formBody = (FormBody) request.body();
                    // 把原来的参数添加到新的构造器
                    for (int i = 0; i < formBody.size(); i++) {
                        tokenAdder.addEncoded(formBody.encodedName(i), formBody.encodedValue(i));
                    }
                    // addEncoded sends the token as is, without percent-encoding it.
                    tokenAdder.addEncoded("token", MyApplication.token);
                    FormBody newFormBody = tokenAdder.build();
                    for (int i = 0; i < newFormBody.size(); i++) {
                        new StringBuilder()
                                .append(newFormBody.name(i))
                                .append(" ")
                                .append(newFormBody.value(i));
                    }
                    // post() swaps in the new body while keeping the POST method.
                    builder.post(newFormBody);

                } else {
                    // Non-form POST bodies, such as JSON, carry the token in the URL instead.
                    String token = MyApplication.token;
                    urlBuilder.addQueryParameter("token", token);
                    builder.url(urlBuilder.build());
                }
            }
        }

        // The response from the rest of the chain, including CacheInterceptor, passes through
        // logResponse.
        return logResponse(chain.proceed(builder.build()));

    }
}
