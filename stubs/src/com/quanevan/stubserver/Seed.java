// Stand-in server for the app's REST API and sign-in: loads the seed (stubs/resources/stub-seed.json) and
// makes its media. In the seed, "today", "today+N" or "today-N" (optionally followed by a time) become
// dates relative to the day the server starts ("ms:today-N HH:mm:ss" the same time in epoch milliseconds), and
// "png:RRGGBB" becomes a small PNG data URI of that colour.
package com.quanevan.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Base64;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Seed {
    private static final Pattern DATE = Pattern.compile("today(?:([+-]\\d+))?(.*)");

    private Seed() {
    }

    static JsonObject load() throws IOException {
        InputStream in = Seed.class.getResourceAsStream("/stub-seed.json");
        if (in == null) in = new FileInputStream("stubs/resources/stub-seed.json");
        try (InputStream seed = in) {
            return resolve(StubServer.readJson(seed)).getAsJsonObject();
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) entry.setValue(resolve(entry.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, resolve(a.get(i)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            String s = e.getAsString();
            Matcher m = DATE.matcher(s);
            if (m.matches()) return new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1))) + m.group(2));
            if (s.startsWith("ms:")) {
                String time = resolve(new JsonPrimitive(s.substring(3))).getAsString().replace(' ', 'T');
                return new JsonPrimitive(LocalDateTime.parse(time).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
            if (s.startsWith("png:")) return new JsonPrimitive("data:image/png;base64," + png(Integer.parseInt(s.substring(4), 16)));
        }
        return e;
    }

    /** Base64 of a 48x32 PNG of one colour. */
    static String png(int rgb) {
        BufferedImage image = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 32; y++) for (int x = 0; x < 48; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    /** A one-page PDF showing the lines of text. */
    static byte[] pdf(String... lines) {
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL");
        for (String line : lines) text.append(" (").append(line.replaceAll("[\\\\()]", "\\\\$0").replaceAll("[^\\x20-\\x7e]", "?")).append(") '");
        text.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
