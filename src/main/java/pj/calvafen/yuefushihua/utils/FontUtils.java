/*
 * Text styling helpers. Two of them wrap text in red font tags for Html.fromHtml. Others load a
 * typeface from assets and apply it to every TextView under an activity's content view:
 * applyFontToActivity takes the root view from getContentView and recurses through
 * applyFontRecursively, which calls loadTypeface for each TextView. setMonospaceFont uses
 * reflection to replace the static Typeface.MONOSPACE.
 */
package pj.calvafen.yuefushihua.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class FontUtils {

    /**
     * A null or blank original gives "". A null or blank keyword returns the original unchanged.
     * Otherwise every literal, case-sensitive match is wrapped, so ("abcab", "ab") gives two red
     * "ab" spans around "c".
     */
    public static String highlightKeyword(String originalStr, String keyword) {
        String str = originalStr;
        if ((originalStr == null) || ("".equals(originalStr.trim()))) {
            str = "";
        } else if ((keyword != null) && (!("".equals(keyword.trim())))) {
            String strRed = "<font color=\"red\">";
            strRed += keyword;
            strRed += "</font>";
            str = str.replace(keyword, strRed);
        }
        return str;
    }

    /**
     * 递归设置字体
     * @param view
     * @param assetPath assets下的字体文件
     */
    public static void applyFontRecursively(@NonNull View view, String assetPath) {
        // @NonNull is not checked at runtime, so a null view still returns here.
        if (view == null || TextUtils.isEmpty(assetPath)) {
            return;
        }
        // TextView is tested first, so subclasses such as Button and EditText get the font. They
        // are not ViewGroups, so no view reaches both branches.
        if (view instanceof TextView) {
            /*获取TextView已有的字体样式*/
            int typefaceStyle = Typeface.NORMAL;
            // Keeps the existing bold or italic style through the font swap.
            if (((TextView) view).getTypeface() != null) {
                typefaceStyle = ((TextView) view).getTypeface().getStyle();
            }

            ((TextView) view).setTypeface(loadTypeface(view.getContext(), assetPath), typefaceStyle);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                applyFontRecursively(((ViewGroup) view).getChildAt(i), assetPath);
            }
        }
    }

    /**
     * 获取字体typeface {@link Typeface}
     * @param ctx       {@link Context}
     * @param assetPath assets目录下的文件地址
     * @return {@link Typeface}
     */
    public static Typeface loadTypeface(Context ctx, String assetPath) {
        return Typeface.createFromAsset(ctx.getAssets(), assetPath);
    }

    /**
     * 获取contentView {@link View}
     * @param activity {@link Activity}
     * @return
     */
    public static View getContentView(Activity activity) {
        // Child 0 of android.R.id.content is the layout passed to setContentView. Before that call
        // there is no child, so getChildAt returns null and applyFontRecursively ignores it.
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View rootView = viewGroup.getChildAt(0);
        return rootView;
    }

    /**
     * 设置字体
     * @param activity  {@link Activity}
     * @param assetPath assets目录下的文件地址
     */
    public static void applyFontToActivity(@NonNull Activity activity, String assetPath) {
        applyFontRecursively(getContentView(activity), assetPath);
    }

    public static void setMonospaceFont(@NonNull Context context, @NonNull String assetPath){
        // Only code that reads Typeface.MONOSPACE after this call sees the asset font; views that
        // already hold the old typeface keep it.
        setStaticTypefaceField("MONOSPACE", loadTypeface(context, assetPath));
    }

    /**
     * 修改typeface
     * @param fieldName {@link Typeface}中的静态字段名，如 MONOSPACE
     * @param value     新的字段值
     */

    private static void setStaticTypefaceField(String fieldName, Object value) {
        // Errors are printed and swallowed, so when the field is missing the typeface stays as it
        // was and the caller is not told.
        try {
            Field field = Typeface.class.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, value);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


    //将传进来的参数字符串修改为前面加上"<font color=\"red\">"后面加入"</font>"的形式
    /*
        使用方法： textView.setText(Html.fromHtml(wrapRedFont("我要<->修改成红色")));
        注意：textview要设置.setText(fromHtml())否则不会生效。
    */
    public static String wrapRedFont(String originalStr) {
        String strRed = "<font color=\"red\">";
        strRed += originalStr;
        strRed += "</font>";
        return strRed;
    }
}
