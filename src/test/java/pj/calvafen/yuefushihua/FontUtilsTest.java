/*
 * Checks three things about FontUtils against Robolectric's application context. The first is that
 * loading a font from assets replaces the process-wide monospace typeface. The second is that
 * applying a font down a view tree keeps a TextView's bold style. The third is that keyword
 * highlighting wraps each literal match in a red font tag and leaves blank or null input alone.
 */
package pj.calvafen.yuefushihua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pj.calvafen.yuefushihua.utils.FontUtils;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FontUtilsTest {

    @Test
    public void appFontFromAssetsReplacesMonospaceAndKeepsBoldText() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Typeface before = Typeface.MONOSPACE;
        FontUtils.setMonospaceFont(context, "fonts/FZY3JW.TTF");
        // Typeface.MONOSPACE is a static field, so assertNotSame proves setMonospaceFont
        // reassigned it for the whole process, not only for this test.
        assertNotSame(before, Typeface.MONOSPACE);

        LinearLayout root = new LinearLayout(context);
        TextView bold = new TextView(context);
        bold.setTypeface(Typeface.DEFAULT_BOLD);
        root.addView(bold);
        FontUtils.applyFontRecursively(root, "fonts/FZY3JW.TTF");
        // The TextView was bold before the font was applied, so a BOLD style here shows the
        // recursive walk carried the existing style over.
        assertEquals(Typeface.BOLD, bold.getTypeface().getStyle());
    }

    @Test
    public void highlightWrapsEveryLiteralMatchAndBlankKeywordKeepsText() {
        assertEquals("a<font color=\"red\">b</font>a<font color=\"red\">b</font>",
                FontUtils.highlightKeyword("abab", "b"));
        assertEquals("abab", FontUtils.highlightKeyword("abab", " "));
        // assertSame against the literal means null text must return the interned empty-string
        // constant itself, not merely an equal string.
        assertSame("", FontUtils.highlightKeyword(null, "b"));
    }
}
