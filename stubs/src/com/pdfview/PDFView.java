// Stand-in for the PDFView widget (com.pdfview.PDFView, JitPack only). A PDF renderer is not rebuilt:
// show() opens the file, counts its pages and shows the file name and page count as text.
package com.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * show() reads the whole file as ISO-8859-1 text and counts "/Type /Page" markers not followed by
 * a letter, so "/Pages" nodes are not counted; a read error shows its message under the file name.
 */
public class PDFView extends AppCompatTextView {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private File file;

    public PDFView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public PDFView fromFile(File file) {
        this.file = file;
        return this;
    }

    public void show() {
        byte[] content;
        try (InputStream stream = new FileInputStream(file)) {
            content = new byte[(int) file.length()];
            int read = 0;
            while (read < content.length) {
                int count = stream.read(content, read, content.length - read);
                if (count < 0) {
                    break;
                }
                read += count;
            }
        } catch (IOException e) {
            setText(file.getName() + "\n" + e.getMessage());
            return;
        }
        Matcher matcher = PAGE.matcher(new String(content, StandardCharsets.ISO_8859_1));
        int pageCount = 0;
        while (matcher.find()) {
            pageCount++;
        }
        setText(file.getName() + "\n" + pageCount + (pageCount == 1 ? " page" : " pages"));
    }
}
